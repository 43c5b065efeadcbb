// Stand-in for Pixelmon's ball item (Pixelmon cannot be had here): its factory makes stacks of a ball.
package com.pixelmonmod.pixelmon.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PokeBallItem extends Item {
    public PokeBallItem(Properties properties) {
        super(properties);
    }

    public static ItemStack of(PokeBallItem ball, int count) {
        return new ItemStack(ball, count);
    }
}
