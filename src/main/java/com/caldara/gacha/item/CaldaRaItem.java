/*
 * A capsule item that, when used, gives the player one random reward from a weighted pool picked
 * by the capsule's rarity tier. On the server, use() calls generateReward(), which picks the pool
 * list and passes it to selectWeightedItem(). That method rolls an entry and a count, then builds
 * the stack through createPokeBall() for ball entries or through getPixelmonItem() for the rest.
 * Several failure paths fall back to emeralds. State is limited to a static Random, used for
 * rolls, counts and sound pitch, and the per-instance rarity fixed at construction.
 */
package com.caldara.gacha.item;

import com.pixelmonmod.pixelmon.api.pokemon.item.pokeball.PokeBallRegistry;
import com.pixelmonmod.pixelmon.items.PokeBallItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * CaldaRa item that contains random rewards
 */
public class CaldaRaItem extends Item {

    /**
     * Static, so all capsule instances and tiers draw from one shared random sequence for entry
     * picks, counts and sound pitch.
     */
    private static final Random RANDOM = new Random();
    /**
     * Fixed at construction; it chooses the reward pool in generateReward() and the color of both
     * the chat message and the tooltip.
     */
    private final CaldaRaRarity capsuleRarity;

    /**
     * Each tier is a separate item instance with stacks of up to 24. Its vanilla rarity comes from
     * mapRarity(), so the name color in inventories follows the tier.
     */
    public CaldaRaItem(CaldaRaRarity rarity) {
        // mapRarity() must be static because it is called inside the super(...) arguments, before
        // any instance method may be used.
        super(new Properties()
            .stacksTo(24)
            .rarity(mapRarity(rarity)));
        this.capsuleRarity = rarity;
    }

    // Helper method to map CaldaRaRarity to Minecraft Rarity
    private static Rarity mapRarity(CaldaRaRarity rarity) {
        // Vanilla Rarity has four levels, so EPIC and LEGENDARY share Rarity.EPIC. The switch
        // expression has no default, so a new CaldaRaRarity constant will not compile until a case
        // is added here.
        return switch (rarity) {
            case COMMON -> Rarity.COMMON;
            case UNCOMMON -> Rarity.UNCOMMON;
            case RARE -> Rarity.RARE;
            case EPIC, LEGENDARY -> Rarity.EPIC;
        };
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The held stack is returned in every result and shrunk in place, so consuming a capsule
        // changes the player's actual stack.
        ItemStack capsule = player.getItemInHand(hand);

        // Reward logic runs only on the server. The client skips straight to sidedSuccess, so
        // nothing is granted twice.
        if (!level.isClientSide) {
            try {
                // A roll counts as invalid if it is null, empty or air. Air can come out of the
                // last-resort path in selectWeightedItem, which uses the registry result without
                // checking it. One fresh roll from the same pool is tried, then a single emerald
                // is used.
                ItemStack reward = generateReward();

                // Validate the reward
                if (reward == null || reward.isEmpty() || reward.getItem() == Items.AIR) {
                    System.err.println("WARNING: Generated invalid reward, regenerating...");
                    // The retry is an independent roll, so it may pick a different entry and count
                    // than the first attempt.
                    reward = generateReward(); // Try once more

                    if (reward == null || reward.isEmpty() || reward.getItem() == Items.AIR) {
                        System.err.println("ERROR: Failed to generate valid reward twice, giving emerald");
                        reward = new ItemStack(Items.EMERALD, 1);
                    }
                }

                // A null player argument plays the sound to everyone nearby, the user included.
                // nextFloat() is in [0,1), so the pitch falls in [1.0,1.4).
                level.playSound(null, player.blockPosition(),
                    SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, 0.5F,
                    RANDOM.nextFloat() * 0.4F + 1.0F);

                // Tell the player what they received
                if (reward != null && !reward.isEmpty() && reward.getItem() != Items.AIR) {
                    // Name and count are read before the inventory add, because a successful add
                    // can drain the stack's count. For example, a stack of 3 potions gives "You
                    // received: 3x " plus the item name. The "3x " keeps its yellow style while
                    // the rest takes the tier color; a single item omits the count part.
                    Component rewardName = reward.getHoverName();
                    int rewardCount = reward.getCount();
                    Component message = Component.literal("You received: ")
                        .append(rewardCount > 1 ? Component.literal(rewardCount + "x ").withStyle(ChatFormatting.YELLOW) : Component.literal(""))
                        .append(rewardName)
                        .withStyle(this.capsuleRarity.getColor());
                    // The false flag sends the message to chat rather than the action bar.
                    player.displayClientMessage(message, false);
                }

                // Try to add to inventory, drop if full
                if (!player.getInventory().add(reward)) {
                    // When add() returns false, whatever is left in the stack after any partial
                    // merge is dropped into the world, so the reward is never simply lost.
                    player.drop(reward, false);
                }

                // The capsule is consumed only after the reward is delivered. If anything earlier
                // throws, the catch returns without shrinking the stack.
                capsule.shrink(1);

            } catch (Exception e) {
                // Any exception is logged to stderr, and a fail result is returned with the held
                // stack unchanged.
                System.err.println("ERROR in CaldaRa use: " + e.getMessage());
                e.printStackTrace();
                return InteractionResultHolder.fail(capsule);
            }
        }

        // Reached on the client, and on the server after a successful open.
        return InteractionResultHolder.sidedSuccess(capsule, level.isClientSide());
    }

