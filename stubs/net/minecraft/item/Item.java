// Stand-in for the host (Minecraft 1.16 / Forge): an item.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {

    public Item(Item.Properties properties) {}

    public static class Properties {}
}
