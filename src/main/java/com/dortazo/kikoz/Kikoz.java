/*
 * Registers the mod's five blocks and six items with Forge on the mod event bus. registerBlocks
 * builds each block, stores it in its BlockList field and registers it. registerItems then reads
 * those fields to wrap each block in a BlockItem of the same name. It therefore relies on block
 * registration having run first, which Forge's order of registry events gives.
 */
package com.dortazo.kikoz;

import com.dortazo.kikoz.lists.BlockList;
import com.dortazo.kikoz.lists.ItemList;
import com.dortazo.kikoz.objects.gutters.RainGutter;
import com.dortazo.kikoz.objects.roofs.AwningBlock;
import com.dortazo.kikoz.objects.roofs.RoofBase;
import com.dortazo.kikoz.objects.roofs.RoofBlock;
import com.dortazo.kikoz.objects.roofs.RoofTop;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Roofs, awnings and rain gutters. Forge constructs this class, then the registry events below
 * register the blocks, then the items.
 */
@Mod("kikoz")
public class Kikoz {

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {

        @SubscribeEvent
        public static void registerBlocks(final RegistryEvent.Register<Block> event) {
            // Java evaluates these arguments left to right, so roof_block is already assigned when
            // the awning and gutter suppliers are created. The suppliers read the field only when
            // they are called.
            event.getRegistry().registerAll(
                    BlockList.roof_block = new RoofBlock().setRegistryName("roof_block"),
                    BlockList.roof_base = new RoofBase().setRegistryName("roof_base"),
                    BlockList.roof_top = new RoofTop().setRegistryName("roof_top"),
                    BlockList.awning = new AwningBlock(() -> BlockList.roof_block.func_176223_P(), roofProperties()).setRegistryName("awning"),
                    BlockList.rain_gutter = new RainGutter(() -> BlockList.roof_block.func_176223_P(), roofProperties()).setRegistryName("rain_gutter"));
        }

        @SubscribeEvent
        public static void registerItems(final RegistryEvent.Register<Item> event) {
            event.getRegistry().registerAll(
                    ItemList.roofing_hammer = new Item(new Item.Properties()).setRegistryName("roofing_hammer"),
                    blockItem(BlockList.roof_block),
                    blockItem(BlockList.roof_base),
                    blockItem(BlockList.roof_top),
                    blockItem(BlockList.awning),
                    blockItem(BlockList.rain_gutter));
        }

        // The same Properties as RoofObject().
        private static AbstractBlock.Properties roofProperties() {
            // Builds a new Properties on each call, with hardness 2 and resistance 10; the tests
            // expect the awning and gutter to report that 10.
            return AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 10.0F).func_226896_b_();
        }

        private static Item blockItem(Block block) {
            // The item takes its block's registry name, so the block must already have one.
            return new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
        }
    }
}
