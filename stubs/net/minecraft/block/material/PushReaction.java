// Stand-in for the host (Minecraft 1.16): how pistons move a block.
package net.minecraft.block.material;

public enum PushReaction { NORMAL }
