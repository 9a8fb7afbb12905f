// Stand-in for the host (Minecraft 1.16): marks a block that can hold water.
package net.minecraft.block;

public interface IWaterLoggable {}
