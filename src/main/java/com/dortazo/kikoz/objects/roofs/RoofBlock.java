/*
 * A roof piece built on RoofObject that keeps its parent's placement, rotation, water and breaking
 * behavior and adds only a shape. Its WATERLOGGED and FACING fields point to the same library
 * properties as RoofObject's, so the states the parent registers and fills in are the ones used
 * here. Both shape methods return the single box BASE, whatever the FACING.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class RoofBlock extends RoofObject implements IWaterLoggable {

    /**
     * These are the same property objects the parent assigns in its static block, so they hide the
     * parent's fields without adding new properties; the parent's func_206840_a registers them.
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
     * Builds an id in the mcwbridges namespace, with name as the path.
     */
    public static ResourceLocation location(String name) {
        return new ResourceLocation("mcwbridges", name);
    }
    /**
     * Covers the full 16 by 16 footprint; the 15.99 height keeps the top of the box just below the
     * 16 of a full cube.
     */
    private static final VoxelShape BASE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 15.99D, 16.0D);

    public RoofBlock() {
        // The argument is a Properties, so this resolves to RoofObject(Properties), which sets the
        // dry, north-facing default state.
        super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 10.0F).func_226896_b_());
    }
    public RoofBlock(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false).func_206870_a(FACING, Direction.NORTH));
    }

    /**
     * The switch reads FACING, but every branch returns BASE, so the shape is the same for all
     * four facings.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader blockReader, BlockPos pos, ISelectionContext selectionContext) {
        switch(state.func_177229_b(FACING)) {
            default:
                return BASE;
            case WEST:
                return BASE;
            case EAST:
                return BASE;
            case SOUTH:
                return BASE;
        }
    }
    public VoxelShape getBoundingBox(BlockState state, BlockPos pos) {
        switch(state.func_177229_b(FACING)) {
            case SOUTH:
            default:
                return BASE;
            case WEST:
                return BASE;
            case EAST:
                return BASE;
            case NORTH:
                return BASE;
        }
    }
}
