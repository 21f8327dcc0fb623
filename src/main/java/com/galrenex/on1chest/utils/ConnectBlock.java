package com.galrenex.on1chest.utils;

/**
 * Marks a block of the storage network.
 */
public interface ConnectBlock {
}
