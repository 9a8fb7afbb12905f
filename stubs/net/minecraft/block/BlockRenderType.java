// Stand-in for the host (Minecraft 1.16): how a block is drawn.
package net.minecraft.block;

public enum BlockRenderType { MODEL }
