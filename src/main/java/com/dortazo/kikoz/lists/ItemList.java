/*
 * Holds the roofing hammer, assigned during Kikoz's item registration and null before it.
 */
package com.dortazo.kikoz.lists;

import net.minecraft.item.Item;

public class ItemList {

    public static Item roofing_hammer;
}
