// Stand-in for the game's player Inventory: 36 slots that take a stack while they have room.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int INVENTORY_SIZE = 36;
    /**
     * Grows per stack added; the game keeps 36 fixed slots.
     */
    public final List<ItemStack> items = new ArrayList<>();

    /** Moves what fits into the slots; false, with the rest left in the stack, when they are full. */
    public boolean add(ItemStack stack) {
        for (ItemStack slot : items) {
            if (slot.getItem() == stack.getItem()) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        while (!stack.isEmpty() && items.size() < INVENTORY_SIZE) {
            int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
            items.add(new ItemStack(stack.getItem(), moved));
            stack.shrink(moved);
        }
        return stack.isEmpty();
    }
}
