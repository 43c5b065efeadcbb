// Stand-in for Pixelmon's ball registry: each entry gives its ball once Pixelmon has registered it.
package com.pixelmonmod.pixelmon.api.pokemon.item.pokeball;

import com.pixelmonmod.pixelmon.items.PokeBallItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class PokeBallRegistry {
    public static final Entry POKE_BALL = new Entry("poke_ball");
    public static final Entry GREAT_BALL = new Entry("great_ball");
    public static final Entry ULTRA_BALL = new Entry("ultra_ball");
    public static final Entry MASTER_BALL = new Entry("master_ball");

    public record Entry(String name) {
        /** Throws while Pixelmon is not loaded. */
        public PokeBallItem getValueUnsafe() {
            if (BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("pixelmon", name)) instanceof PokeBallItem ball) {
                return ball;
            }
            throw new IllegalStateException("Pixelmon has not registered " + name);
        }
    }
}
