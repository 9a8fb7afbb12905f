// Stand-in for the host (Minecraft 1.16): an explosion.
package net.minecraft.world;

public class Explosion {}
