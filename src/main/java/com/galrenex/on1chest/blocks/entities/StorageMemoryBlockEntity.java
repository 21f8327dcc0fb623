package com.galrenex.on1chest.blocks.entities;

import com.galrenex.on1chest.init.ModBlockEntities;

import net.minecraft.*;

/**
 * A chest's 27 slots: hoppers fill it, exporters empty it.
 */
public class StorageMemoryBlockEntity extends class_2595 {

    /**
     * The entity is created with the mod's own block entity type.
     */
    public StorageMemoryBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.STORAGE_MEMORY_BLOCK_ENTITY, pos, state);
    }
}
