// Stand-in for the host (Minecraft 1.16): a block position.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

/**
 * An immutable position; offsets return new positions, and equality compares the "x y z" text.
 */
public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos func_177972_a(Direction direction) { return new BlockPos(x + direction.x, y + direction.y, z + direction.z); }

    public BlockPos func_177984_a() { return func_177972_a(Direction.UP); }

    @Override
    public boolean equals(Object other) { return other instanceof BlockPos && other.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return x + " " + y + " " + z; }
}
