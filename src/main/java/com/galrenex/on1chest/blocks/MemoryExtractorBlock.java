/*
 * Defines a waterloggable block with a facing and six per-side link flags, whose block entity
 * holds a target item and a match mode and is ticked through MemoryExtractorBlockEntity.tick.
 * Placement takes the facing from the clicked side and waterlogging from the fluid already at the
 * spot, and every neighbour change re-runs handleConnection. handleConnection defers to the
 * Connectable default but always clears the link on the side opposite the facing. Rotation and
 * mirroring move the four horizontal link flags and the facing together. The outline is the
 * facing's precomputed shape joined with whatever shape the parent class gives for the state.
 */
package com.galrenex.on1chest.blocks;

import com.galrenex.on1chest.blocks.entities.MemoryExtractorBlockEntity;
import com.galrenex.on1chest.init.ModBlockEntities;
import com.galrenex.on1chest.utils.ConnectBlock;
import com.galrenex.on1chest.utils.Connectable;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2429;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Joins ConnectBlock and Connectable; the Connectable default handleConnection is reused below and
 * then narrowed by one flag.
 */
public class MemoryExtractorBlock extends class_2429 implements ConnectBlock, class_2343, class_3737, Connectable {

    /**
     * Direction the extractor points; it picks the outline from BOUNDING_SHAPES and the one side
     * that may never link.
     */
    public static final class_2753 FACING = class_2741.field_12525;
    /**
     * Per-side link flags kept up to date by handleConnection; rotation and mirroring only move
     * the four horizontal ones, so UP and DOWN stay put.
     */
    public static final class_2746 NORTH = class_2741.field_12489;
    public static final class_2746 EAST = class_2741.field_12487;
    public static final class_2746 WEST = class_2741.field_12527;
    public static final class_2746 SOUTH = class_2741.field_12540;
    public static final class_2746 UP = class_2741.field_12519;
    public static final class_2746 DOWN = class_2741.field_12546;
    /**
     * True when placed into field_15910 fluid; it makes method_9545 report that fluid and
     * method_9559 schedule its tick.
     */
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Built once at class load: for each of six facing keys, a stem 0.25 wide running from the
     * middle out to one face, plus three square frames of four slabs 0.0625 thick stacked along
     * the stem, all unioned with method_1084 starting from the method_1073 shape. For the
     * field_11036 key the stem spans x and z 0.375 to 0.625 and y 0 to 0.625, and the frames sit
     * at y 0.0625, 0.1875 and 0.3125, each with an outer edge of 0.25 to 0.75 and an inner edge of
     * 0.3125 to 0.6875.
     */
    private static final Map<class_2350, class_265> BOUNDING_SHAPES = class_156.method_656(() -> {
        Map<class_2350, class_265> map = new HashMap<>();

        class_265 shape = class_259.method_1073();
        shape = class_259.method_1084(shape, class_259.method_1081(0.375, 0.0, 0.375, 0.625, 0.625, 0.625));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.0625, 0.25, 0.6875, 0.125, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.0625, 0.6875, 0.6875, 0.125, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.0625, 0.3125, 0.3125, 0.125, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.0625, 0.3125, 0.75, 0.125, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.1875, 0.25, 0.6875, 0.25, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.1875, 0.6875, 0.6875, 0.25, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.1875, 0.3125, 0.3125, 0.25, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.1875, 0.3125, 0.75, 0.25, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.3125, 0.25, 0.6875, 0.375, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.3125, 0.6875, 0.6875, 0.375, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.3125, 0.3125, 0.3125, 0.375, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.3125, 0.3125, 0.75, 0.375, 0.6875));

        map.put(class_2350.field_11036, shape);

