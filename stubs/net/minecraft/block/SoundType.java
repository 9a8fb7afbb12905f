// Stand-in for the host (Minecraft 1.16): a block's sounds (wood).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType();
}
