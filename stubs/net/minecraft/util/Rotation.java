// Stand-in for the host (Minecraft 1.16): how a structure is turned, in clockwise quarters.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction func_185831_a(Direction direction) { return direction.y != 0 ? direction : direction.turn(ordinal()); }
}
