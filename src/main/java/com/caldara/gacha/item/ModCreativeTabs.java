/*
 * Declares one creative-mode tab through a deferred register keyed to the mod id. The register
 * method attaches that register to the mod event bus, and only then can CALDARA_TAB resolve. The
 * tab's icon and contents read the block and item holders lazily, when the game builds the tab.
 */
package com.caldara.gacha.item;

import com.caldara.gacha.CaldaRaGachaMod;
import com.caldara.gacha.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Creative tabs registration
 * Creates separate tab for CaldaRa mod content
 */
public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, CaldaRaGachaMod.MOD_ID);

    /**
     * The title is a translation key, so the shown name comes from the language files. The icon is
     * a lambda because holders have no value before registration.
     */
    public static final Supplier<CreativeModeTab> CALDARA_TAB = CREATIVE_MODE_TABS.register("caldara_tab", 
        () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.pokecapsulegacha"))
            .icon(() -> new ItemStack(ModBlocks.GACHA_MACHINE.get()))
            .displayItems((parameters, output) -> {
                // Add all mod items to the creative tab
                output.accept(ModBlocks.GACHA_MACHINE.get());
                
                // Add all CaldaRa items
                output.accept(ModItems.COMMON_CALDARA.get());
                // Entries appear in accept order: the machine first, then the tiers from common to
                // legendary.
                output.accept(ModItems.UNCOMMON_CALDARA.get());
                output.accept(ModItems.RARE_CALDARA.get());
                output.accept(ModItems.EPIC_CALDARA.get());
                output.accept(ModItems.LEGENDARY_CALDARA.get());
            })
            .build());

    public static void register(IEventBus eventBus) {
        // Call this from the mod constructor so the register sees the registration event.
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
