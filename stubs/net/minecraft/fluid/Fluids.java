// Stand-in for the host (Minecraft 1.16): water (a source, tick rate 5) and no fluid.
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid EMPTY = new Fluid("empty", 0);
    public static final Fluid field_204546_a = new Fluid("water", 5);
}
