// Stand-in for the host (Minecraft 1.16): the one vanilla block the mod names, air.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(null)).setRegistryName(new ResourceLocation("minecraft", "air"));
}
