/*
 * Base block for the roof pieces: it gives each state a horizontal FACING and a WATERLOGGED flag,
 * decides how these are set on placement and changed by rotation, and reports and ticks water for
 * waterlogged states. Subclasses add shapes and inherit the rest. The two properties are assigned
 * in the static block before any constructor runs, and func_206840_a must register them before the
 * constructors or placement code set them on a state. Breaking a piece runs func_176206_d, which
 * forwards to onBroken to fire a world event at that position.
 */
package com.dortazo.kikoz.objects.roofs;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.block.material.PushReaction;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class RoofObject extends Block implements IWaterLoggable{

    public static final BooleanProperty WATERLOGGED;
    public static final DirectionProperty FACING;
    /**
     * This constructor calls Block's constructor directly and does not set a default state, unlike
     * RoofObject(Properties).
     */
    public RoofObject() {
        super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 10.0F).func_226896_b_());

    }

    public RoofObject(String name) {
            super(Properties.func_200945_a(new Material(MaterialColor.field_193561_M, false, false, true, false, false, false, PushReaction.NORMAL)).func_200943_b(1.0F).harvestLevel(0).harvestTool(ToolType.PICKAXE));
    }
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public int getHarvestLevel(BlockState state) {
        return 1;
    }

    public static ResourceLocation location(String name) {
        return new ResourceLocation("mcwbridges", name);
    }

    public RoofObject(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATERLOGGED, false).func_206870_a(FACING, Direction.NORTH));
    }

    /**
     * A placed piece always starts dry, whatever is at the target position. FACING is the
     * context's func_195992_f() direction passed through func_176746_e().
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(WATERLOGGED, false).func_206870_a(FACING, context.func_195992_f().func_176746_e());
    }

    public void onBroken(World worldIn, BlockPos pos) {
        worldIn.func_217379_c(1029, pos, 0);
    }

    /**
     * The cast requires the IWorld passed in to be a World.
     */
    public void func_176206_d(IWorld worldIn, BlockPos pos, BlockState state) {
        // The host calls this when a player breaks the piece.
        this.onBroken((World)worldIn, pos);
    }

    /**
     * Only FACING changes and WATERLOGGED keeps its value, so a waterlogged piece stays
     * waterlogged after any Rotation.
     */
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    /**
     * Registering both properties here is what lets the constructors and func_196258_a set them.
     * RoofBlock and RoofTop do not override this method, so the same registration covers them.
     */
    protected void func_206840_a(net.minecraft.state.StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, WATERLOGGED);
    }
    /**
     * A waterlogged state reports a fluid state from Fluids.field_204546_a built with false; a dry
     * state gets the superclass fluid.
     */
    public FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
    /**
     * When the state is waterlogged, this schedules a tick at currentPos for the same fluid that
     * func_204507_t reports, with the delay that fluid gives for worldIn. The returned state is
     * the superclass result, unchanged.
     */
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
    static {
        WATERLOGGED = BlockStateProperties.field_208198_y;
        FACING = HorizontalBlock.field_185512_D;
    }

    /**
     * Returns false for every PathType, whatever the state or position.
     */
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        return false;
    }

    public ForgeRegistryEntry<Block> variableOpacity() {
        return null;
    }
}
