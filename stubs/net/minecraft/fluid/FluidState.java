// Stand-in for the host (Minecraft 1.16): a fluid, still or falling.
package net.minecraft.fluid;

public class FluidState {
    private final Fluid fluid;
    private final boolean falling;

    FluidState(Fluid fluid, boolean falling) {
        this.fluid = fluid;
        this.falling = falling;
    }

    public Fluid func_206886_c() { return fluid; }

    @Override
    public String toString() { return fluid.name + "[falling=" + falling + "]"; }
}
