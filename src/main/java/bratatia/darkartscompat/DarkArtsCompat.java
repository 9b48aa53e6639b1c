/*
 * Mod entry point. On initialization it loads the config, then uses Fabric's biome modifications
 * to attach three placed-feature keys in the darkartscompat namespace: two to Nether biomes and
 * one to Overworld biomes. When Debug is set, it also logs the camera blacklist.
 */
package bratatia.darkartscompat;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DarkArtsCompat implements ModInitializer {
	public static final String ModID = "darkartscompat";
	// Config Dir
	public static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir();
	// logging debugging
	public  static final Logger DarkLogger = LoggerFactory.getLogger("Dark Arts Compat");
	// make config
	public static ConfigData DarkConfig = new ConfigData();
	// Create Registry Keys
	public static final class_5321<class_6796> netherBrowneCompat = class_5321.method_29179(class_7924.field_41245, class_2960.method_43902("darkartscompat", "ore_neep_browne_nether"));
	/**
	 * Keys are built once, at class load, and only name features by id; onInitialize is what
	 * attaches them to biomes.
	 */
	public static final class_5321<class_6796> netherAsbestosCompat = class_5321.method_29179(class_7924.field_41245, class_2960.method_43902("darkartscompat", "ore_neep_asbestos_nether"));
	public static final class_5321<class_6796> spelunkeryDeepslateSalt = class_5321.method_29179(class_7924.field_41245, class_2960.method_43902("darkartscompat", "ore_spelunkery_salt_deepslate"));
	/**
	 * The config loads first, so DarkConfig matches the file before anything reads it; the biome
	 * additions below do not depend on it.
	 */
	@Override
	public void onInitialize() {
		// Configuration File Loading
		Config.LoadConfig();
		// Adding Features to the Relevant Biome Selector
		BiomeModifications.addFeature(BiomeSelectors.foundInTheNether(), class_2893.class_2895.field_13176, netherBrowneCompat);
		BiomeModifications.addFeature(BiomeSelectors.foundInTheNether(), class_2893.class_2895.field_13176, netherAsbestosCompat);
		// Unlike the two Nether entries, this one targets Overworld biomes, at the same generation
		// step.
		BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, spelunkeryDeepslateSalt);
		// DebugLogging
		if (DarkConfig.Debug) {
			// Each blacklist entry is logged on its own line; an empty array logs nothing.
			for (int i = 0; i < DarkConfig.cameraOverhaulBlacklist.length; i++) {
				DarkLogger.info(DarkConfig.cameraOverhaulBlacklist[i]);
		    }
		}
	}
}
