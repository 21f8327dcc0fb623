package com.galrenex.on1chest.utils;

import java.util.Map;

import net.minecraft.*;

/**
 * A network block with its own rules for which sides link.
 */
public interface Connectable {

    /**
     * The sides that the network is walked through; null entries are skipped.
     */
    class_2350[] getValidDirections(class_2680 state);

    /**
     * Tells whether this block links on the given side of itself.
     */
    boolean canConnect(class_2680 state, class_2350 direction);

    /**
     * Each link flag is on exactly when the neighbour on that side links back.
     */
    default class_2680 handleConnection(class_2680 state, class_1936 world, class_2338 pos) {
        // Every side in the map is set each time, so a flag left over from before is cleared when
        // that neighbour no longer links back.
        for (Map.Entry<class_2350, class_2746> entry : class_2429.field_11329.entrySet()) {
            state = state.method_11657(entry.getValue(), linksBack(world.method_8320(pos.method_10093(entry.getKey())), entry.getKey()));
        }
        return state;
    }

    /**
     * A ConnectBlock links back unless it is Connectable and refuses the side facing back.
     */
    static boolean linksBack(class_2680 neighbor, class_2350 direction) {
        // A ConnectBlock that is not Connectable links on every side. A Connectable one is asked
        // about the side that faces back: for east, it is asked about west.
        return neighbor.method_26204() instanceof ConnectBlock
                && (!(neighbor.method_26204() instanceof Connectable connectable) || connectable.canConnect(neighbor, direction.method_10153()));
    }
}
