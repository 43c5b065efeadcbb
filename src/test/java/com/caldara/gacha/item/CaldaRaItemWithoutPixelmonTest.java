/*
 * Loads the mod with StandInLoader.load(false) and opens an uncommon capsule fifty times, each
 * time with a fresh player holding one. Every reward must be a single stack of one to three
 * emeralds, and the capsule must be used up.
 */
package com.caldara.gacha.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 5 without Pixelmon: no item and no ball can be had, so capsules give emeralds. */
class CaldaRaItemWithoutPixelmonTest {
    @BeforeAll
    static void load() throws IOException {
        StandInLoader.load(false);
    }

    @Test
    void openingGivesEmeraldsOfTheRolledCountAndConsumesCapsule() {
        Item capsule = ModItems.UNCOMMON_CALDARA.get();
        for (int i = 0; i < 50; i++) {
            // Reuses CaldaRaItemTest.holding, so each round starts with an empty inventory and
            // slot 0 holds that round's reward.
            Player player = CaldaRaItemTest.holding(capsule, 1);
            capsule.use(new Level(false), player, InteractionHand.MAIN_HAND);
            ItemStack reward = player.getInventory().items.get(0);
            assertEquals(Items.EMERALD, reward.getItem());
            assertTrue(reward.getCount() >= 1 && reward.getCount() <= 3, reward.toString());
            assertEquals(0, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        }
    }
}
