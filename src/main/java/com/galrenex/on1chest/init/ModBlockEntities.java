/*
 * Creates and registers the mod's two block entity types under ids in its namespace, each allowed
 * on one block from ModBlocks. Registration happens in the static field initialisers, so calling
 * the empty register method only makes sure this class has loaded.
 */
package com.galrenex.on1chest.init;

import com.galrenex.on1chest.On1Chest;
import com.galrenex.on1chest.blocks.entities.MemoryExtractorBlockEntity;
import com.galrenex.on1chest.blocks.entities.StorageMemoryBlockEntity;

import net.minecraft.*;

/**
 * The mod's block entity types, registered when this class loads.
 */
public class ModBlockEntities {

    /**
     * Shares the exporter block's id.
     */
    public static final class_2591<MemoryExtractorBlockEntity> MEMORY_EXTRACTOR_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181, new class_2960(On1Chest.MOD_ID, "item_exporter"),
            class_2591.class_2592.method_20528(MemoryExtractorBlockEntity::new, ModBlocks.ITEM_EXPORTER).method_11034(null));
    public static final class_2591<StorageMemoryBlockEntity> STORAGE_MEMORY_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181, new class_2960(On1Chest.MOD_ID, "storage_memory_block"),
            class_2591.class_2592.method_20528(StorageMemoryBlockEntity::new, ModBlocks.STORAGE_MEMORY_BLOCK).method_11034(null));

    public static void register() {
    }
}
