// Stand-in for the host (Minecraft 1.16): where a click hit a block.
package net.minecraft.util.math;

public class BlockRayTraceResult {}
