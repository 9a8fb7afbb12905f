// Stand-in for the host (Minecraft 1.16): how a structure is mirrored.
package net.minecraft.util;

public enum Mirror { NONE, LEFT_RIGHT, FRONT_BACK }
