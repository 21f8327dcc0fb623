/*
 * Creates the three blocks with default settings. As the static fields initialise in order, each
 * is registered with a plain block item under one id in the mod's namespace. The empty register
 * method only forces this class to load.
 */
package com.galrenex.on1chest.init;

import com.galrenex.on1chest.On1Chest;
import com.galrenex.on1chest.blocks.MemoryExtractorBlock;
import com.galrenex.on1chest.blocks.StorageBlankBlock;
import com.galrenex.on1chest.blocks.StorageMemoryBlock;

import net.minecraft.*;

/**
 * The mod's blocks and their items, registered when this class loads.
 */
public class ModBlocks {

    public static final MemoryExtractorBlock ITEM_EXPORTER = register("item_exporter", new MemoryExtractorBlock(class_4970.class_2251.method_9637()));
    public static final StorageBlankBlock STORAGE_BLANK_BLOCK = register("storage_blank_block", new StorageBlankBlock(class_4970.class_2251.method_9637()));
    public static final StorageMemoryBlock STORAGE_MEMORY_BLOCK = register("storage_memory_block", new StorageMemoryBlock(class_4970.class_2251.method_9637()));

    private static <T extends class_2248> T register(String name, T block) {
        class_2960 id = new class_2960(On1Chest.MOD_ID, name);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        // Returns the block itself, typed as given, so each field holds the registered instance.
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }

    public static void register() {
    }
}
