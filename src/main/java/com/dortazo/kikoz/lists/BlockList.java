/*
 * Static holders for the mod's blocks, assigned during Kikoz's block registration and null before
 * it.
 */
package com.dortazo.kikoz.lists;

import net.minecraft.block.Block;

public class BlockList {

    public static Block roof_block;
    public static Block roof_base;
    public static Block roof_top;
    public static Block awning;
    public static Block rain_gutter;
}
