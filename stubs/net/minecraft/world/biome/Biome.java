// Stand-in for the host (Minecraft 1.16): a biome's temperature.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class Biome {
    public float temperature;

    public Biome(float temperature) { this.temperature = temperature; }

    public float func_225486_c(BlockPos pos) { return temperature; }
}
