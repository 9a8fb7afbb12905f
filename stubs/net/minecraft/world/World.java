// Stand-in for the host (Minecraft 1.16): block states and fluids by position, shape updates, ticks, rain, one biome and world events.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public boolean raining;
    public final Biome biome = new Biome(0.8F);
    public final Map<BlockPos, FluidState> fluids = new HashMap<>();
    /** Each world event played, as (event, pos, data). */
    public final List<List<Object>> events = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final ITickList<Fluid> fluidTicks = new ITickList<>();
    private final ITickList<Block> blockTicks = new ITickList<>();

    public World(boolean isClient) { this.field_72995_K = isClient; }

    public BlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

    public FluidState func_204610_c(BlockPos pos) { return fluids.getOrDefault(pos, Fluids.EMPTY.func_207204_a(false)); }

    public ITickList<Fluid> func_205219_F_() { return fluidTicks; }

    public ITickList<Block> func_205220_G_() { return blockTicks; }

    /** Stores the state; a new block gets the replaced and added callbacks; unless flag 16, each neighbour re-shapes once. */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        states.put(pos, state);
        if (old.func_177230_c() != state.func_177230_c()) {
            old.func_196947_b(this, pos, state, false);
            state.func_177230_c().func_220082_b(state, this, pos, old, false);
        }
        // Other flag bits are ignored, and neighbours only get the shape update, never the game's
        // neighbour-changed call.
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.func_177972_a(direction);
                BlockState next = func_180495_p(neighbour);
                states.put(neighbour, next.func_177230_c().func_196271_a(next, direction.func_176734_d(), state, this, neighbour, pos));
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    /**
     * The game also checks the sky, height and biome; here only the raining field counts.
     */
    public boolean func_175727_C(BlockPos pos) { return raining; }

    public Biome func_226691_t_(BlockPos pos) { return biome; }

    /**
     * Recorded only; nothing is played or sent.
     */
    public void func_217379_c(int event, BlockPos pos, int data) { events.add(Arrays.asList(event, pos, data)); }
}
