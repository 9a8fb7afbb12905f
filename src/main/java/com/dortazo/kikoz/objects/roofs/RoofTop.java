/*
 * Roof ridge piece: a RoofObject whose shape is a low, full-width slab with a raised strip that
 * runs one way or the other depending on FACING. The shapes are built once as static fields, and
 * the two shape methods only pick among them, so no shape is built per call. Placement, rotation
 * and water handling come from RoofObject, whose FACING and WATERLOGGED fields refer to the same
 * library properties as the ones here.
 */
package com.dortazo.kikoz.objects.roofs;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class RoofTop extends RoofObject implements IWaterLoggable {

    /**
     * These are the same property objects as RoofObject's, so the states the parent registers
     * cover them.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public int getHarvestLevel(BlockState state) {
        return 1;
    }


    /**
     * Base slab covering the full footprint, 4 high.
     */
    private static final VoxelShape PART_BASE_Z = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D);
    /**
     * TOP1 and TOP2 differ only in which horizontal coordinate pair is narrowed to 4..12, so each
     * is the same 8-wide, 8-high strip turned a quarter turn; TOP1 keeps the full 0..16 run in the
     * third pair and TOP2 in the first.
     */
    private static final VoxelShape TOP1 = Block.func_208617_a(4.0D, 0.0D, 0.0D, 12.0D, 8.0D, 16.0D);
    private static final VoxelShape TOP2 = Block.func_208617_a(0.0D, 0.0D, 4.0D, 16.0D, 8.0D, 12.0D);

    /**
     * Opposite facings share a ridge direction: EAST and WEST pair the slab with TOP2, and NORTH
     * and SOUTH pair it with TOP1. For example, a NORTH piece is the 4-high slab plus a strip at
     * 4..12 in the first pair that rises to 8.
     */
    private static final VoxelShape EAST= VoxelShapes.func_197872_a(PART_BASE_Z, TOP2);
    private static final VoxelShape WEST = VoxelShapes.func_197872_a(PART_BASE_Z, TOP2);
    private static final VoxelShape NORTH = VoxelShapes.func_197872_a(PART_BASE_Z, TOP1);
    private static final VoxelShape SOUTH = VoxelShapes.func_197872_a(PART_BASE_Z, TOP1);
    /**
     * Uses the same Properties chain as RoofObject(), but passes it as Properties, so
     * RoofObject(Properties) sets the dry, north-facing default state.
     */
    public RoofTop() {
        super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 10.0F).func_226896_b_());
    }
    public RoofTop(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false).func_206870_a(FACING, Direction.NORTH));
    }

    /**
     * Any FACING not listed, including NORTH, falls to default and returns NORTH.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader blockReader, BlockPos pos, ISelectionContext selectionContext) {
        switch(state.func_177229_b(FACING)) {
            case WEST:
                return WEST;
            case EAST:
                return EAST;
            case SOUTH:
                return SOUTH;
            default:
                return NORTH;
        }
    }
    /**
     * Here the default shares the SOUTH branch. Because NORTH and SOUTH are built from the same
     * two pieces, both shape methods give the same shape for each facing.
     */
    public VoxelShape getBoundingBox(BlockState state, BlockPos pos) {
        switch(state.func_177229_b(FACING)) {
            case SOUTH:
            default:
                return SOUTH;
            case WEST:
                return WEST;
            case EAST:
                return EAST;
            case NORTH:
                return NORTH;
        }
    }
}
