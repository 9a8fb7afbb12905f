// Stand-in for the host (Minecraft 1.16 / Forge): a block's states and the callbacks the host makes, with plain defaults.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block extends AbstractBlock {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private final Properties properties;
    private BlockState defaultState;

    public Block(Properties properties) {
        this.properties = properties;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
        this.func_206840_a(builder);
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> property : builder.properties) {
            values.put(property, property.values.get(0));
        }
        this.field_176227_L = new StateContainer<>(new BlockState(this, values));
        this.defaultState = this.field_176227_L.func_177621_b();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}

    public final BlockState func_176223_P() { return defaultState; }

    protected final void func_180632_j(BlockState state) { defaultState = state; }

    /** A box in pixels; one with no volume is an empty shape. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Keeps pixel units, whereas Minecraft's version divides each coordinate by 16 into block
        // units.
        return x1 < x2 && y1 < y2 && z1 < z2 ? new VoxelShape(new double[]{x1, y1, z1, x2, y2, z2}) : new VoxelShape();
    }

    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) { return state; }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }

    public BlockState func_185499_a(BlockState state, Rotation rotation) { return state; }

    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return func_208617_a(0, 0, 0, 16, 16, 16); }

    public FluidState func_204507_t(BlockState state) { return Fluids.EMPTY.func_207204_a(false); }

    /**
     * Always false in this stub; Minecraft answers from the block's properties.
     */
    public boolean func_149653_t(BlockState state) { return false; }

    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {}

    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {}

    public void func_176224_k(World world, BlockPos pos) {}

    public void func_176206_d(IWorld world, BlockPos pos, BlockState state) {}

    public float func_149638_a() { return properties.resistance; }

    public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {}

    public void func_196270_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {}

    public void func_176199_a(World world, BlockPos pos, Entity entity) {}

    public void func_180652_a(World world, BlockPos pos, Explosion explosion) {}

    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {}

    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {}

    public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) { return true; }

    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }

    public float func_220080_a(BlockState state, IBlockReader world, BlockPos pos) { return 1.0F; }

    public boolean func_220074_n(BlockState state) { return false; }

    public VoxelShape func_196247_c(BlockState state, IBlockReader world, BlockPos pos) { return func_220053_a(state, world, pos, null); }

    public int getHarvestLevel(BlockState state) { return properties.harvestLevel; }
}
