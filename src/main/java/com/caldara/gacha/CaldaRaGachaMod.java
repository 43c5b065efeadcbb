/*
 * Entry point that NeoForge builds with the mod event bus. It hooks common setup, then hands that
 * bus to the item, block and creative-tab holders so each one's deferred register can join
 * registration.
 */
package com.caldara.gacha;

import com.mojang.logging.LogUtils;
import com.caldara.gacha.block.ModBlocks;
import com.caldara.gacha.item.ModCreativeTabs;
import com.caldara.gacha.item.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(CaldaRaGachaMod.MOD_ID)
public class CaldaRaGachaMod {
    public static final String MOD_ID = "pokecapsulegacha";
    private static final Logger LOGGER = LogUtils.getLogger();

    public CaldaRaGachaMod(IEventBus modEventBus, ModContainer modContainer) {
        // commonSetup runs only after registration finishes, and at present it only logs.
        modEventBus.addListener(this::commonSetup);
        
        // Register all content
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);  
        ModCreativeTabs.register(modEventBus);
        
        LOGGER.info("CaldaRa Gacha Machine mod initializing...");
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("CaldaRa Gacha Machine common setup complete");
    }
}
