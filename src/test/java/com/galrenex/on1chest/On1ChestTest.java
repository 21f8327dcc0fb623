/*
 * Runs the entry point named in fabric.mod.json. It then checks that both blocks and both block
 * entity types are found in their registries under the expected ids, and that the memory block's
 * id also gives a block item.
 */
package com.galrenex.on1chest;

import static com.galrenex.on1chest.init.ModBlockEntities.*;
import static com.galrenex.on1chest.init.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class On1ChestTest {
    @Test
    void entrypointRegistersBlocksItemsAndBlockEntityTypesUnderTheirIds() throws Exception {
        Example.start();
        class_2960 exporter = new class_2960("on1chest:item_exporter"), memory = new class_2960("on1chest:storage_memory_block");
        // Each id serves a pair: the exporter block and its block entity type share
        // on1chest:item_exporter.
        assertEquals(List.of(ITEM_EXPORTER, STORAGE_MEMORY_BLOCK, MEMORY_EXTRACTOR_BLOCK_ENTITY, STORAGE_MEMORY_BLOCK_ENTITY), List.of(class_7923.field_41175.method_10223(exporter),
                class_7923.field_41175.method_10223(memory), class_7923.field_41181.method_10223(exporter), class_7923.field_41181.method_10223(memory)));
        assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(memory));
    }
}