    /**
     * Generate random reward based on capsule rarity
     */
    private ItemStack generateReward() {
        // Exhaustive over the enum like mapRarity(). A new tier needs both a case here and a pool
        // method.
        List<WeightedItem> items = switch (this.capsuleRarity) {
            case COMMON -> getCommonItems();
            case UNCOMMON -> getUncommonItems();
            case RARE -> getRareItems();
            case EPIC -> getEpicItems();
            case LEGENDARY -> getLegendaryItems();
        };

        return selectWeightedItem(items);
    }

    /**
     * Weighted pick by walking running totals. For example, with the common pool (total 100) and
     * nextDouble() at 0.3, the roll is 30. poke_ball's cumulative 25 is below it and potion's 45
     * is not, so potion is chosen with a count of 1 to 3.
     */
    private ItemStack selectWeightedItem(List<WeightedItem> items) {
        // Weights are relative and need not add to 100, since the roll is scaled by this total. An
        // empty list gives 0 here and falls through to items.get(0), which throws.
        double totalWeight = items.stream().mapToDouble(i -> i.weight).sum();
        // The roll lies in [0, totalWeight).
        double random = RANDOM.nextDouble() * totalWeight;

        double cumulative = 0;
        for (WeightedItem item : items) {
            cumulative += item.weight;
            // Using <= means a roll exactly on a boundary goes to the earlier entry.
            if (random <= cumulative) {
                // Both bounds are inclusive, e.g. min 1 and max 3 gives 1 + nextInt(3), which is
                // 1, 2 or 3. If maxCount were below minCount, nextInt() would get a non-positive
                // bound and throw, and use() would then return fail.
                int count = item.minCount + RANDOM.nextInt(item.maxCount - item.minCount + 1);

                // For PokeBalls, use the factory method
                if (item.ballType != null) {
                    return createPokeBall(item.ballType, count);
                }

                // Look up Pixelmon items dynamically
                Item pixelmonItem = getPixelmonItem(item.itemId);
                // An unregistered id comes back from the item registry as air rather than null, so
                // both checks are needed to detect a missing item.
                if (pixelmonItem != null && pixelmonItem != Items.AIR) {
                    return new ItemStack(pixelmonItem, count);
                }
                System.err.println("ERROR: Item 'pixelmon:" + item.itemId + "' not found! Returning emerald.");
                // A missing item still honors the rolled count, so a failed three-count entry
                // gives three emeralds.
                return new ItemStack(Items.EMERALD, count);

            }
        }

        // Fallback
        WeightedItem fallback = items.get(0);
        // Reached when the running sum ends just below the roll. DoubleStream.sum() uses
        // compensated summation, so its total can differ slightly from the plain additions in the
        // loop. The first entry is used at its minimum count, looked up by itemId. Ball entries
        // all carry "poke_ball", so a great_ball first entry yields a plain poke ball here, and an
        // unregistered id yields air.
        return new ItemStack(getPixelmonItem(fallback.itemId), fallback.minCount);
    }

