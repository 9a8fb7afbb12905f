// Stand-in for the host (Minecraft 1.16): where and how a player places a block (on the top face below).
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
    private final World world;
    private final BlockPos pos;
    private final Direction looking;

    public BlockItemUseContext(World world, BlockPos pos, Direction looking) {
        this.world = world;
        this.pos = pos;
        this.looking = looking;
    }

    public BlockPos func_195995_a() { return pos; }

    public World func_195991_k() { return world; }

    public Direction func_195992_f() { return looking; }

    public Direction func_196000_l() { return Direction.UP; }
}
