// Stand-in for the game's Registries: names the registries that deferred registers fill.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;

public class Registries {
    /**
     * These are the registries themselves here; the game's Registries holds only keys.
     */
    public static final Registry<Block> BLOCK = BuiltInRegistries.BLOCK;
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = BuiltInRegistries.CREATIVE_MODE_TAB;
}