    /**
     * Creates a PokeBall ItemStack using Pixelmon's factory method
     */
    private ItemStack createPokeBall(String ballType, int count) {
        // Only great, ultra and master balls have explicit cases. Any other type, including
        // "poke_ball", takes the default branch and logs an "unknown" message. Any exception from
        // the factory is caught, and the plain registered poke ball item is used instead, or an
        // emerald if that is missing too.
        try {
            return switch (ballType) {
                case "great_ball"  -> PokeBallItem.of(PokeBallRegistry.GREAT_BALL.getValueUnsafe(), count);
                case "ultra_ball"  -> PokeBallItem.of(PokeBallRegistry.ULTRA_BALL.getValueUnsafe(), count);
                case "master_ball" -> PokeBallItem.of(PokeBallRegistry.MASTER_BALL.getValueUnsafe(), count);
                default -> {
                    System.err.println("Unknown ball type: " + ballType + ", falling back to poke_ball");
                    yield PokeBallItem.of(PokeBallRegistry.POKE_BALL.getValueUnsafe(), count);
                }
            };
        } catch (Exception e) {
            System.err.println("ERROR creating pokeball: " + e.getMessage());
            e.printStackTrace();
            // Fall back to the registered poke_ball item, or an emerald
            Item pokeballItem = getPixelmonItem("poke_ball");
            return new ItemStack(pokeballItem != null && pokeballItem != Items.AIR ? pokeballItem : Items.EMERALD, count);
        }
    }

