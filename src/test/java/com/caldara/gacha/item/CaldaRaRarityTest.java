/*
 * Draws 20000 tiers from CaldaRaRarity.getRandom and checks that every tier came up and that
 * COMMON was drawn most often.
 */
package com.caldara.gacha.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Job 7: a random tier drawn by the drop chances. */
class CaldaRaRarityTest {
    @Test
    void getRandomDrawsEveryTierAndCommonMostOften() {
        Map<CaldaRaRarity, Integer> draws = new EnumMap<>(CaldaRaRarity.class);
        // Counts draws per tier through merge; 20000 draws make even the rarest tier near certain
        // to show up.
        for (int i = 0; i < 20000; i++) {
            draws.merge(CaldaRaRarity.getRandom(), 1, Integer::sum);
        }
        assertEquals(CaldaRaRarity.values().length, draws.size(), draws.toString());
        assertEquals(CaldaRaRarity.COMMON, Collections.max(draws.entrySet(), Map.Entry.comparingByValue()).getKey());
    }
}
