/*
 * A plain block that is marked as a ConnectBlock and adds no state or behaviour of its own.
 */
package com.galrenex.on1chest.blocks;

import com.galrenex.on1chest.utils.ConnectBlock;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class StorageBlankBlock extends class_2248 implements ConnectBlock {

    public StorageBlankBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
