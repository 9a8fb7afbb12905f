// Stand-in for the host (Minecraft 1.16): how a mob would move through a block.
package net.minecraft.pathfinding;

public enum PathType { LAND, WATER, AIR }
