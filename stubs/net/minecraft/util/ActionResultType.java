// Stand-in for the host (Minecraft 1.16): what a right click did.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS;

    public static ActionResultType func_233537_a_(boolean isClient) { return isClient ? SUCCESS : CONSUME; }
}
