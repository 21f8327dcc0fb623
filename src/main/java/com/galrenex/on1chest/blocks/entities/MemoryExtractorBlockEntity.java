/*
 * Keeps one exporter's setting (target item, match flag, float offset) and saves it to NBT, which
 * also feeds the client update packet. Each tick it moves one item from the storage network into
 * the container behind the exporter. The tick walks the network breadth-first from the exporter,
 * adding a neighbour only when it links back. It scans the inventories it reaches slot by slot
 * against accepts until one item moves.
 */
package com.galrenex.on1chest.blocks.entities;

import com.galrenex.on1chest.blocks.MemoryExtractorBlock;
import com.galrenex.on1chest.init.ModBlockEntities;
import com.galrenex.on1chest.utils.Connectable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

/**
 * The exporter's setting, saved and handed to clients, and its export tick.
 */
public class MemoryExtractorBlockEntity extends class_2586 {

    /**
     * Null means no target, and accepts then falls back to matchMode.
     */
    @Nullable
    private class_1792 target;
    private boolean matchMode;
    public float uniqueOffset;

    public MemoryExtractorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MEMORY_EXTRACTOR_BLOCK_ENTITY, pos, state);
    }

    @Nullable
    public class_1792 getTarget() {
        return target;
    }

    /**
     * Returns true only when the target changes.
     */
    public boolean setTarget(@Nullable class_1792 target) {
        // Items are single registry instances, so identity tells a change; an unchanged target is
        // neither marked dirty nor reported.
        if (this.target == target) {
            return false;
        }
        this.target = target;
        this.method_5431();
        return true;
    }

    public boolean isMatchMode() {
        return matchMode;
    }

    public void setMatchMode(boolean matchMode) {
        this.matchMode = matchMode;
        this.method_5431();
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        if (target != null) {
            nbt.method_10582("Target", class_7923.field_41178.method_10221(target).toString());
        }
        nbt.method_10556("MatchMode", matchMode);
        nbt.method_10548("UniqueOffset", uniqueOffset);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        // A missing Target key resets the target to null, so loading replaces the state rather
        // than merging; absent MatchMode and UniqueOffset read as false and 0.
        target = nbt.method_10545("Target") ? class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("Target"))) : null;
        matchMode = nbt.method_10577("MatchMode");
        uniqueOffset = nbt.method_10583("UniqueOffset");
    }

    @Override
    public class_2622 method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return this.method_38244();
    }

    /**
     * Moves one item of the first accepted stack in the network that the container takes.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, MemoryExtractorBlockEntity entity) {
        class_2350 facing = state.method_11654(MemoryExtractorBlock.FACING);
        // Null when no inventory is there, which skips the whole walk.
        class_1263 container = class_2614.method_11250(world, pos.method_10093(facing.method_10153()));
        // The list is both queue and visited set: i walks it while found neighbours are appended.
        List<class_2338> network = new ArrayList<>(List.of(pos));
        for (int i = 0; container != null && i < network.size(); i++) {
            class_2338 at = network.get(i);
            class_2680 atState = world.method_8320(at);
            if (world.method_8321(at) instanceof class_1263 memory) {
                for (int slot = 0; slot < memory.method_5439(); slot++) {
                    class_1799 stack = memory.method_5438(slot);
                    if (!stack.method_7960() && entity.accepts(stack.method_7909(), container)) {
                        // One item is split off; an empty remainder means the container took it,
                        // so the tick ends after a single move.
                        if (class_2614.method_11260(memory, container, stack.method_7971(1), facing).method_7960()) {
                            memory.method_5431();
                            return;
                        }
                        // Refused: the item goes back (a stack of 2 drops to 1 and returns to 2),
                        // and the next slot is tried.
                        stack.method_7933(1);
                    }
                }
            }
            for (class_2350 direction : atState.method_26204() instanceof Connectable connectable ? connectable.getValidDirections(atState) : class_2350.values()) {
                class_2338 next = direction == null ? null : at.method_10093(direction);
                // contains stops revisits, so loops in the network still end.
                if (next != null && !network.contains(next) && Connectable.linksBack(world.method_8320(next), direction)) {
                    network.add(next);
                }
            }
        }
    }

    /**
     * The target only; without one any item, or in match mode those the container holds.
     */
    private boolean accepts(class_1792 item, class_1263 container) {
        // In match mode an empty container accepts nothing, since no slot holds the item.
        return target != null ? item == target : !matchMode || IntStream.range(0, container.method_5439()).anyMatch(slot -> container.method_5438(slot).method_7909() == item);
    }
}
