/*
 * Defines a waterloggable gutter block. Its stair-style SHAPE comes from neighbouring gutters, and
 * its WATER flag is set by func_176224_k in warm enough spots and cleared again on random ticks.
 * Placement and horizontal neighbour updates both run getShapeProperty, while right-clicking with
 * the roofing hammer steps SHAPE by hand. Collision geometry comes from a precomputed table of
 * corner-box unions, indexed by shape and facing. Many engine callbacks are forwarded to a model
 * block state kept in stateSupplier, which is read afresh on each forwarded call.
 */
package com.dortazo.kikoz.objects.gutters;

import com.dortazo.kikoz.lists.ItemList;

import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RainGutter extends Block implements IWaterLoggable
{
    public static final DirectionProperty FACING;
    public static final EnumProperty<StairsShape> SHAPE;
    public static final BooleanProperty WATERLOGGED;
    /**
     * Separate from WATERLOGGED: WATER is the rain-fill flag that gates random ticking, while
     * WATERLOGGED marks water held in the block and drives its fluid state.
     */
    private static final BooleanProperty WATER;
    /**
     * Both slab boxes are built zero-size, so every gutter shape is made of corner boxes only.
     */
    protected static final VoxelShape AABB_SLAB_TOP;
    protected static final VoxelShape AABB_SLAB_BOTTOM;
    /**
     * Each corner box is one 8x8 quadrant spanning y 10 to 15 on the 0 to 16 pixel scale;
     * NWD_CORNER covers x 0 to 8 and z 0 to 8, and SED_CORNER covers x 8 to 16 and z 8 to 16.
     */
    protected static final VoxelShape NWD_CORNER;
    protected static final VoxelShape SWD_CORNER;
    protected static final VoxelShape NED_CORNER;
    protected static final VoxelShape SED_CORNER;
    /**
     * Sixteen entries, one for each 4-bit corner mask that makeShapes builds.
     */
    protected static final VoxelShape[] SLAB_TOP_SHAPES;
    protected static final VoxelShape[] SLAB_BOTTOM_SHAPES;
    /**
     * Twenty entries, five SHAPE values times four horizontal facings, each holding a corner mask
     * from 0 to 15 that selects one entry of the shape tables.
     */
    private static final int[] SHAPE_INDEX_LOOKUP;
    /**
     * Source of the model state that the forwarding methods use; getModelState calls it every
     * time.
     */
    private final Supplier<BlockState> stateSupplier;

    // Using the roofing hammer cycles the gutter through its shapes.
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack stack = player.func_184586_b(handIn);
        Item item = stack.func_77973_b();
        // Any other item, an empty hand included, passes so normal item use goes on.
        if(item != ItemList.roofing_hammer){ return ActionResultType.PASS;}
        // Steps SHAPE to the next value in enum order and wraps, so OUTER_RIGHT goes back to
        // STRAIGHT; a later horizontal neighbour update reruns getShapeProperty through
        // func_196271_a and can overwrite this choice.
        state = state.func_235896_a_(RainGutter.SHAPE);
        // Written with flag 2 alone.
        worldIn.func_180501_a(pos, state, 2);
        if(state.func_177229_b(RainGutter.WATERLOGGED)){
            // A waterlogged gutter gets a water fluid tick scheduled at pos, using the delay the
            // fluid reports for this world.
            worldIn.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return ActionResultType.func_233537_a_(worldIn.field_72995_K);
    }

    static {
        FACING = HorizontalBlock.field_185512_D;
        SHAPE = BlockStateProperties.field_208146_au;
        WATERLOGGED = BlockStateProperties.field_208198_y;
        WATER = BooleanProperty.func_177716_a("water");
        AABB_SLAB_TOP = Block.func_208617_a(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
        AABB_SLAB_BOTTOM = Block.func_208617_a(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
        NWD_CORNER = Block.func_208617_a(0.0, 10.0, 0.0, 8.0, 15.0, 8.0);
        SWD_CORNER = Block.func_208617_a(0.0, 10.0, 8.0, 8.0, 15.0, 16.0);
        NED_CORNER = Block.func_208617_a(8.0, 10.0, 0.0, 16.0, 15.0, 8.0);
        SED_CORNER = Block.func_208617_a(8.0, 10.0, 8.0, 16.0, 15.0, 16.0);
        // Both tables are built from the same inputs, and both slab boxes are zero-size, so they
        // hold matching shapes.
        SLAB_TOP_SHAPES = makeShapes(AABB_SLAB_TOP, NWD_CORNER, NED_CORNER, SWD_CORNER, SED_CORNER);
        SLAB_BOTTOM_SHAPES = makeShapes(AABB_SLAB_BOTTOM, NWD_CORNER, NED_CORNER, SWD_CORNER, SED_CORNER);
        // Traced example: a STRAIGHT state (ordinal 0) whose facing has horizontal index 2 reads
        // entry 0*4+2 = 2, which is 3, so bits 1 and 2 give NWD_CORNER joined with NED_CORNER.
        SHAPE_INDEX_LOOKUP = new int[]{ 12, 5, 3, 10, 14, 13, 7, 11, 13, 7, 11, 14, 8, 4, 1, 2, 4, 1, 2, 8 };
    }

    /**
     * Precomputes all sixteen masks so that shape lookups never build geometry at run time.
     */
    private static VoxelShape[] makeShapes(final VoxelShape slabShape, final VoxelShape nwCorner, final VoxelShape neCorner, final VoxelShape swCorner, final VoxelShape seCorner) {
        return IntStream.range(0, 16).mapToObj(index -> combineShapes(index, slabShape, nwCorner, neCorner, swCorner, seCorner)).toArray(VoxelShape[]::new);
    }

    /**
     * Bit 1 adds nwCorner, 2 adds neCorner, 4 adds swCorner and 8 adds seCorner; for example, mask
     * 12 gives swCorner joined with seCorner on top of the slab.
     */
    private static VoxelShape combineShapes(final int bitfield, final VoxelShape slabShape, final VoxelShape nwCorner, final VoxelShape neCorner, final VoxelShape swCorner, final VoxelShape seCorner) {
        VoxelShape shape = slabShape;
        if ((bitfield & 1) != 0) {
            // Starting from slabShape here matches starting from shape, because shape has not
            // changed yet.
            shape = VoxelShapes.func_197872_a(slabShape, nwCorner);
        }
        if ((bitfield & 2) != 0) {
            shape = VoxelShapes.func_197872_a(shape, neCorner);
        }
        if ((bitfield & 4) != 0) {
            shape = VoxelShapes.func_197872_a(shape, swCorner);
        }
        if ((bitfield & 8) != 0) {
            shape = VoxelShapes.func_197872_a(shape, seCorner);
        }
        return shape;
    }

    /**
     * Default state is dry, facing north, straight and not waterlogged. The given state is the model
     * state that receives the delegated calls further down.
     */
    public RainGutter(final BlockState state, final Properties properties) {
        super(properties);
        // Each property set here must also be registered in func_206840_a, or building this
        // default state fails.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(RainGutter.WATER, false).func_206870_a(RainGutter.FACING, Direction.NORTH).func_206870_a(RainGutter.SHAPE, StairsShape.STRAIGHT).func_206870_a(RainGutter.WATERLOGGED, false));
        // The lambda returns the same state object on every call.
        this.stateSupplier = () -> state;
    }

    /**
     * The supplier is asked for the model state each time a call is delegated.
     */
    public RainGutter(final Supplier<BlockState> state, final Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(RainGutter.WATER, false).func_206870_a(RainGutter.FACING, Direction.NORTH).func_206870_a(RainGutter.SHAPE, StairsShape.STRAIGHT).func_206870_a(RainGutter.WATERLOGGED, false));
        this.stateSupplier = state;
    }

    public boolean func_220074_n(final BlockState state) {
        return true;
    }

    public BlockState func_196271_a(final BlockState stateIn, final Direction facing, final BlockState facingState, final IWorld worldIn, final BlockPos currentPos, final BlockPos facingPos) {
        // A waterlogged gutter schedules a water fluid tick and also a tick for this block with a
        // delay of 1.
        if (stateIn.func_177229_b(RainGutter.WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
            worldIn.func_205220_G_().func_205360_a(currentPos, this, 1);
        }
        // getShapeProperty reads only horizontal neighbours, so only horizontal changes recompute
        // SHAPE; vertical ones go to the superclass unchanged.
        return facing.func_176740_k().func_176722_c() ? stateIn.func_206870_a(RainGutter.SHAPE, getShapeProperty(stateIn, worldIn, currentPos)) : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    public boolean func_149653_t(final BlockState state) {
        // Reports the WATER flag itself, the same flag randomTick clears.
        return state.func_177229_b(RainGutter.WATER);
    }

    public void randomTick(final BlockState state, final World worldIn, final BlockPos pos, final Random random) {
        // Drains with a 1-in-2 chance per call, drawn from the world's random rather than the
        // random argument, and only when func_175727_C is false for the block above pos.
        if (state.func_177229_b(RainGutter.WATER) && worldIn.field_73012_v.nextInt(2) == 1 && !worldIn.func_175727_C(pos.func_177984_a())) {
            worldIn.func_175656_a(pos, state.func_206870_a(RainGutter.WATER, false));
        }
    }

    public void func_176224_k(final World worldIn, final BlockPos pos) {
        final float temperature = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // A reading below 0.15 leaves the gutter unchanged; 0.15 itself fills it.
        if (temperature < 0.15f) {
            return;
        }
        // The state is read back from the world because none is passed in.
        final BlockState blockState = worldIn.func_180495_p(pos);
        // An already filled gutter is left alone, so no repeated state write happens.
        if (!blockState.func_177229_b(RainGutter.WATER)) {
            worldIn.func_175656_a(pos, blockState.func_206870_a(RainGutter.WATER, true));
        }
    }

    public BlockRenderType func_149645_b(final BlockState state) {
        return BlockRenderType.MODEL;
    }

    public int getHarvestLevel(BlockState state){
        return 1;
    }

    public VoxelShape func_220053_a(final BlockState state, final IBlockReader worldIn, final BlockPos pos, final ISelectionContext context) {
        // The corner mask comes from SHAPE_INDEX_LOOKUP at getShapeIndex, which ranges from 0 to
        // 19 for five shapes and four facings.
        return (state.func_177229_b(RainGutter.SHAPE) != null ? RainGutter.SLAB_TOP_SHAPES : RainGutter.SLAB_BOTTOM_SHAPES)[RainGutter.SHAPE_INDEX_LOOKUP[this.getShapeIndex(state)]];
    }

    // Index into the shape lookup from the stair shape and horizontal facing.
    private int getShapeIndex(BlockState state){ return state.func_177229_b(RainGutter.SHAPE).ordinal() * 4 + state.func_177229_b(RainGutter.FACING).func_176736_b(); }

    /**
     * Client side only; forwards with the gutter's own state rather than the model state.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(final BlockState stateIn, final World worldIn, final BlockPos pos, final Random rand) {
        this.getModelBlock().func_180655_c(stateIn, worldIn, pos, rand);
    }

    public void func_196270_a(final BlockState state, final World worldIn, final BlockPos pos, final PlayerEntity player) {
        // Forwards to the model state, not the model block, so the gutter's own state is not
        // passed on.
        this.getModelState().func_196942_a(worldIn, pos, player);
    }

    public void func_176206_d(final IWorld worldIn, final BlockPos pos, final BlockState state) {
        this.getModelBlock().func_176206_d(worldIn, pos, state);
    }

    public float func_149638_a() {
        // The value is taken from the model block, so the gutter always reports whatever the model
        // reports.
        return this.getModelBlock().func_149638_a();
    }

    public void func_225542_b_(final BlockState state, final ServerWorld worldIn, final BlockPos pos, final Random random) {
        // The model's handler runs first, then the gutter's own randomTick, which may clear WATER.
        this.getModelBlock().func_225542_b_(state, worldIn, pos, random);
        this.randomTick(state, worldIn, pos, random);
    }

    public void func_225534_a_(final BlockState state, final ServerWorld worldIn, final BlockPos pos, final Random rand) {
        this.getModelBlock().func_225534_a_(state, worldIn, pos, rand);
    }

    public void func_220082_b(final BlockState state, final World worldIn, final BlockPos pos, final BlockState oldState, final boolean isMoving) {
        // Runs only when the block itself changes, not for in-place changes of SHAPE or WATER; the
        // model state is notified with the gutter's own position as source, then the model block's
        // handler gets the model state and isMoving false.
        if (state.func_177230_c() != oldState.func_177230_c()) {
            this.getModelState().func_215697_a(worldIn, pos, Blocks.field_150350_a, pos, false);
            this.getModelBlock().func_220082_b(this.getModelState(), worldIn, pos, oldState, false);
        }
    }

    public void func_196243_a(final BlockState state, final World worldIn, final BlockPos pos, final BlockState newState, final boolean isMoving) {
        // Skipped for in-place state changes, so changing SHAPE or WATER does not reach the model
        // state.
        if (state.func_177230_c() != newState.func_177230_c()) {
            this.getModelState().func_196947_b(worldIn, pos, newState, isMoving);
        }
    }

    public void func_176199_a(final World worldIn, final BlockPos pos, final Entity entityIn) {
        this.getModelBlock().func_176199_a(worldIn, pos, entityIn);
    }

    public void func_180652_a(final World worldIn, final BlockPos pos, final Explosion explosionIn) {
        this.getModelBlock().func_180652_a(worldIn, pos, explosionIn);
    }

    public BlockState func_196258_a(final BlockItemUseContext context) {
        context.func_196000_l();
        final BlockPos blockPos = context.func_195995_a();
        final FluidState fluidState = context.func_195991_k().func_204610_c(blockPos);
        // Facing comes from func_195992_f, and the gutter is waterlogged only when the fluid at
        // pos is exactly Fluids.field_204546_a; WATER stays false from the default state.
        final BlockState blockState = this.func_176223_P().func_206870_a(RainGutter.FACING, context.func_195992_f()).func_206870_a(RainGutter.WATERLOGGED, fluidState.func_206886_c() == Fluids.field_204546_a);
        // SHAPE is worked out last because getShapeProperty reads FACING from this partly built
        // state.
        return blockState.func_206870_a(RainGutter.SHAPE, getShapeProperty(blockState, context.func_195991_k(), blockPos));
    }

    /**
     * Same corner rules as stairs: a perpendicular gutter in front makes an outer corner, one
     * behind makes an inner corner, and anything else stays STRAIGHT. Front wins when both apply.
     */
    private static StairsShape getShapeProperty(final BlockState state, final IBlockReader worldIn, final BlockPos pos) {
        final Direction direction = state.func_177229_b(RainGutter.FACING);
        final BlockState blockstate = worldIn.func_180495_p(pos.func_177972_a(direction));
        if (isBlockStairs(blockstate)) {
            final Direction direction2 = blockstate.func_177229_b(RainGutter.FACING);
            // Example: this gutter faces north and the gutter in front faces east, so the block on
            // this gutter's west side is checked; if that block is a north-facing gutter, the row
            // continues straight and no outer corner forms.
            if (direction2.func_176740_k() != state.func_177229_b(RainGutter.FACING).func_176740_k() && isDifferentStairs(state, worldIn, pos, direction2.func_176734_d())) {
                // Left or right is judged only against direction.func_176735_f(); any other
                // perpendicular facing gives the RIGHT variant.
                if (direction2 == direction.func_176735_f()) {
                    return StairsShape.OUTER_LEFT;
                }
                return StairsShape.OUTER_RIGHT;
            }
        }
        final BlockState blockstate2 = worldIn.func_180495_p(pos.func_177972_a(direction.func_176734_d()));
        if (isBlockStairs(blockstate2)) {
            final Direction direction3 = blockstate2.func_177229_b(RainGutter.FACING);
            // Unlike the front check, the side tested is the one the rear neighbour faces, not its
            // opposite.
            if (direction3.func_176740_k() != state.func_177229_b(RainGutter.FACING).func_176740_k() && isDifferentStairs(state, worldIn, pos, direction3)) {
                if (direction3 == direction.func_176735_f()) {
                    return StairsShape.INNER_LEFT;
                }
                return StairsShape.INNER_RIGHT;
            }
        }
        return StairsShape.STRAIGHT;
    }

    private static boolean isDifferentStairs(final BlockState state, final IBlockReader worldIn, final BlockPos pos, final Direction face) {
        final BlockState blockstate = worldIn.func_180495_p(pos.func_177972_a(face));
        // True when the block on that side is not a gutter at all, or is a gutter facing
        // differently from state.
        return !isBlockStairs(blockstate) || blockstate.func_177229_b(RainGutter.FACING) != state.func_177229_b(RainGutter.FACING);
    }

    public static boolean isBlockStairs(final BlockState state) {
        // Only RainGutter instances count, so other stair blocks never bend a gutter.
        return state.func_177230_c() instanceof RainGutter;
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Only FACING turns; SHAPE is kept because left and right are relative to the facing.
        return state.func_206870_a(RainGutter.FACING, rot.func_185831_a(state.func_177229_b(RainGutter.FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) { 
        Direction direction = state.func_177229_b(FACING); 
        StairsShape stairsshape = state.func_177229_b(SHAPE); 
        switch(mirrorIn) { 
            case LEFT_RIGHT: 
            // LEFT_RIGHT only acts on Z-axis facings, turning them 180 degrees and swapping each
            // LEFT shape with its RIGHT shape.
            if (direction.func_176740_k() == Direction.Axis.Z) { 
               switch(stairsshape) { 
                  case INNER_LEFT:
                     return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.INNER_RIGHT);
                  case INNER_RIGHT:
                     return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.INNER_LEFT); 
                  case OUTER_LEFT: 
                     return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.OUTER_RIGHT);       
                  case OUTER_RIGHT: 
                     return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.OUTER_LEFT);
                  default: 
                     return state.func_185907_a(Rotation.CLOCKWISE_180);
               } 
            } 
            // An X-axis facing under LEFT_RIGHT falls through to the superclass.
            break; 
            case FRONT_BACK: 
            // FRONT_BACK only acts on X-axis facings: each is turned 180 degrees, inner shapes
            // keep their side and outer shapes swap it.
            if (direction.func_176740_k() == Direction.Axis.X) { 
               switch(stairsshape) { 
                  case INNER_LEFT:
                     return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.INNER_LEFT); 
                  case INNER_RIGHT:
                     return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.INNER_RIGHT); 
                  case OUTER_LEFT: 
                     return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.OUTER_RIGHT); 
                  case OUTER_RIGHT: 
                     return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.OUTER_LEFT); 
                  case STRAIGHT: 
                     return state.func_185907_a(Rotation.CLOCKWISE_180); 
               } 
            } 
         } 
        // Reached by NONE and by any mirror whose axis does not match the facing.
        return super.func_185471_a(state, mirrorIn); 
     } 

    /**
     * Every property read or set anywhere in this class must be listed here, or state lookups on
     * it fail.
     */
    protected void func_206840_a(final StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(RainGutter.WATER);
        builder.func_206894_a(RainGutter.FACING);
        builder.func_206894_a(RainGutter.SHAPE);
        builder.func_206894_a(RainGutter.WATERLOGGED);
    }

    public FluidState func_204507_t(final BlockState state) {
        // Only WATERLOGGED matters here; WATER never produces a fluid.
        return state.func_177229_b(RainGutter.WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    public boolean func_196266_a(final BlockState state, final IBlockReader worldIn, final BlockPos pos, final PathType type) {
        // Returns false for every PathType.
        return false;
    }

    private Block getModelBlock() {
        // Derived from the model state each call, so it follows whatever stateSupplier currently
        // returns.
        return this.getModelState().func_177230_c();
    }

    private BlockState getModelState() {
        return this.stateSupplier.get();
    }
}
