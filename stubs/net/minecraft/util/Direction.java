// Stand-in for the host (Minecraft 1.16): the six directions, their offsets and turns.
package net.minecraft.util;

import java.util.Arrays;
import java.util.List;

/**
 * Gives each direction a unit offset; horizontal ones turn clockwise by quarters, while turning up
 * or down throws.
 */
public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final List<Direction> CLOCKWISE = Arrays.asList(NORTH, EAST, SOUTH, WEST);
    public final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    Direction turn(int quarters) {
        if (y != 0) {
            throw new IllegalStateException(this + " does not turn");
        }
        return CLOCKWISE.get((CLOCKWISE.indexOf(this) + quarters) % 4);
    }

    public Direction func_176746_e() { return turn(1); }

    public Direction func_176735_f() { return turn(3); }

    public Direction func_176734_d() { return values()[ordinal() ^ 1]; }

    public Axis func_176740_k() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }

    public int func_176736_b() { return Arrays.asList(SOUTH, WEST, NORTH, EAST).indexOf(this); }

    public enum Axis {
        X, Y, Z;

        public boolean func_176722_c() { return this != Y; }
    }
}
