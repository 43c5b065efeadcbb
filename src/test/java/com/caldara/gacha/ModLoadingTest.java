package com.caldara.gacha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.caldara.gacha.item.CaldaRaItem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1-4 and 6: the mod as the loader loads it, its registrations, creative tab and tooltips. */
class ModLoadingTest {
    @BeforeAll
    static void load() throws IOException {
        // Runs once before the class's tests, which all need the mod loaded;
        // CaldaRaItemWithoutPixelmonTest passes false here instead.
        StandInLoader.load(true);
    }

    /**
     * Builds an id in the mod's namespace, so id("gacha_machine") is MOD_ID:gacha_machine.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(CaldaRaGachaMod.MOD_ID, path);
    }

    @Test
    void registersCapsulesAndGachaMachine() {
        // Map.of iterates in no fixed order, which does no harm because each capsule is checked on
        // its own with its name as the failure message. The legendary tier also expects
        // Rarity.EPIC, the highest value the game's Rarity has. An unregistered name gives air, so
        // assertInstanceOf fails rather than throwing.
        Map.of("common_caldara", Rarity.COMMON, "uncommon_caldara", Rarity.UNCOMMON, "rare_caldara", Rarity.RARE,
                "epic_caldara", Rarity.EPIC, "legendary_caldara", Rarity.EPIC).forEach((name, rarity) -> {
            ItemStack capsule = new ItemStack(BuiltInRegistries.ITEM.get(id(name)));
            assertInstanceOf(CaldaRaItem.class, capsule.getItem(), name);
            assertEquals(24, capsule.getMaxStackSize(), name);
            assertEquals(rarity, capsule.getRarity(), name);
        });
        // Goes from block to item and back to the item's id, so the machine's item must be a
        // BlockItem registered under the same id, gacha_machine.
        Item machineItem = BuiltInRegistries.BLOCK.get(id("gacha_machine")).asItem();
        assertInstanceOf(BlockItem.class, machineItem);
        assertEquals(id("gacha_machine"), BuiltInRegistries.ITEM.getKey(machineItem));
    }

    @Test
    void creativeTabHasTitleIconAndEntriesInTierOrder() throws IOException {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("caldara_tab"));
        assertEquals("itemGroup.pokecapsulegacha", tab.getDisplayName().getString());
        String lang = new String(getClass().getResourceAsStream("/assets/pokecapsulegacha/lang/en_us.json").readAllBytes(),
            StandardCharsets.UTF_8);
        assertTrue(lang.contains("\"itemGroup.pokecapsulegacha\":"));
        assertEquals(id("gacha_machine"), BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));

        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        // Compares registry paths in list order: the machine first, then the capsules from common
        // to legendary.
        assertEquals(List.of("gacha_machine", "common_caldara", "uncommon_caldara", "rare_caldara", "epic_caldara", "legendary_caldara"),
            tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).path()).toList());
    }

    @Test
    void tooltipShowsRarityInTierColourThenHint() {
        ItemStack capsule = new ItemStack(BuiltInRegistries.ITEM.get(id("legendary_caldara")));
        List<Component> tooltip = new ArrayList<>();
        // Uses the empty context and the normal, non-advanced flag, so only the lines meant for
        // every player should appear.
        capsule.getItem().appendHoverText(capsule, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);

        assertEquals(List.of("Rarity: Legendary", "Right-click to open!"), tooltip.stream().map(Component::getString).toList());
        // getStyle returns the exact list of formats applied, so the rarity line must carry GOLD
        // alone and the hint must carry ITALIC then GRAY, in that order.
        assertEquals(List.of(ChatFormatting.GOLD), tooltip.get(0).getStyle());
        assertEquals(List.of(ChatFormatting.ITALIC, ChatFormatting.GRAY), tooltip.get(1).getStyle());
    }
}
