/*
 * Drives the exporter block through the stubbed world and player. Placement and neighbour changes
 * set its link flags and waterlogging, rotation and mirroring carry the links with the facing, and
 * the outline gains an arm per link. Using the block sets, clears or toggles the block entity's
 * setting. The world and player subclasses log fluid-tick positions and message texts into one
 * list, so tests check both order and count.
 */
package com.galrenex.on1chest.blocks;

import static com.galrenex.on1chest.blocks.MemoryExtractorBlock.*;
import static com.galrenex.on1chest.init.ModBlocks.*;
import static example.Example.*;
import static net.minecraft.class_1268.*;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galrenex.on1chest.blocks.entities.MemoryExtractorBlockEntity;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MemoryExtractorBlockTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    final List<Object> seen = new ArrayList<>();
    final class_1937 world = new class_1937(false) {
        public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
            seen.add(pos);
        }
    };
    final class_1657 player = new class_1657() {
        public void method_7353(class_2561 message, boolean overlay) {
            seen.add(message.method_10851());
        }
    };

    static class_2680 linked(class_2746 side) {
        return ITEM_EXPORTER.method_9564().method_11657(side, true);
    }

    @Test
    void linksFollowPlacementAndNeighboursButNeverABack() {
        world.method_8501(POS, class_2246.field_10382.method_9564());
        place(world, POS.method_10093(field_11034), STORAGE_BLANK_BLOCK, field_11036);
        assertEquals(linked(EAST).method_11657(WATERLOGGED, true), place(world, POS, ITEM_EXPORTER, field_11036));
        // The west blank comes after placement, so the west link has to come from the exporter's
        // neighbour update.
        place(world, POS.method_10093(field_11039), STORAGE_BLANK_BLOCK, field_11036);
        world.method_8501(POS.method_10093(field_11034), class_2246.field_10124.method_9564());
        place(world, POS.method_10093(field_11033), STORAGE_BLANK_BLOCK, field_11036);
        // Placed in air, the second exporter is dry; the next assert shows the first gains no
        // north link from it and no down link from the blank below.
        assertFalse(place(world, POS.method_10093(field_11043), ITEM_EXPORTER, field_11043).method_11654(WATERLOGGED));
        assertEquals(linked(WEST).method_11657(WATERLOGGED, true), world.method_8320(POS));
        // There is one fluid tick at POS for each later change beside the waterlogged exporter:
        // west placed, east cleared, below placed, north placed.
        assertEquals(List.of(POS, POS, POS, POS), seen);
    }

    @Test
    void rotationAndMirrorMoveTheLinksWithFacing() {
        class_2680 state = linked(EAST).method_11657(FACING, field_11043);
        // A clockwise quarter turn makes facing north become east and the east link become south.
        assertEquals(linked(SOUTH).method_11657(FACING, field_11034), state.method_26186(class_2470.field_11463));
        assertEquals(linked(NORTH).method_11657(FACING, field_11039), state.method_26186(class_2470.field_11465));
        // The front-back mirror flips only east and west, so the link moves west and the north
        // facing stays.
        assertEquals(linked(WEST).method_11657(FACING, field_11043), ITEM_EXPORTER.method_9569(state, class_2415.field_11301));
    }

    @Test
    void outlineJoinsTheStemAndAnArmPerLink() {
        List<class_238> boxes = ITEM_EXPORTER.method_9530(linked(NORTH), world, POS, null).method_1090();
        // The stem box is the centre column reaching down to y 0.
        assertTrue(boxes.contains(new class_238(0.375, 0, 0.375, 0.625, 0.625, 0.625)));
        assertTrue(boxes.contains(new class_238(0.375, 0.375, 0, 0.625, 0.625, 0.625)));
    }

    class_1269 use(class_1937 world, class_1268 hand) {
        return ITEM_EXPORTER.method_9534(world.method_8320(POS), world, POS, player, hand, null);
    }

    @Test
    void useSetsClearsOrTogglesTheSettingAndShowsIt() {
        place(world, POS, ITEM_EXPORTER, field_11036);
        MemoryExtractorBlockEntity entity = (MemoryExtractorBlockEntity) world.method_8321(POS);
        class_1792 item = item("storage_blank_block");
        player.method_6122(field_5808, new class_1799(item, 1));
        assertEquals(field_5812, use(world, field_5808));
        // The offset after the first use must survive the later uses.
        float offset = entity.uniqueOffset;
        use(world, field_5808);
        player.method_6122(field_5808, class_1799.field_8037);
        // An empty hand keeps the target and just shows it again.
        use(world, field_5808);
        assertEquals(List.of(item, offset), List.of(entity.getTarget(), entity.uniqueOffset));
        player.method_5660(true);
        // Sneaking with a target clears it; sneaking again with none toggles match mode.
        use(world, field_5808);
        assertNull(entity.getTarget());
        use(world, field_5808);
        assertTrue(entity.isMatchMode());
        assertEquals(field_5811, use(world, field_5810));
        // A client world returns field_5812 yet sends no message, and the off hand just before
        // gives field_5811.
        assertEquals(field_5812, use(new class_1937(true), field_5808));
        assertEquals(List.of("Storage Blank Block", "Storage Blank Block", "Storage Blank Block", "Any item", "Match: items the container holds"), seen);
    }
}
