package com.caldara.gacha.item;

import net.minecraft.ChatFormatting;

/**
 * Enum representing the rarity of Poke Capsules
 * Determines the drop chance and visual appearance of capsules
 */
public enum CaldaRaRarity {
    /**
     * Drop chances must sum to 1.0, since getRandom walks them cumulatively against a draw in [0,
     * 1).
     */
    COMMON("Common", ChatFormatting.GRAY, 0.45),
    UNCOMMON("Uncommon", ChatFormatting.GREEN, 0.30),
    RARE("Rare", ChatFormatting.BLUE, 0.15),
    EPIC("Epic", ChatFormatting.LIGHT_PURPLE, 0.08),
    LEGENDARY("Legendary", ChatFormatting.GOLD, 0.02);

    private final String displayName;
    private final ChatFormatting color;
    private final double dropChance;

    CaldaRaRarity(String displayName, ChatFormatting color, double dropChance) {
        this.displayName = displayName;
        this.color = color;
        this.dropChance = dropChance;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ChatFormatting getColor() {
        return color;
    }

    /**
     * Get the drop chance for this rarity level
     * @return A value between 0 and 1 representing the drop chance
     */
    public double getDropChance() {
        return dropChance;
    }

    /**
     * Get a random rarity based on the defined drop chances
     * @return A random CaldaRaRarity
     */
    public static CaldaRaRarity getRandom() {
        // Math.random() never returns 1.0, so strict less-than reaches LEGENDARY for draws up to
        // the last bound.
        double random = Math.random();
        double cumulativeProbability = 0.0;

        for (CaldaRaRarity rarity : CaldaRaRarity.values()) {
            cumulativeProbability += rarity.getDropChance();
            // Cumulative bounds run 0.45, 0.75, 0.90, 0.98, 1.00 in declaration order, so a draw
            // of 0.80 returns RARE; reordering constants shifts which draws map where.
            if (random < cumulativeProbability) {
                return rarity;
            }
        }

        // Fallback to common in case of rounding errors
        return COMMON;
    }
}
