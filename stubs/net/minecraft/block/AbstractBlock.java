// Stand-in for the host (Minecraft 1.16): a block's settings, read back by Block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {

    public static class Properties {
        float resistance;
        int harvestLevel;

        public static Properties func_200945_a(Material material) { return new Properties(); }

        public Properties func_200947_a(SoundType sound) { return this; }

        /**
         * Keeps only the resistance; the real Properties also stores the hardness.
         */
        public Properties func_200948_a(float hardness, float resistance) {
            this.resistance = resistance;
            return this;
        }

        public Properties func_200943_b(float hardnessAndResistance) { return func_200948_a(hardnessAndResistance, hardnessAndResistance); }

        public Properties func_226896_b_() { return this; }

        public Properties harvestLevel(int level) {
            this.harvestLevel = level;
            return this;
        }

        /**
         * Ignores the tool, unlike Forge's Properties.
         */
        public Properties harvestTool(ToolType tool) { return this; }
    }
}
