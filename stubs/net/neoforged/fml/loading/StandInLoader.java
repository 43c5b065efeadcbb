// The start: stands in for the loader and the game, which cannot run here. It loads the Pixelmon
// stand-in and the mod on one mod bus, posts the register events and common setup, prints the
// creative tab, then has a player on a server level open the capsules named on the command line.
package net.neoforged.fml.loading;

import com.caldara.gacha.CaldaRaGachaMod;
import com.pixelmonmod.pixelmon.Pixelmon;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLoader {
    /** Usage: capsule names, each with an optional number of uses, e.g. {@code common_caldara:3}. */
    public static void main(String[] args) throws IOException {
        try {
            load(true);
        } catch (IllegalStateException e) {
            System.out.println(e.getMessage());
            System.exit(1);
        }
        printTab(BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath(CaldaRaGachaMod.MOD_ID, "caldara_tab")));
        for (String arg : args) {
            String[] nameAndCount = arg.split(":");
            open(nameAndCount[0], nameAndCount.length > 1 ? Integer.parseInt(nameAndCount[1]) : 1);
        }
    }

    /** Makes the mod bus, loads the mods on it and posts the register events, then common setup. */
    public static void load(boolean withPixelmon) throws IOException {
        IEventBus modEventBus = BusBuilder.builder().build();
        if (withPixelmon) {
            new Pixelmon(modEventBus, new ModContainer());
        }
        String modId = metadataModId();
        // Only this one class's annotation is compared, whereas the real loader scans for every
        // @Mod class and pairs each with its metadata entry.
        if (!CaldaRaGachaMod.class.getAnnotation(Mod.class).value().equals(modId)) {
            throw new IllegalStateException("No @Mod class for the metadata's modId \"" + modId + "\": CaldaRaGachaMod not constructed");
        }
        new CaldaRaGachaMod(modEventBus, new ModContainer());
        // Only these three registries get a RegisterEvent here, whereas the real loader posts one
        // for every registry.
        modEventBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modEventBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modEventBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        modEventBus.post(new FMLCommonSetupEvent());
    }

    private static String metadataModId() throws IOException {
        try (InputStream metadata = StandInLoader.class.getClassLoader().getResourceAsStream("META-INF/neoforge.mods.toml")) {
            if (metadata == null) {
                throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
            }
            // A regex takes the first quoted modId after the first [[mods]] header, where the real
            // loader parses the whole TOML file and reads every [[mods]] entry.
            Matcher modId = Pattern.compile("(?s)\\[\\[mods]].*?modId\\s*=\\s*\"([^\"]*)\"")
                .matcher(new String(metadata.readAllBytes(), StandardCharsets.UTF_8));
            return modId.find() ? modId.group(1) : null;
        }
    }

    private static void printTab(CreativeModeTab tab) {
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        System.out.println("Creative tab " + tab.getDisplayName().getString() + ", icon " + tab.getIconItem());
        for (ItemStack entry : tab.getDisplayItems()) {
            System.out.println("  " + entry + " (" + entry.getHoverName().getString() + ")");
            List<Component> tooltip = new ArrayList<>();
            entry.getItem().appendHoverText(entry, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            tooltip.forEach(line -> System.out.println("    " + describe(line)));
        }
    }

    private static void open(String name, int uses) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(CaldaRaGachaMod.MOD_ID, name);
        if (!BuiltInRegistries.ITEM.containsKey(id)) {
            System.out.println(id + " is not a registered item; skipped");
            return;
        }
        Item capsule = BuiltInRegistries.ITEM.get(id);
        Level level = new Level(false);
        Player player = new Player();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(capsule, uses));
        System.out.println("Opening " + uses + " " + id + " on a server level");
        for (int use = 0; use < uses; use++) {
            int messages = player.messages.size();
            int sounds = level.sounds.size();
            System.out.println("  use " + (use + 1) + ": " + capsule.use(level, player, InteractionHand.MAIN_HAND).result());
            player.messages.subList(messages, player.messages.size()).forEach(m -> System.out.println("    chat: " + describe(m)));
            level.sounds.subList(sounds, level.sounds.size()).forEach(s -> System.out.println("    sound: " + s));
        }
        System.out.println("  inventory: " + player.getInventory().items);
        System.out.println("  dropped: " + player.dropped);
        System.out.println("  in hand: " + player.getItemInHand(InteractionHand.MAIN_HAND));
    }

    private static String describe(Component line) {
        return line.getString() + " " + line.getStyle();
    }
}
