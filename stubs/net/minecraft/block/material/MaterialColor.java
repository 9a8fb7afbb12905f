// Stand-in for the host (Minecraft 1.16): a map colour.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_193561_M = new MaterialColor();
}
