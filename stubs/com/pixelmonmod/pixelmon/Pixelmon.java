// Stand-in for the Pixelmon mod, loaded on the same mod bus: registers under "pixelmon" the ball
// items and a plain item for every id that the capsule pools name.
package com.pixelmonmod.pixelmon;

import com.pixelmonmod.pixelmon.items.PokeBallItem;

import java.util.List;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(Pixelmon.MOD_ID)
public class Pixelmon {
    public static final String MOD_ID = "pixelmon";
    private static final String ITEM_IDS = """
        potion antidote burn_heal ice_heal paralyze_heal full_heal xs_exp_candy s_exp_candy
        super_potion revive protein iron calcium zinc carbos hp_up m_exp_candy linking_cord
        black_augurite peat_block hyper_potion max_potion max_revive pp_up pp_max fire_stone
        water_stone thunder_stone leaf_stone moon_stone sun_stone shiny_stone dusk_stone dawn_stone
        ice_stone oval_stone rare_candy l_exp_candy kings_rock metal_coat dragon_scale quick_claw
        wide_lens zoom_lens scope_lens shell_bell metronome grip_claw binding_band everstone
        soothe_bell light_ball focus_band soft_sand hard_stone miracle_seed mystic_water charcoal
        magnet silk_scarf black_belt ability_capsule ability_patch choice_band choice_scarf
        choice_specs leftovers life_orb focus_sash assault_vest rocky_helmet safety_goggles razor_claw
        razor_fang protector electirizer magmarizer dubious_disc reaper_cloth prism_scale lucky_egg
        amulet_coin exp_share normalium_z fightinium_z flyinium_z poisonium_z groundium_z rockium_z
        buginium_z ghostium_z steelium_z firium_z waterium_z grassium_z electrium_z psychium_z icium_z
        dragonium_z darkinium_z fairium_z aloraichium_z decidium_z eevium_z incinium_z kommonium_z
        lunalium_z lycanium_z marshadium_z mewnium_z mimikium_z pikanium_z pikashunium_z primarium_z
        snorlium_z solganium_z tapunium_z ultranecrozium_z xl_exp_candy silver_bottle_cap
        gold_bottle_cap destiny_knot power_bracer power_belt power_lens power_band power_anklet
        power_weight weakness_policy eviolite black_sludge expert_belt muscle_band wise_glasses
        venusaurite charizardite_x charizardite_y blastoisinite beedrillite pidgeotite alakazite
        slowbronite gengarite kangaskhanite pinsirite gyaradosite aerodactylite mewtwonite_x
        mewtwonite_y ampharosite steelixite scizorite heracronite houndoominite tyranitarite sceptilite
        blazikenite swampertite gardevoirite sablenite mawilite aggronite medichamite manectite
        sharpedonite cameruptite altarianite banettite absolite latiasite latiosite lopunnite
        garchompite lucarionite abomasite galladite audinite diancite salamencite metagrossite blue_orb
        red_orb orb""";

    public Pixelmon(IEventBus modEventBus, ModContainer modContainer) {
        DeferredRegister.Items items = DeferredRegister.createItems(MOD_ID);
        for (String ball : List.of("poke_ball", "great_ball", "ultra_ball", "master_ball")) {
            items.register(ball, () -> new PokeBallItem(new Item.Properties()));
        }
        for (String id : ITEM_IDS.split("\\s+")) {
            items.register(id, () -> new Item(new Item.Properties()));
        }
        items.register(modEventBus);
    }
}
