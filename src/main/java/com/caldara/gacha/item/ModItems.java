/*
 * Registers five items, one per CaldaRaRarity tier. Each is a CaldaRaItem carrying its tier, held
 * in a DeferredItem under a snake_case name. ModCreativeTabs reads these holders. The register
 * method must attach ITEMS to the mod event bus before any holder's get is called.
 */
package com.caldara.gacha.item;

import com.caldara.gacha.CaldaRaGachaMod;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Items registration
 */
public class ModItems {
    /**
     * Registry names here are namespaced by the mod id, so "common_caldara" becomes
     * pokecapsulegacha:common_caldara.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(CaldaRaGachaMod.MOD_ID);

    // CaldaRa items - one for each tier
    public static final DeferredItem<Item> COMMON_CALDARA = ITEMS.register("common_caldara", 
        () -> new CaldaRaItem(CaldaRaRarity.COMMON));
    
    /**
     * Each supplier runs once, at registration, so the CaldaRaItem and its tier are created then,
     * not at class load.
     */
    public static final DeferredItem<Item> UNCOMMON_CALDARA = ITEMS.register("uncommon_caldara", 
        () -> new CaldaRaItem(CaldaRaRarity.UNCOMMON));
    
    public static final DeferredItem<Item> RARE_CALDARA = ITEMS.register("rare_caldara", 
        () -> new CaldaRaItem(CaldaRaRarity.RARE));
    
    public static final DeferredItem<Item> EPIC_CALDARA = ITEMS.register("epic_caldara", 
        () -> new CaldaRaItem(CaldaRaRarity.EPIC));
    
    /**
     * The holders are typed as Item, so callers see only Item, not CaldaRaItem.
     */
    public static final DeferredItem<Item> LEGENDARY_CALDARA = ITEMS.register("legendary_caldara", 
        () -> new CaldaRaItem(CaldaRaRarity.LEGENDARY));

    /**
     * Called once from the mod constructor.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