        shape = class_259.method_1073();
        shape = class_259.method_1084(shape, class_259.method_1081(0.375, 0.375, 0.375, 0.625, 1.0, 0.625));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.875, 0.6875, 0.6875, 0.9375, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.875, 0.25, 0.6875, 0.9375, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.875, 0.3125, 0.3125, 0.9375, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.875, 0.3125, 0.75, 0.9375, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.75, 0.6875, 0.6875, 0.8125, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.75, 0.25, 0.6875, 0.8125, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.75, 0.3125, 0.3125, 0.8125, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.75, 0.3125, 0.75, 0.8125, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.625, 0.6875, 0.6875, 0.6875, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.625, 0.25, 0.6875, 0.6875, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.625, 0.3125, 0.3125, 0.6875, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.625, 0.3125, 0.75, 0.6875, 0.6875));

        // Stem runs y 0.375 to 1.0 and the frames sit at y 0.625, 0.75 and 0.875, toward the top
        // face.
        map.put(class_2350.field_11033, shape);

        shape = class_259.method_1073();
        shape = class_259.method_1084(shape, class_259.method_1081(0.375, 0.375, 0.375, 0.625, 0.625, 1.0));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.25, 0.875, 0.6875, 0.3125, 0.9375));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.6875, 0.875, 0.6875, 0.75, 0.9375));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.3125, 0.875, 0.3125, 0.6875, 0.9375));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.3125, 0.875, 0.75, 0.6875, 0.9375));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.25, 0.75, 0.6875, 0.3125, 0.8125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.6875, 0.75, 0.6875, 0.75, 0.8125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.3125, 0.75, 0.3125, 0.6875, 0.8125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.3125, 0.75, 0.75, 0.6875, 0.8125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.25, 0.625, 0.6875, 0.3125, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.6875, 0.625, 0.6875, 0.75, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.3125, 0.625, 0.3125, 0.6875, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.3125, 0.625, 0.75, 0.6875, 0.6875));

        // Stem runs z 0.375 to 1.0, with frames at z 0.625, 0.75 and 0.875.
        map.put(class_2350.field_11043, shape);

        shape = class_259.method_1073();
        shape = class_259.method_1084(shape, class_259.method_1081(0.375, 0.375, 0.0, 0.625, 0.625, 0.625));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.6875, 0.0625, 0.6875, 0.75, 0.125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.25, 0.0625, 0.6875, 0.3125, 0.125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.3125, 0.0625, 0.3125, 0.6875, 0.125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.3125, 0.0625, 0.75, 0.6875, 0.125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.6875, 0.1875, 0.6875, 0.75, 0.25));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.25, 0.1875, 0.6875, 0.3125, 0.25));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.3125, 0.1875, 0.3125, 0.6875, 0.25));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.3125, 0.1875, 0.75, 0.6875, 0.25));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.6875, 0.3125, 0.6875, 0.75, 0.375));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.25, 0.3125, 0.6875, 0.3125, 0.375));
        shape = class_259.method_1084(shape, class_259.method_1081(0.25, 0.3125, 0.3125, 0.3125, 0.6875, 0.375));
        shape = class_259.method_1084(shape, class_259.method_1081(0.6875, 0.3125, 0.3125, 0.75, 0.6875, 0.375));

        // Stem runs z 0 to 0.625, with frames at z 0.0625, 0.1875 and 0.3125.
        map.put(class_2350.field_11035, shape);

        shape = class_259.method_1073();
        shape = class_259.method_1084(shape, class_259.method_1081(0.0, 0.375, 0.375, 0.625, 0.625, 0.625));
        shape = class_259.method_1084(shape, class_259.method_1081(0.0625, 0.3125, 0.25, 0.125, 0.6875, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.0625, 0.3125, 0.6875, 0.125, 0.6875, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.0625, 0.6875, 0.3125, 0.125, 0.75, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.0625, 0.25, 0.3125, 0.125, 0.3125, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.1875, 0.3125, 0.25, 0.25, 0.6875, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.1875, 0.3125, 0.6875, 0.25, 0.6875, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.1875, 0.6875, 0.3125, 0.25, 0.75, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.1875, 0.25, 0.3125, 0.25, 0.3125, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.3125, 0.25, 0.375, 0.6875, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.3125, 0.6875, 0.375, 0.6875, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.6875, 0.3125, 0.375, 0.75, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.3125, 0.25, 0.3125, 0.375, 0.3125, 0.6875));

        // Stem runs x 0 to 0.625, with frames at x 0.0625, 0.1875 and 0.3125.
        map.put(class_2350.field_11034, shape);

        shape = class_259.method_1073();
        shape = class_259.method_1084(shape, class_259.method_1081(0.375, 0.375, 0.375, 1.0, 0.625, 0.625));
        shape = class_259.method_1084(shape, class_259.method_1081(0.875, 0.3125, 0.25, 0.9375, 0.6875, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.875, 0.3125, 0.6875, 0.9375, 0.6875, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.875, 0.25, 0.3125, 0.9375, 0.3125, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.875, 0.6875, 0.3125, 0.9375, 0.75, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.75, 0.3125, 0.25, 0.8125, 0.6875, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.75, 0.3125, 0.6875, 0.8125, 0.6875, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.75, 0.25, 0.3125, 0.8125, 0.3125, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.75, 0.6875, 0.3125, 0.8125, 0.75, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.625, 0.3125, 0.25, 0.6875, 0.6875, 0.3125));
        shape = class_259.method_1084(shape, class_259.method_1081(0.625, 0.3125, 0.6875, 0.6875, 0.6875, 0.75));
        shape = class_259.method_1084(shape, class_259.method_1081(0.625, 0.25, 0.3125, 0.6875, 0.3125, 0.6875));
        shape = class_259.method_1084(shape, class_259.method_1081(0.625, 0.6875, 0.3125, 0.6875, 0.75, 0.6875));

        // Stem runs x 0.375 to 1.0, with frames at x 0.625, 0.75 and 0.875; the map holds exactly
        // these six keys, and get returns null for any other key.
        map.put(class_2350.field_11039, shape);
        return map;
    });

    public MemoryExtractorBlock(class_4970.class_2251 settings) {
        super(0.125f, settings);
        // Default state faces field_11036, is dry and has no links; placement then sets real
        // values through method_9605.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11036).method_11657(WATERLOGGED, false).method_11657(NORTH, false).method_11657(EAST, false).method_11657(WEST, false).method_11657(SOUTH, false).method_11657(UP, false).method_11657(DOWN, false));
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed block gets its own entity, which holds the target, match mode and
        // uniqueOffset that method_9534 changes.
        return new MemoryExtractorBlockEntity(pos, state);
    }

    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // A ticker is returned only when world.field_9236 is false and the requested type is this
        // block's own entity type; the cast in the lambda relies on that type check. Every other
        // case returns null, so nothing ticks.
        if (!world.field_9236 && type == ModBlockEntities.MEMORY_EXTRACTOR_BLOCK_ENTITY) {
            return (world1, pos, state1, blockEntity) -> MemoryExtractorBlockEntity.tick(world1, pos, state1, (MemoryExtractorBlockEntity) blockEntity);
        }
        return null;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public class_2680 method_9605(class_1750 ctx) {
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        // FACING comes from ctx.method_8038(), and WATERLOGGED is true only when the fluid already
        // at pos is exactly field_15910. The link flags are then computed by handleConnection
        // against the live world.
        return this.handleConnection(method_9564().method_11657(FACING, ctx.method_8038()).method_11657(WATERLOGGED, world.method_8316(pos).method_15772() == class_3612.field_15910), world, pos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports field_15910 built with method_15729(false); otherwise the
        // parent decides.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Schedules a field_15910 tick at this block using that fluid's own delay from
        // method_15789.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        // All flags are recomputed whichever side changed, so direction, neighborState and
        // neighborPos go unused.
        return this.handleConnection(state, world, pos);
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Each arm reads flags from the original state while writing to the new one, so the chain
        // acts as a simultaneous swap. With field_11465, NORTH takes the old EAST, EAST the old
        // SOUTH, SOUTH the old WEST and WEST the old NORTH. FACING is rotated afterwards in every
        // case, including the default.
        return (switch (rotation) {
            case field_11464 ->
                    state.method_11657(NORTH, state.method_11654(SOUTH)).method_11657(EAST, state.method_11654(WEST)).method_11657(SOUTH, state.method_11654(NORTH)).method_11657(WEST, state.method_11654(EAST));
            case field_11465 ->
                    state.method_11657(NORTH, state.method_11654(EAST)).method_11657(EAST, state.method_11654(SOUTH)).method_11657(SOUTH, state.method_11654(WEST)).method_11657(WEST, state.method_11654(NORTH));
            case field_11463 ->
                    state.method_11657(NORTH, state.method_11654(WEST)).method_11657(EAST, state.method_11654(NORTH)).method_11657(SOUTH, state.method_11654(EAST)).method_11657(WEST, state.method_11654(SOUTH));
            default -> state;
        }).method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    /**
     * Flips north/south or east/west link flags, and FACING with them.
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // As with rotation, reads come from the unmodified state; the default arm hands the state
        // to the parent, and FACING is still mirrored after that.
        return (switch (mirror) {
            case field_11300 ->
                    state.method_11657(NORTH, state.method_11654(SOUTH)).method_11657(SOUTH, state.method_11654(NORTH));
            case field_11301 ->
                    state.method_11657(EAST, state.method_11654(WEST)).method_11657(WEST, state.method_11654(EAST));
            default -> super.method_9569(state, mirror);
        }).method_11657(FACING, mirror.method_10343(state.method_11654(FACING)));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Lists all eight properties this class reads or sets; a property left out here could not
        // be set on this block's states.
        builder.method_11667(FACING, WATERLOGGED, NORTH, EAST, WEST, SOUTH, UP, DOWN);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Union of the precomputed shape for the current FACING and the shape the parent returns
        // for the same state.
        return class_259.method_1084(BOUNDING_SHAPES.get(state.method_11654(FACING)), super.method_9530(state, world, pos, context));
    }

    @Override
    public class_2350[] getValidDirections(class_2680 state) {
        // Keeps each direction in field_11329 whose flag is set, plus the facing direction even
        // when its own flag is false, in the map's iteration order. The matches are copied into a
        // new six-slot array, so the slots after them stay null: a state with one flag set, on a
        // side other than the facing, gives two directions followed by four nulls.
        return field_11329.entrySet().stream().filter(entry -> state.method_11654(entry.getValue()) || state.method_11654(FACING) == entry.getKey()).map(Map.Entry::getKey).toList().toArray(new class_2350[6]);
    }

    @Override
    public boolean canConnect(class_2680 state, class_2350 direction) {
        // Every side except the one opposite FACING may link; this is the same side whose flag
        // handleConnection clears.
        return direction != state.method_11654(FACING).method_10153();
    }

    @Override
    public class_2680 handleConnection(class_2680 state, class_1936 world, class_2338 pos) {
        // The flag to clear is looked up from the opposite of FACING, so it ends up false even if
        // the Connectable default set it.
        return Connectable.super.handleConnection(state, world, pos).method_11657(field_11329.get(state.method_11654(FACING).method_10153()), false);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // When world.field_9236 is true, the click returns field_5812 without touching the entity;
        // all changes happen where it is false.
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        // A click with field_5810 is passed on with field_5811; only the other hand is handled.
        if (hand == class_1268.field_5810) {
            return class_1269.field_5811;
        }
        if (world.method_8321(pos) instanceof MemoryExtractorBlockEntity entity) {
            class_1799 stack = player.method_6047();
            boolean success = false;
            // A held item becomes the target. An empty hand while method_5715 is true clears the
            // target if one is set, or else flips match mode. An empty hand without method_5715
            // changes nothing but still shows the status below.
            if (!stack.method_7960()) {
                success = entity.setTarget(stack.method_7909());
            } else if (player.method_5715()) {
                if (entity.getTarget() == null) {
                    entity.setMatchMode(!entity.isMatchMode());
                } else {
                    success = entity.setTarget(null);
                }
            }
            // Only a target change that setTarget reports as successful re-rolls uniqueOffset, a
            // method_43057 value scaled by 360; flipping match mode keeps the old offset.
            if (success) {
                entity.uniqueOffset = world.field_9229.method_43057() * 360;
            }
            // Sends an update for the same old and new state with flag field_31028, whether or not
            // anything changed.
            world.method_8413(pos, state, state, class_2248.field_31028);
            class_1792 target = entity.getTarget();
            // Shows the target item's method_7848 text; with no target it shows the translation
            // key block.on1chest.item_exporter.match or block.on1chest.item_exporter.any, chosen
            // by match mode.
            player.method_7353(target != null ? target.method_7848() : class_2561.method_43471("block.on1chest.item_exporter." + (entity.isMatchMode() ? "match" : "any")), true);
            return class_1269.field_5812;
        }
        // Reached when pos holds no MemoryExtractorBlockEntity.
        return class_1269.field_5811;
    }
}
