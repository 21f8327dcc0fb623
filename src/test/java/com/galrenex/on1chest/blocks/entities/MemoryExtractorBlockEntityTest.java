/*
 * Exercises the exporter tick on the Example.build world: the exporter sits above a chest, with a
 * blank block and then a memory block to its east. The memory holds two blank items in slot 0 and
 * one memory item in slot 1. tick advances every block entity once, then reads one slot.
 */
package com.galrenex.on1chest.blocks.entities;

import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galrenex.on1chest.init.ModBlockEntities;
import com.galrenex.on1chest.init.ModBlocks;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MemoryExtractorBlockEntityTest {
    final class_1937 world;
    final class_1792 blank, memoryItem;
    final class_1263 chest, memory;
    final MemoryExtractorBlockEntity exporter;

    MemoryExtractorBlockEntityTest() throws Exception {
        start();
        world = build();
        blank = item("storage_blank_block");
        memoryItem = item("storage_memory_block");
        chest = (class_1263) world.method_8321(CHEST);
        memory = (class_1263) world.method_8321(MEMORY);
        exporter = (MemoryExtractorBlockEntity) world.method_8321(EXPORTER);
        memory.method_5447(0, new class_1799(blank, 2));
        memory.method_5447(1, new class_1799(memoryItem, 1));
    }

    List<Object> tick(class_1263 inventory, int slot) {
        world.method_18471();
        return List.of(inventory.method_5438(slot).method_7909(), inventory.method_5438(slot).method_7947());
    }

    @Test
    void eachTickMovesOneItemThatTheSettingAccepts() {
        exporter.setMatchMode(true);
        // In match mode with an empty chest no slot holds anything, so nothing moves.
        world.method_18471();
        assertTrue(chest.method_5438(0).method_7960());
        exporter.setTarget(memoryItem);
        // The target wins over match mode, so slot 1's memory item moves although slot 0 comes
        // first.
        assertEquals(List.of(memoryItem, 1), tick(chest, 0));
        exporter.setTarget(null);
        // In match mode again the chest holds only the memory item, so the blanks stay at 2.
        assertEquals(List.of(blank, 2), tick(memory, 0));
        exporter.setMatchMode(false);
        // With any item accepted, one blank moves into chest slot 1, beside the memory item.
        assertEquals(List.of(blank, 1), tick(chest, 1));
    }

    @Test
    void fullOrMissingContainerTakesNothing() {
        for (int slot = 0; slot < 27; slot++) {
            chest.method_5447(slot, new class_1799(memoryItem, 64));
        }
        // Every chest slot is full, so each split item is put back and the counts stay.
        assertEquals(List.of(blank, 2), tick(memory, 0));
        world.method_8501(CHEST, class_2246.field_10124.method_9564());
        assertEquals(List.of(memoryItem, 1), tick(memory, 1));
    }

    @Test
    void settingReachesClientsAndTheTickerIsServerOnly() {
        exporter.setTarget(memoryItem);
        exporter.setMatchMode(true);
        exporter.uniqueOffset = 90;
        MemoryExtractorBlockEntity copy = new MemoryExtractorBlockEntity(null, null);
        copy.method_11014(exporter.method_38235().method_11290());
        assertEquals(List.of(memoryItem, true, 90f), List.of(copy.getTarget(), copy.isMatchMode(), copy.uniqueOffset));
        // A client world gets no ticker from the exporter block.
        assertNull(ModBlocks.ITEM_EXPORTER.method_31645(new class_1937(true), null, ModBlockEntities.MEMORY_EXTRACTOR_BLOCK_ENTITY));
    }
}
