// Stand-in for the host (Minecraft 1.16): how a stair joins its neighbours.
package net.minecraft.state.properties;

public enum StairsShape { STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT }
