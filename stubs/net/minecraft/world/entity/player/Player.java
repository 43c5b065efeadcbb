// Stand-in for the game's Player: holds stacks, an inventory, and records its chat messages and drops.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Player {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Inventory inventory = new Inventory();
    public final List<Component> messages = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, new ItemStack(Items.AIR, 0));
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /**
     * Fixed at (0, 64, 0) here; the game's follows the player's position.
     */
    public BlockPos blockPosition() {
        return new BlockPos(0, 64, 0);
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        messages.add(message);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Only records the stack; the game's spawns it as an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) {
        dropped.add(stack);
    }
}
