// Stand-in for the game's BuiltInRegistries: the registries this mod and its stand-ins fill.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    /** An unknown item id gives air. */
    public static final Registry<Item> ITEM = new Registry<>(() -> Items.AIR);
    /**
     * An unknown block id gives null here; the game gives air.
     */
    public static final Registry<Block> BLOCK = new Registry<>(() -> null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(() -> null);
}
