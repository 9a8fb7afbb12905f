/*
 * Defines a waterloggable block laid out like a stair. Each state holds FACING, a StairsShape in
 * SHAPE and WATERLOGGED, and SHAPE is worked out from neighbouring AwningBlocks when the block is
 * placed and again whenever a horizontal neighbour changes. The outline comes from precomputed
 * tables: getShapeIndex turns SHAPE and FACING into 0..19, SHAPE_INDEX_LOOKUP maps that to a
 * corner bitmask, and the bitmask picks one of sixteen shapes built by makeShapes. Many world
 * callbacks are forwarded to a model block state taken from stateSupplier on each call, and
 * right-clicking with ItemList.roofing_hammer changes SHAPE by hand.
 */
package com.dortazo.kikoz.objects.roofs;

import com.dortazo.kikoz.lists.ItemList;

import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.block.AbstractBlock;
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
import net.minecraftforge.registries.ForgeRegistryEntry;

public class AwningBlock extends Block implements IWaterLoggable {

    /**
     * FACING, SHAPE and WATERLOGGED reuse shared property objects, and func_206840_a registers all
     * three on this block.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final EnumProperty<StairsShape> SHAPE = BlockStateProperties.field_208146_au;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    protected static final VoxelShape AABB_SLAB_TOP = Block.func_208617_a(0.0D, 0.0D, 0.0D, 14.0D, 8.0D, 14.0D);
    protected static final VoxelShape AABB_SLAB_BOTTOM = Block.func_208617_a(0.0D, 0.0D, 0.0D, 14.0D, 8.0D, 14.0D);
    protected static final VoxelShape NWD_CORNER = Block.func_208617_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    protected static final VoxelShape SWD_CORNER = Block.func_208617_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    protected static final VoxelShape NED_CORNER = Block.func_208617_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    protected static final VoxelShape SED_CORNER = Block.func_208617_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    protected static final VoxelShape NWU_CORNER = Block.func_208617_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    protected static final VoxelShape SWU_CORNER = Block.func_208617_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    protected static final VoxelShape NEU_CORNER = Block.func_208617_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    protected static final VoxelShape SEU_CORNER = Block.func_208617_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    /**
     * Sixteen shapes indexed by a 4-bit corner mask; func_220053_a and func_196247_c only read
     * these arrays and never build shapes per call.
     */
    protected static final VoxelShape[] SLAB_TOP_SHAPES = makeShapes(AABB_SLAB_BOTTOM, NWU_CORNER, NEU_CORNER, SWU_CORNER, SEU_CORNER);
    protected static final VoxelShape[] SLAB_BOTTOM_SHAPES = makeShapes(AABB_SLAB_BOTTOM, NWU_CORNER, NEU_CORNER, SWU_CORNER, SEU_CORNER);
    /**
     * Twenty entries: one for each of the five SHAPE ordinals times four facing slots, matching
     * the index from getShapeIndex. Every value lies in 1..14, so a lookup always stays inside the
     * 16-entry shape arrays.
     */
    private static final int[] SHAPE_INDEX_LOOKUP = new int[]{12, 5, 3, 10, 14, 13, 7, 11, 13, 7, 11, 14, 8, 4, 1, 2, 4, 1, 2, 8};
    /**
     * Entry n of the result holds the slab joined with the corners whose bits are set in n, so
     * entry 0 is the bare slab and entry 15 carries all four corners; every value
     * SHAPE_INDEX_LOOKUP holds falls in this range.
     */
    private static VoxelShape[] makeShapes(VoxelShape slabShape, VoxelShape nwCorner, VoxelShape neCorner, VoxelShape swCorner, VoxelShape seCorner) {
        //One shape for each combination of corner bits
        return IntStream.range(0, 16).mapToObj(bitfield -> combineShapes(bitfield, slabShape, nwCorner, neCorner, swCorner, seCorner)).toArray(VoxelShape[]::new);
    }
    /**
     * Returns 0.6 for every state and position, without looking at the world.
     */
    @Override
    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return 0.6F;

    }

    /**
     * Bit 1 adds nwCorner, 2 adds neCorner, 4 adds swCorner and 8 adds seCorner, each joined onto
     * the running shape with func_197872_a. Example: bitfield 5 (1 + 4) gives the slab plus
     * nwCorner plus swCorner; bits above 8 are ignored.
     */
    private static VoxelShape combineShapes(int bitfield, VoxelShape slabShape, VoxelShape nwCorner, VoxelShape neCorner, VoxelShape swCorner, VoxelShape seCorner) {
        VoxelShape voxelShape = slabShape;
        // Starting from slabShape here gives the same result as starting from voxelShape, since
        // nothing has been added yet.
        if ((bitfield & 1) != 0) {voxelShape = VoxelShapes.func_197872_a(slabShape, nwCorner);}
        if ((bitfield & 2) != 0) {voxelShape = VoxelShapes.func_197872_a(voxelShape, neCorner);}
        if ((bitfield & 4) != 0) {voxelShape = VoxelShapes.func_197872_a(voxelShape, swCorner);}
        if ((bitfield & 8) != 0) {voxelShape = VoxelShapes.func_197872_a(voxelShape, seCorner);}
        return voxelShape;
    }


    /**
     * Every state renders through its block model.
     */
    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }
    public ForgeRegistryEntry<Block> variableOpacity() {
        return null;
    }
    @Override
    public int getHarvestLevel(BlockState state) {
        return 1;
    }
    /**
     * Source of the model state that many callbacks below forward to; set once by whichever
     * constructor runs and never reassigned.
     */
    private final Supplier<BlockState> stateSupplier;

    /**
     * The model state is the given state: the supplier just returns it.
     */
    public AwningBlock(BlockState state, AbstractBlock.Properties properties) {
        super(properties);
        // Default state faces NORTH, is STRAIGHT and is dry; the container in field_176227_L must
        // already hold all three properties from func_206840_a for these calls to work.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(SHAPE, StairsShape.STRAIGHT).func_206870_a(WATERLOGGED, false));
        this.stateSupplier = () -> state;
    }

    /**
     * The supplier is asked for the model state each time a call is delegated, so the state it
     * supplies may come from a block registered later.
     */
    public AwningBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(SHAPE, StairsShape.STRAIGHT).func_206870_a(WATERLOGGED, false));
        this.stateSupplier = state;
    }

    /**
     * Returns true for every state.
     */
    public boolean func_220074_n(BlockState state) {
        return true;
    }

    /**
     * Trace for SHAPE INNER_LEFT (ordinal 1) with facing slot 2: getShapeIndex gives 1*4+2 = 6,
     * SHAPE_INDEX_LOOKUP[6] is 7, and entry 7 is the slab with the nw, ne and sw corners.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return state.func_177229_b(SHAPE) != null ? SLAB_TOP_SHAPES[SHAPE_INDEX_LOOKUP[this.getShapeIndex(state)]] : SLAB_BOTTOM_SHAPES[SHAPE_INDEX_LOOKUP[this.getShapeIndex(state)]];
    }

    /**
     * SHAPE ordinal (0..4) times four plus the facing's slot from func_176736_b; for STRAIGHT
     * (ordinal 0) the result is just the slot, so STRAIGHT uses the first four lookup entries.
     */
    private int getShapeIndex(BlockState state) {
        return state.func_177229_b(SHAPE).ordinal() * 4 + state.func_177229_b(FACING).func_176736_b();
    }

    /**
     * Runs the same lookup chain as func_220053_a, so both give the same shape for each state; no
     * selection context is involved.
     */
    public VoxelShape func_196247_c(BlockState state, IBlockReader world, BlockPos pos) {
        return state.func_177229_b(SHAPE) != null ? SLAB_TOP_SHAPES[SHAPE_INDEX_LOOKUP[this.getShapeIndex(state)]] : SLAB_BOTTOM_SHAPES[SHAPE_INDEX_LOOKUP[this.getShapeIndex(state)]];
    }

    /**
     * Client-only; the model block receives this awning's own state, not the model state.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        this.getModelBlock().func_180655_c(stateIn, worldIn, pos, rand);
    }

    /**
     * Forwards to the model state rather than the model block, so the call carries the supplier's
     * state and ignores this block's state.
     */
    public void func_196270_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) {
        this.getModelState().func_196942_a(worldIn, pos, player);
    }

    /**
     * Like the forwards that follow, this hands the awning's own state and position to the model
     * block, so behaviour tracks whatever block the supplier returns at call time.
     */
    public void func_176206_d(IWorld worldIn, BlockPos pos, BlockState state) {
        this.getModelBlock().func_176206_d(worldIn, pos, state);
    }

    /**
     * Takes its value straight from the model block, with no variation per state.
     */
    public float func_149638_a() {
        return this.getModelBlock().func_149638_a();
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        this.getModelBlock().func_225542_b_(state, worldIn, pos, random);
    }

    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        this.getModelBlock().func_225534_a_(state, worldIn, pos, rand);
    }

    /**
     * Runs only when the block type at this position changes, so state-only updates such as a
     * hammer change of SHAPE skip it.
     */
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (state.func_177230_c() != oldState.func_177230_c()) {
            // The model state is called with Blocks.field_150350_a and this same position as the
            // source, and false as the last argument.
            this.getModelState().func_215697_a(worldIn, pos, Blocks.field_150350_a, pos, false);
            // The model block gets the model state rather than state, and isMoving is passed as
            // false whatever the caller supplied.
            this.getModelBlock().func_220082_b(this.getModelState(), worldIn, pos, oldState, false);
        }

    }

    /**
     * Forwarded only when the block type changes; a change to SHAPE, FACING or WATERLOGGED alone
     * does not reach the model state.
     */
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.func_177230_c() != newState.func_177230_c()) {
            this.getModelState().func_196947_b(worldIn, pos, newState, isMoving);
        }
    }

    /**
     * Both this and func_180652_a pass the world and position unchanged to the model block.
     */
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        this.getModelBlock().func_176199_a(worldIn, pos, entityIn);
    }

    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        this.getModelBlock().func_180652_a(worldIn, pos, explosionIn);
    }

    /**
     * Placement state: FACING comes from context.func_195992_f, WATERLOGGED is true only when the
     * fluid already at the target position equals Fluids.field_204546_a, and SHAPE is derived
     * last.
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        context.func_196000_l();
        BlockPos blockpos = context.func_195995_a();
        FluidState fluidstate = context.func_195991_k().func_204610_c(blockpos);
        BlockState blockstate = this.func_176223_P().func_206870_a(FACING, context.func_195992_f()).func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
        // SHAPE must be computed after FACING is set, because getShapeProperty looks in front of
        // and behind that facing; from the default NORTH it would examine the wrong neighbours.
        return blockstate.func_206870_a(SHAPE, getShapeProperty(blockstate, context.func_195991_k(), blockpos));
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // A waterlogged awning queues Fluids.field_204546_a at its own position on each neighbour
        // update, with the delay that fluid reports for this world.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        // Only neighbours on a horizontal axis can change SHAPE, so those recompute it from
        // scratch, replacing any SHAPE set by the roofing hammer; changes above and below go to
        // the superclass.
        return facing.func_176740_k().func_176722_c() ? stateIn.func_206870_a(SHAPE, getShapeProperty(stateIn, worldIn, currentPos)) : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    /**
     * Checks the awning in front (along FACING) first, then the one behind. A front awning whose
     * facing lies on the other axis gives an outer corner, and a rear one gives an inner corner.
     * The corner is left when the neighbour's facing equals func_176735_f of this facing, and
     * right otherwise. With no such neighbour, or with neighbours facing along the same axis, the
     * result is STRAIGHT.
     */
    private static StairsShape getShapeProperty(BlockState state, IBlockReader worldIn, BlockPos pos) {
        Direction direction = state.func_177229_b(FACING);
        BlockState blockstate = worldIn.func_180495_p(pos.func_177972_a(direction));
        if (isBlockStairs(blockstate)) {
            Direction direction1 = blockstate.func_177229_b(FACING);
            // isDifferentStairs is asked about the side opposite the front neighbour's facing: if
            // an awning there already shares this facing, the row continues straight and no corner
            // forms.
            if (direction1.func_176740_k() != state.func_177229_b(FACING).func_176740_k() && isDifferentStairs(state, worldIn, pos, direction1.func_176734_d())) {
                if (direction1 == direction.func_176735_f()) {
                    return StairsShape.OUTER_LEFT;
                }

                return StairsShape.OUTER_RIGHT;
            }
        }

        // Reached only when the front check did not return, so an outer corner from the front
        // always wins over an inner one from behind.
        BlockState blockstate1 = worldIn.func_180495_p(pos.func_177972_a(direction.func_176734_d()));
        if (isBlockStairs(blockstate1)) {
            Direction direction2 = blockstate1.func_177229_b(FACING);
            // For the rear neighbour, the side checked is in its own facing direction, not the
            // opposite.
            if (direction2.func_176740_k() != state.func_177229_b(FACING).func_176740_k() && isDifferentStairs(state, worldIn, pos, direction2)) {
                if (direction2 == direction.func_176735_f()) {
                    return StairsShape.INNER_LEFT;
                }

                return StairsShape.INNER_RIGHT;
            }
        }

        return StairsShape.STRAIGHT;
    }

    /**
     * True when the block at face is not an AwningBlock, or is one facing another way than state;
     * a matching awning there means the line carries on.
     */
    private static boolean isDifferentStairs(BlockState state, IBlockReader worldIn, BlockPos pos, Direction face) {
        BlockState blockstate = worldIn.func_180495_p(pos.func_177972_a(face));
        return !isBlockStairs(blockstate) || blockstate.func_177229_b(FACING) != state.func_177229_b(FACING);
    }

    /**
     * Only AwningBlock instances count here; other blocks, stair-shaped or not, never form corners
     * with an awning.
     */
    public static boolean isBlockStairs(BlockState state) {
        return state.func_177230_c() instanceof AwningBlock;
    }

    /**
     * Rotation turns FACING only; SHAPE keeps its value, since left and right are measured from
     * the facing and turn with it.
     */
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    /**
     * A LEFT_RIGHT mirror changes states with Z-axis facings, and a FRONT_BACK mirror changes
     * states with X-axis facings. Each turns the state by CLOCKWISE_180 and then sets SHAPE. Every
     * other combination, including LEFT_RIGHT with an X-axis facing, falls through to the
     * superclass.
     */
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        Direction direction = state.func_177229_b(FACING);
        StairsShape stairsshape = state.func_177229_b(SHAPE);
        switch(mirrorIn) {
            case LEFT_RIGHT:
                if (direction.func_176740_k() == Direction.Axis.Z) {
                    switch(stairsshape) {
                        case INNER_LEFT:
                            // LEFT_RIGHT swaps left and right for both inner and outer corners.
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
                break;
            case FRONT_BACK:
                if (direction.func_176740_k() == Direction.Axis.X) {
                    switch(stairsshape) {
                        case INNER_LEFT:
                            // FRONT_BACK keeps INNER_LEFT and INNER_RIGHT as they are and swaps
                            // only the outer corners.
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

        return super.func_185471_a(state, mirrorIn);
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack itemstack = player.func_184586_b(handIn);
        Item item = itemstack.func_77973_b();
        // Any held item other than ItemList.roofing_hammer passes, leaving the click to other
        // handlers.
        if (item != ItemList.roofing_hammer) {
            return ActionResultType.PASS;
        }else{

            // func_235896_a_ gives a state with a different SHAPE value; the hammer sets it
            // directly and ignores neighbours, though a later horizontal neighbour update
            // recomputes SHAPE in func_196271_a.
            state = state.func_235896_a_(AwningBlock.SHAPE);
            // The block type is unchanged, so the guards in func_220082_b and func_196243_a skip
            // their forwarding for this write.
            worldIn.func_180501_a(pos, state, 2);
            // Applies the same fluid queueing as func_196271_a, for the state just written.
            if (state.func_177229_b(WATERLOGGED)) {
                worldIn.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
            }

            return ActionResultType.func_233537_a_(worldIn.field_72995_K);



        }
    }

    /**
     * Every property that the constructors, placement and hammer set must be listed here.
     */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, SHAPE, WATERLOGGED);
    }

    /**
     * Waterlogged states report Fluids.field_204546_a built with func_207204_a(false); dry states
     * defer to the superclass.
     */
    public FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    /**
     * Reports false for every PathType, whatever the state or position.
     */
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        return false;
    }

    /**
     * Resolved through getModelState on every call, so it always matches the supplier's current
     * state.
     */
    private Block getModelBlock() {
        return getModelState().func_177230_c();
    }

    /**
     * Nothing is cached: the supplier runs each time, and with the BlockState constructor it just
     * returns that fixed state.
     */
    private BlockState getModelState() {
        return this.stateSupplier.get();
    }
}
