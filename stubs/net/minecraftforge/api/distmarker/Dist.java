// Stand-in for the host (Forge 1.16): which side code runs on.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
