/*
 * Defines a waterloggable roof block with a horizontal FACING. Its shape is a full-width lower
 * half plus an upper half shifted sideways. Each facing maps to one prebuilt union whose upper
 * part sits on the side turned from the facing and reaches 7 units past the cell; for example,
 * NORTH's top spans x from -7 to 8.
 */
package com.dortazo.kikoz.objects.roofs;

import net.minecraft.block.AbstractBlock;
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
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class RoofBase extends RoofObject implements IWaterLoggable {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Lower half covering the whole 16 by 16 footprint up to height 8.
     */
    private static final VoxelShape PART_BASE_Z = Block.func_208617_a(0, 0, 0, 16, 8, 16);
    /**
     * The upper pieces run from height 8 to 16; TOP1 and TOP3 extend past the cell along x, and
     * TOP2 and TOP4 along z.
     */
    private static final VoxelShape TOP1 = Block.func_208617_a(7, 8, 0, 23, 16, 16);
    private static final VoxelShape TOP3 = Block.func_208617_a(-7, 8, 0, 8, 16, 16);
    private static final VoxelShape TOP2 = Block.func_208617_a(0, 8, 7, 16, 16, 23);
    private static final VoxelShape TOP4 = Block.func_208617_a(0, 8, -7, 16, 16, 8);
    /**
     * Pairings: EAST uses TOP4 (toward negative z), WEST uses TOP2, NORTH uses TOP3 (toward
     * negative x) and SOUTH uses TOP1.
     */
    private static final VoxelShape EAST = VoxelShapes.func_197872_a(PART_BASE_Z, TOP4);
    private static final VoxelShape WEST = VoxelShapes.func_197872_a(PART_BASE_Z, TOP2);
    private static final VoxelShape NORTH = VoxelShapes.func_197872_a(PART_BASE_Z, TOP3);
    private static final VoxelShape SOUTH = VoxelShapes.func_197872_a(PART_BASE_Z, TOP1);


    public RoofBase() {
        // Builds properties from Material.field_151575_d and SoundType.field_185848_a with fixed
        // values and passes them to RoofObject; unlike the other constructor, it sets no default
        // state here.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 10.0F).func_226896_b_());
    }
    public RoofBase(AbstractBlock.Properties properties) {
        super(properties);
        // Default state is dry and faces NORTH.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false).func_206870_a(FACING, Direction.NORTH));
    }
    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }
    @Override
    public int getHarvestLevel(BlockState state) {
        return 1;
    }
    /**
     * Builds a ResourceLocation whose namespace is fixed and whose path is name.
     */
    public static ResourceLocation location(String name) {
        return new ResourceLocation("mcwbridges", name);
    }
    /**
     * WEST, EAST and SOUTH map to their own shapes; NORTH and any other value give NORTH. The
     * reader, position and context play no part.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader blockReader, BlockPos pos, ISelectionContext selectionContext) {
        VoxelShape shape;
        switch(state.func_177229_b(FACING)) {
            case WEST: shape = WEST; break;
            case EAST: shape = EAST; break;
            case SOUTH: shape = SOUTH; break;
            default: shape = NORTH;
        }
        return shape;
    }

    /**
     * Uses the same pairings as func_220053_a, except that the fallback case is SOUTH instead of
     * NORTH; for the four horizontal facings, both return the same shape.
     */
    public VoxelShape getBoundingBox(BlockState state, BlockPos pos) {
        VoxelShape shape;
        switch(state.func_177229_b(FACING)) {
            case WEST: shape = WEST; break;
            case EAST: shape = EAST; break;
            case NORTH: shape = NORTH; break;
            default: shape = SOUTH;
        }
        return shape;
    }
}
