/*
 * Fabric main entry point: each register call loads its class, and that class's static fields do
 * the registering.
 */
package com.galrenex.on1chest;

import com.galrenex.on1chest.init.ModBlockEntities;
import com.galrenex.on1chest.init.ModBlocks;

import net.fabricmc.api.ModInitializer;

public class On1Chest implements ModInitializer {

    public static final String MOD_ID = "on1chest";

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModBlockEntities.register();
    }
}
