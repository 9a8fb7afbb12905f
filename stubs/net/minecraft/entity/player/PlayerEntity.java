// Stand-in for the host (Minecraft 1.16): a player holding one stack.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class PlayerEntity extends Entity {
    private final ItemStack held;

    public PlayerEntity(ItemStack held) { this.held = held; }

    public ItemStack func_184586_b(Hand hand) { return held; }
}