    /**
     * Names are always resolved in the "pixelmon" namespace, e.g. "potion" becomes
     * pixelmon:potion. The lookup happens on every call, with no cache.
     */
    private Item getPixelmonItem(String name) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("pixelmon", name));
    }


    // ============= ITEM POOLS =============

    private List<WeightedItem> getCommonItems() {
        // Weights here add to exactly 100, so each reads directly as a percent chance, e.g.
        // poke_ball 25%.
        List<WeightedItem> items = new ArrayList<>();
        items.add(new WeightedItem("poke_ball", 25.0, 1, 3));
        items.add(new WeightedItem("potion", 20.0, 1, 3));
        items.add(new WeightedItem("antidote", 8.0, 1, 2));
        items.add(new WeightedItem("burn_heal", 8.0, 1, 2));
        items.add(new WeightedItem("ice_heal", 8.0, 1, 2));
        items.add(new WeightedItem("paralyze_heal", 8.0, 1, 2));
        items.add(new WeightedItem("full_heal", 8.0, 1, 2));
        items.add(new WeightedItem("xs_exp_candy", 7.5, 1, 1));
        items.add(new WeightedItem("s_exp_candy", 7.5, 1, 1));
        return items;
    }

    /**
     * This pool also adds to 100. Its great_ball entry is resolved through createPokeBall rather
     * than the registry.
     */
    private List<WeightedItem> getUncommonItems() {
        List<WeightedItem> items = new ArrayList<>();
        items.add(WeightedItem.pokeball("great_ball", 20.0, 1, 3)); // Higher rarity pokeball
        items.add(new WeightedItem("super_potion", 20.0, 1, 3));
        items.add(new WeightedItem("revive", 12.0, 1, 2));
        items.add(new WeightedItem("full_heal", 9.0, 1, 2));
        items.add(new WeightedItem("protein", 4.5, 1, 1));
        items.add(new WeightedItem("iron", 4.5, 1, 1));
        items.add(new WeightedItem("calcium", 4.5, 1, 1));
        items.add(new WeightedItem("zinc", 4.5, 1, 1));
        items.add(new WeightedItem("carbos", 4.5, 1, 1));
        items.add(new WeightedItem("hp_up", 4.5, 1, 1));
        items.add(new WeightedItem("m_exp_candy", 9.0, 1, 1));
        items.add(new WeightedItem("linking_cord", 1.0, 1, 1));
        items.add(new WeightedItem("black_augurite", 1.0, 1, 1));
        items.add(new WeightedItem("peat_block", 1.0, 1, 1));
        return items;
    }

    /**
     * Weights add to 133.5, so the ultra ball chance is 15/133.5, about 11.2%. Each of the 23 held
     * items at 1.5 is about 1.1%.
     */
    private List<WeightedItem> getRareItems() {
        List<WeightedItem> items = new ArrayList<>();
        items.add(WeightedItem.pokeball("ultra_ball", 15.0, 1, 3)); // Higher tier pokeball
        items.add(new WeightedItem("hyper_potion", 10.0, 1, 2));
        items.add(new WeightedItem("max_potion", 10.0, 1, 2));
        items.add(new WeightedItem("max_revive", 8.0, 1, 2));
        items.add(new WeightedItem("pp_up", 4.0, 1, 1));
        items.add(new WeightedItem("pp_max", 3.0, 1, 1));
        items.add(new WeightedItem("fire_stone", 2.91, 1, 1));
        items.add(new WeightedItem("water_stone", 2.91, 1, 1));
        items.add(new WeightedItem("thunder_stone", 2.91, 1, 1));
        items.add(new WeightedItem("leaf_stone", 2.91, 1, 1));
        items.add(new WeightedItem("moon_stone", 2.91, 1, 1));
        items.add(new WeightedItem("sun_stone", 2.91, 1, 1));
        items.add(new WeightedItem("shiny_stone", 2.91, 1, 1));
        items.add(new WeightedItem("dusk_stone", 2.91, 1, 1));
        items.add(new WeightedItem("dawn_stone", 2.91, 1, 1));
        items.add(new WeightedItem("ice_stone", 2.91, 1, 1));
        items.add(new WeightedItem("oval_stone", 2.9, 1, 1));
        items.add(new WeightedItem("rare_candy", 8.0, 1, 2));
        items.add(new WeightedItem("l_exp_candy", 9.0, 1, 1));
        items.add(new WeightedItem("kings_rock", 1.5, 1, 1));
        items.add(new WeightedItem("metal_coat", 1.5, 1, 1));
        items.add(new WeightedItem("dragon_scale", 1.5, 1, 1));
        items.add(new WeightedItem("quick_claw", 1.5, 1, 1));
        items.add(new WeightedItem("wide_lens", 1.5, 1, 1));
        items.add(new WeightedItem("zoom_lens", 1.5, 1, 1));
        items.add(new WeightedItem("scope_lens", 1.5, 1, 1));
        items.add(new WeightedItem("shell_bell", 1.5, 1, 1));
        items.add(new WeightedItem("metronome", 1.5, 1, 1));
        items.add(new WeightedItem("grip_claw", 1.5, 1, 1));
        items.add(new WeightedItem("binding_band", 1.5, 1, 1));
        items.add(new WeightedItem("everstone", 1.5, 1, 1));
        items.add(new WeightedItem("soothe_bell", 1.5, 1, 1));
        items.add(new WeightedItem("light_ball", 1.5, 1, 1));
        items.add(new WeightedItem("focus_band", 1.5, 1, 1));
        items.add(new WeightedItem("soft_sand", 1.5, 1, 1));
        items.add(new WeightedItem("hard_stone", 1.5, 1, 1));
        items.add(new WeightedItem("miracle_seed", 1.5, 1, 1));
        items.add(new WeightedItem("mystic_water", 1.5, 1, 1));
        items.add(new WeightedItem("charcoal", 1.5, 1, 1));
        items.add(new WeightedItem("magnet", 1.5, 1, 1));
        items.add(new WeightedItem("silk_scarf", 1.5, 1, 1));
        items.add(new WeightedItem("black_belt", 1.5, 1, 1));
        return items;
    }

    /**
     * Weights add to 88.4, so a master ball is about 5.7% (5/88.4). The 35 Z-crystal entries all
     * share zWeight, so changing that one value scales them together; at 1.0 they total 35, about
     * 39.6% combined.
     */
    private List<WeightedItem> getEpicItems() {
        List<WeightedItem> items = new ArrayList<>();
        items.add(WeightedItem.pokeball("master_ball", 5.0, 1, 1));
        items.add(new WeightedItem("ability_capsule", 3.5, 1, 1));
        items.add(new WeightedItem("ability_patch", 2.5, 1, 1));
        items.add(new WeightedItem("choice_band", 1.3, 1, 1));
        items.add(new WeightedItem("choice_scarf", 1.3, 1, 1));
        items.add(new WeightedItem("choice_specs", 1.3, 1, 1));
        items.add(new WeightedItem("leftovers", 1.8, 1, 1));
        items.add(new WeightedItem("life_orb", 1.3, 1, 1));
        items.add(new WeightedItem("focus_sash", 1.3, 1, 1));
        items.add(new WeightedItem("assault_vest", 1.3, 1, 1));
        items.add(new WeightedItem("rocky_helmet", 1.3, 1, 1));
        items.add(new WeightedItem("safety_goggles", 0.9, 1, 1));
        items.add(new WeightedItem("razor_claw", 0.9, 1, 1));
        items.add(new WeightedItem("razor_fang", 0.9, 1, 1));
        items.add(new WeightedItem("protector", 0.9, 1, 1));
        items.add(new WeightedItem("electirizer", 0.9, 1, 1));
        items.add(new WeightedItem("magmarizer", 0.9, 1, 1));
        items.add(new WeightedItem("dubious_disc", 0.9, 1, 1));
        items.add(new WeightedItem("reaper_cloth", 0.9, 1, 1));
        items.add(new WeightedItem("prism_scale", 0.9, 1, 1));
        items.add(new WeightedItem("lucky_egg", 1.8, 1, 1));
        items.add(new WeightedItem("amulet_coin", 1.8, 1, 1));
        items.add(new WeightedItem("exp_share", 1.8, 1, 1));

        // Shared weight for every Z-crystal entry below; editing it changes the whole group's
        // share of the pool.
        double zWeight = 1.0;
        items.add(new WeightedItem("normalium_z", zWeight, 1, 1));
        items.add(new WeightedItem("fightinium_z", zWeight, 1, 1));
        items.add(new WeightedItem("flyinium_z", zWeight, 1, 1));
        items.add(new WeightedItem("poisonium_z", zWeight, 1, 1));
        items.add(new WeightedItem("groundium_z", zWeight, 1, 1));
        items.add(new WeightedItem("rockium_z", zWeight, 1, 1));
        items.add(new WeightedItem("buginium_z", zWeight, 1, 1));
        items.add(new WeightedItem("ghostium_z", zWeight, 1, 1));
        items.add(new WeightedItem("steelium_z", zWeight, 1, 1));
        items.add(new WeightedItem("firium_z", zWeight, 1, 1));
        items.add(new WeightedItem("waterium_z", zWeight, 1, 1));
        items.add(new WeightedItem("grassium_z", zWeight, 1, 1));
        items.add(new WeightedItem("electrium_z", zWeight, 1, 1));
        items.add(new WeightedItem("psychium_z", zWeight, 1, 1));
        items.add(new WeightedItem("icium_z", zWeight, 1, 1));
        items.add(new WeightedItem("dragonium_z", zWeight, 1, 1));
        items.add(new WeightedItem("darkinium_z", zWeight, 1, 1));
        items.add(new WeightedItem("fairium_z", zWeight, 1, 1));
        items.add(new WeightedItem("aloraichium_z", zWeight, 1, 1));
        items.add(new WeightedItem("decidium_z", zWeight, 1, 1));
        items.add(new WeightedItem("eevium_z", zWeight, 1, 1));
        items.add(new WeightedItem("incinium_z", zWeight, 1, 1));
        items.add(new WeightedItem("kommonium_z", zWeight, 1, 1));
        items.add(new WeightedItem("lunalium_z", zWeight, 1, 1));
        items.add(new WeightedItem("lycanium_z", zWeight, 1, 1));
        items.add(new WeightedItem("marshadium_z", zWeight, 1, 1));
        items.add(new WeightedItem("mewnium_z", zWeight, 1, 1));
        items.add(new WeightedItem("mimikium_z", zWeight, 1, 1));
        items.add(new WeightedItem("pikanium_z", zWeight, 1, 1));
        items.add(new WeightedItem("pikashunium_z", zWeight, 1, 1));
        items.add(new WeightedItem("primarium_z", zWeight, 1, 1));
        items.add(new WeightedItem("snorlium_z", zWeight, 1, 1));
        items.add(new WeightedItem("solganium_z", zWeight, 1, 1));
        items.add(new WeightedItem("tapunium_z", zWeight, 1, 1));
        items.add(new WeightedItem("ultranecrozium_z", zWeight, 1, 1));
        items.add(new WeightedItem("xl_exp_candy", 13.0, 1, 1));
        items.add(new WeightedItem("rare_candy", 5.0, 1, 1));
        return items;
    }

    /**
     * Weights add to 92.5, so a master ball (1 to 2) is about 8.6%. The 46 entries at megaWeight
     * total 39.1, about 42.3% combined.
     */
    private List<WeightedItem> getLegendaryItems() {
        List<WeightedItem> items = new ArrayList<>();
        items.add(WeightedItem.pokeball("master_ball", 8.0, 1, 2));
        items.add(new WeightedItem("silver_bottle_cap", 5.0, 1, 2));
        items.add(new WeightedItem("gold_bottle_cap", 3.0, 1, 1));
        items.add(new WeightedItem("destiny_knot", 2.0, 1, 1));
        items.add(new WeightedItem("power_bracer", 0.8, 1, 1));
        items.add(new WeightedItem("power_belt", 0.8, 1, 1));
        items.add(new WeightedItem("power_lens", 0.8, 1, 1));
        items.add(new WeightedItem("power_band", 0.8, 1, 1));
        items.add(new WeightedItem("power_anklet", 0.8, 1, 1));
        items.add(new WeightedItem("power_weight", 0.8, 1, 1));
        items.add(new WeightedItem("weakness_policy", 1.2, 1, 1));
        items.add(new WeightedItem("eviolite", 1.2, 1, 1));
        items.add(new WeightedItem("black_sludge", 0.8, 1, 1));
        items.add(new WeightedItem("expert_belt", 0.8, 1, 1));
        items.add(new WeightedItem("muscle_band", 0.8, 1, 1));
        items.add(new WeightedItem("wise_glasses", 0.8, 1, 1));
        items.add(new WeightedItem("ability_patch", 2.5, 1, 1));
        // Shared weight for each mega stone entry down to metagrossite; changing it moves the
        // whole group's share.
        double megaWeight = 0.85;
        items.add(new WeightedItem("venusaurite", megaWeight, 1, 1));
        items.add(new WeightedItem("charizardite_x", megaWeight, 1, 1));
        items.add(new WeightedItem("charizardite_y", megaWeight, 1, 1));
        items.add(new WeightedItem("blastoisinite", megaWeight, 1, 1));
        items.add(new WeightedItem("beedrillite", megaWeight, 1, 1));
        items.add(new WeightedItem("pidgeotite", megaWeight, 1, 1));
        items.add(new WeightedItem("alakazite", megaWeight, 1, 1));
        items.add(new WeightedItem("slowbronite", megaWeight, 1, 1));
        items.add(new WeightedItem("gengarite", megaWeight, 1, 1));
        items.add(new WeightedItem("kangaskhanite", megaWeight, 1, 1));
        items.add(new WeightedItem("pinsirite", megaWeight, 1, 1));
        items.add(new WeightedItem("gyaradosite", megaWeight, 1, 1));
        items.add(new WeightedItem("aerodactylite", megaWeight, 1, 1));
        items.add(new WeightedItem("mewtwonite_x", megaWeight, 1, 1));
        items.add(new WeightedItem("mewtwonite_y", megaWeight, 1, 1));
        items.add(new WeightedItem("ampharosite", megaWeight, 1, 1));
        items.add(new WeightedItem("steelixite", megaWeight, 1, 1));
        items.add(new WeightedItem("scizorite", megaWeight, 1, 1));
        items.add(new WeightedItem("heracronite", megaWeight, 1, 1));
        items.add(new WeightedItem("houndoominite", megaWeight, 1, 1));
        items.add(new WeightedItem("tyranitarite", megaWeight, 1, 1));
        items.add(new WeightedItem("sceptilite", megaWeight, 1, 1));
        items.add(new WeightedItem("blazikenite", megaWeight, 1, 1));
        items.add(new WeightedItem("swampertite", megaWeight, 1, 1));
        items.add(new WeightedItem("gardevoirite", megaWeight, 1, 1));
        items.add(new WeightedItem("sablenite", megaWeight, 1, 1));
        items.add(new WeightedItem("mawilite", megaWeight, 1, 1));
        items.add(new WeightedItem("aggronite", megaWeight, 1, 1));
        items.add(new WeightedItem("medichamite", megaWeight, 1, 1));
        items.add(new WeightedItem("manectite", megaWeight, 1, 1));
        items.add(new WeightedItem("sharpedonite", megaWeight, 1, 1));
        items.add(new WeightedItem("cameruptite", megaWeight, 1, 1));
        items.add(new WeightedItem("altarianite", megaWeight, 1, 1));
        items.add(new WeightedItem("banettite", megaWeight, 1, 1));
        items.add(new WeightedItem("absolite", megaWeight, 1, 1));
        items.add(new WeightedItem("latiasite", megaWeight, 1, 1));
        items.add(new WeightedItem("latiosite", megaWeight, 1, 1));
        items.add(new WeightedItem("lopunnite", megaWeight, 1, 1));
        items.add(new WeightedItem("garchompite", megaWeight, 1, 1));
        items.add(new WeightedItem("lucarionite", megaWeight, 1, 1));
        items.add(new WeightedItem("abomasite", megaWeight, 1, 1));
        items.add(new WeightedItem("galladite", megaWeight, 1, 1));
        items.add(new WeightedItem("audinite", megaWeight, 1, 1));
        items.add(new WeightedItem("diancite", megaWeight, 1, 1));
        items.add(new WeightedItem("salamencite", megaWeight, 1, 1));
        items.add(new WeightedItem("metagrossite", megaWeight, 1, 1));
        items.add(new WeightedItem("blue_orb", 0.5, 1, 1));
        items.add(new WeightedItem("red_orb", 0.5, 1, 1));
        items.add(new WeightedItem("orb", 0.5, 1, 1));
        items.add(new WeightedItem("xl_exp_candy", 12.0, 1, 2));
        items.add(new WeightedItem("rare_candy", 9.0, 1, 3));
        return items;
    }

    /**
     * Weighted item entry
     */
    private static class WeightedItem {
        /**
         * Registry path under the "pixelmon" namespace. Ball entries always hold "poke_ball",
         * which only the fallback in selectWeightedItem reads.
         */
        final String itemId;
        /**
         * Relative weight compared with the other entries in the same list, not an absolute
         * probability.
         */
        final double weight;
        /**
         * Inclusive lower bound of the rolled count; the fallback path in selectWeightedItem gives
         * exactly this amount.
         */
        final int minCount;
        /**
         * Inclusive upper bound; it must not be below minCount or the count roll throws.
         */
        final int maxCount;
        final String ballType; // null for non-pokeball items

        /**
         * Regular entries leave ballType null, so selectWeightedItem resolves them through the
         * item registry.
         */
        WeightedItem(String itemId, double weight, int minCount, int maxCount) {
            this.itemId = itemId;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
            this.ballType = null;
        }

        /**
         * Private so that ball entries are only made through pokeball(), which fixes their itemId.
         */
        private WeightedItem(String itemId, double weight, int minCount, int maxCount, String ballType) {
            this.itemId = itemId;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
            this.ballType = ballType;
        }

        /**
         * The itemId is set to "poke_ball" so the fallback lookup still finds a registered item,
         * while ballType drives the normal path.
         */
        static WeightedItem pokeball(String ballType, double weight, int minCount, int maxCount) {
            return new WeightedItem("poke_ball", weight, minCount, maxCount, ballType);
        }
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // These two lines come before any lines added by super, so rarity and usage hint show
        // first under the item name.
        tooltip.add(Component.literal("Rarity: " + this.capsuleRarity.getDisplayName()).withStyle(this.capsuleRarity.getColor()));
        tooltip.add(Component.literal("Right-click to open!").withStyle(ChatFormatting.ITALIC, ChatFormatting.GRAY));

        super.appendHoverText(stack, context, tooltip, flag);
    }
}
