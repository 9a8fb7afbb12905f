// Stand-in for the host (Minecraft 1.16): a fluid and its tick rate.
package net.minecraft.fluid;

import net.minecraft.world.IWorld;

public class Fluid {
    final String name;
    private final int tickRate;

    Fluid(String name, int tickRate) {
        this.name = name;
        this.tickRate = tickRate;
    }

    public FluidState func_207204_a(boolean falling) { return new FluidState(this, falling); }

    public int func_205569_a(IWorld world) { return tickRate; }
}
