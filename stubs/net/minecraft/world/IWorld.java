// Stand-in for the host (Minecraft 1.16): a world's fluid and block tick lists.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.fluid.Fluid;

public interface IWorld extends IBlockReader {
    ITickList<Fluid> func_205219_F_();

    ITickList<Block> func_205220_G_();
}
