/*
 * Registers the gacha machine as a block with default properties in a deferred block register, and
 * its block item under the same id in the item register held by ModItems. register attaches only
 * the block register to the given event bus. The item's supplier calls GACHA_MACHINE.get(), which
 * works only once blocks are registered, and the game registers blocks before items.
 */
package com.caldara.gacha.block;

import com.caldara.gacha.CaldaRaGachaMod;
import com.caldara.gacha.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Blocks registration
 */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, CaldaRaGachaMod.MOD_ID);

    public static final DeferredHolder<Block, Block> GACHA_MACHINE = BLOCKS.register("gacha_machine",
        () -> new Block(BlockBehaviour.Properties.of()));

    // The machine's item, so the creative tab can list the machine and show it as its icon.
    public static final DeferredItem<BlockItem> GACHA_MACHINE_ITEM = ModItems.ITEMS.register("gacha_machine",
        () -> new BlockItem(GACHA_MACHINE.get(), new Item.Properties()));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
