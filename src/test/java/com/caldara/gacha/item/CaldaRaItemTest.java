package com.caldara.gacha.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 5: opening a capsule, with the Pixelmon stand-in loaded. */
class CaldaRaItemTest {
    @BeforeAll
    static void load() throws IOException {
        StandInLoader.load(true);
    }

    /**
     * Gives a fresh player a stack of count capsules in the main hand and nothing else;
     * CaldaRaItemWithoutPixelmonTest reuses it.
     */
    static Player holding(Item capsule, int count) {
        Player player = new Player();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(capsule, count));
        return player;
    }

    @Test
    void openingOnServerGrantsRewardFromTierPoolAndConsumesOneCapsule() {
        // Upper bound of the reward count for each id the common pool may give. A reward outside
        // this map makes maxCounts.get return null, and unboxing that throws, so any unexpected id
        // fails the test.
        Map<String, Integer> maxCounts = Map.of("poke_ball", 3, "potion", 3, "antidote", 2, "burn_heal", 2, "ice_heal", 2,
            "paralyze_heal", 2, "full_heal", 2, "xs_exp_candy", 1, "s_exp_candy", 1);
        Item capsule = ModItems.COMMON_CALDARA.get();
        // Rewards are random, so the checks are repeated; each round uses a new level and player
        // so that slot 0 and the message list hold only that round's result.
        for (int i = 0; i < 100; i++) {
            Level level = new Level(false);
            Player player = holding(capsule, 2);
            // A server level (false) must give CONSUME.
            assertEquals(InteractionResult.CONSUME, capsule.use(level, player, InteractionHand.MAIN_HAND).result());

            // Two capsules go in and one must remain, so an opening uses up exactly one.
            assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
            ItemStack reward = player.getInventory().items.get(0);
            ResourceLocation rewardId = BuiltInRegistries.ITEM.getKey(reward.getItem());
            assertEquals("pixelmon", rewardId.namespace());
            assertTrue(reward.getCount() >= 1 && reward.getCount() <= maxCounts.get(rewardId.path()), reward.toString());
            assertEquals(List.of(SoundEvents.PLAYER_LEVELUP), level.sounds);
            assertEquals(1, player.messages.size());
            assertEquals("You received: " + (reward.getCount() > 1 ? reward.getCount() + "x " : "") + reward.getHoverName().getString(),
                player.messages.get(0).getString());
            assertEquals(List.of(ChatFormatting.GRAY), player.messages.get(0).getStyle());
        }
    }

    @Test
    void ballEntriesComeFromTheBallFactory() {
        Item capsule = ModItems.UNCOMMON_CALDARA.get();
        // One stack of 200 capsules is opened 200 times on the same player, so repeated rewards
        // merge into existing slots through Inventory.add.
        Player player = holding(capsule, 200);
        for (int i = 0; i < 200; i++) {
            capsule.use(new Level(false), player, InteractionHand.MAIN_HAND);
        }
        // Item.toString gives the registry id as namespace:path, so the set holds ids such as
        // pixelmon:great_ball.
        Set<String> rewards = player.getInventory().items.stream().map(stack -> stack.getItem().toString()).collect(Collectors.toSet());
        // Over 200 draws a great ball is expected to appear at least once, while a poke ball must
        // never come from this pool.
        assertTrue(rewards.contains("pixelmon:great_ball"), rewards.toString());
        assertFalse(rewards.contains("pixelmon:poke_ball"), rewards.toString());
    }

    @Test
    void openingOnClientGrantsNothingAndKeepsCapsule() {
        Item capsule = ModItems.RARE_CALDARA.get();
        // A client level (true): the opening must report SUCCESS but leave the hand, inventory,
        // messages and sounds unchanged.
        Level level = new Level(true);
        Player player = holding(capsule, 1);
        assertEquals(InteractionResult.SUCCESS, capsule.use(level, player, InteractionHand.MAIN_HAND).result());
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertTrue(player.getInventory().items.isEmpty() && player.messages.isEmpty() && level.sounds.isEmpty());
    }

    @Test
    void rewardIsDroppedWhenInventoryIsFull() {
        Item capsule = ModItems.EPIC_CALDARA.get();
        Player player = holding(capsule, 1);
        // Fills all 36 slots with full emerald stacks (64, the default stack size). Inventory.add
        // then finds no same-item slot with room and no free slot and returns false, so the reward
        // must be dropped, once.
        for (int i = 0; i < Inventory.INVENTORY_SIZE; i++) {
            player.getInventory().add(new ItemStack(Items.EMERALD, 64));
        }
        capsule.use(new Level(false), player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.dropped.size());
        assertEquals("pixelmon", BuiltInRegistries.ITEM.getKey(player.dropped.get(0).getItem()).namespace());
        // The single capsule is still consumed although the reward went to the ground: 1 becomes
        // 0.
        assertEquals(0, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void failedOpeningKeepsCapsuleAndReportsFail() {
        Item capsule = ModItems.LEGENDARY_CALDARA.get();
        // A level whose playSound throws, so use must catch the failure, return FAIL, and leave
        // the capsule (still 1) and the inventory (still empty) as they were.
        Level level = new Level(false) {
            @Override
            public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
                throw new IllegalStateException("no sound here");
            }
        };
        Player player = holding(capsule, 1);
        assertEquals(InteractionResult.FAIL, capsule.use(level, player, InteractionHand.MAIN_HAND).result());
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertTrue(player.getInventory().items.isEmpty());
    }
}
