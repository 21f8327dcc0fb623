/*
 * A network member through ConnectBlock whose every placed copy gets a new
 * StorageMemoryBlockEntity, the inventory that the exporter's tick scans for items.
 */
package com.galrenex.on1chest.blocks;

import com.galrenex.on1chest.blocks.entities.StorageMemoryBlockEntity;
import com.galrenex.on1chest.utils.ConnectBlock;

import net.minecraft.*;

/**
 * A network block that holds items.
 */
public class StorageMemoryBlock extends class_2248 implements ConnectBlock, class_2343 {

    public StorageMemoryBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new StorageMemoryBlockEntity(pos, state);
    }
}
