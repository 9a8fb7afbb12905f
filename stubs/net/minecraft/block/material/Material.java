// Stand-in for the host (Minecraft 1.16): a block's material (wood), nothing read back.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151575_d = new Material(MaterialColor.field_193561_M, false, true, true, true, true, false, PushReaction.NORMAL);

    public Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMovement, boolean opaque, boolean flammable, boolean replaceable, PushReaction pushReaction) {}
}
