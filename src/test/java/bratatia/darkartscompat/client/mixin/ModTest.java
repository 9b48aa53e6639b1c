/*
 * JUnit tests that drive the mod through Start's helpers: config loading from the config folder,
 * ore features added per dimension, the camera mixin's handler, the mixin config and datagen
 * packs. They share the static DarkConfig, which config resets to the object held when this class
 * loaded and camera replaces with a new ConfigData.
 */
package bratatia.darkartscompat.client.mixin;

import static bratatia.darkartscompat.DarkArtsCompat.*;
import static bratatia.darkartscompat.client.mixin.Start.*;
import static org.junit.jupiter.api.Assertions.*;

import bratatia.darkartscompat.*;
import java.nio.file.*;
import java.util.*;
import mirsario.cameraoverhaul.utilities.Transform;
import net.fabricmc.api.*;
import net.minecraft.*;
import org.joml.Vector3d;
import org.junit.jupiter.api.Test;

class ModTest {
	/**
	 * Captured at class load, so config starts from the same object even after camera has swapped
	 * in another.
	 */
	static final ConfigData fresh = DarkConfig;

	@Test
	void config() throws Exception {
		Path file = CONFIG_DIR.resolve("darkartscompat.json");
		DarkConfig = fresh;
		// Text that is not JSON, an empty file and a null Debug must each leave the defaults: the
		// blacklist a new ConfigData has, and Debug false.
		for (String raw : List.of("not json", "", "{\"Debug\": null}")) {
			Files.writeString(file, raw);
			Config.LoadConfig();
			assertArrayEquals(new ConfigData().cameraOverhaulBlacklist, DarkConfig.cameraOverhaulBlacklist);
			assertFalse(DarkConfig.Debug);
		}
		Files.writeString(file, "{\"cameraOverhaulBlacklist\": [\"entity.minecraft.boat\"], \"Debug\": true}");
		Config.LoadConfig();
		assertArrayEquals(new String[] {"entity.minecraft.boat"}, DarkConfig.cameraOverhaulBlacklist);
		assertTrue(DarkConfig.Debug);
		// With the file gone, loading writes a default file that names the juniper broom and
		// clears Debug.
		Files.delete(file);
		Config.LoadConfig();
		assertTrue(Files.readString(file).contains("entity.bewitchment.juniper_broom"));
		assertFalse(DarkConfig.Debug);
	}

	@Test
	void ores() throws Exception {
		entrypoints("main", ModInitializer.class).get(0).onInitialize();
		// The one step both dimensions' ore additions are grouped under.
		class_2893.class_2895 ores = class_2893.class_2895.field_13176;
		assertEquals(Map.of(ores, List.of(netherBrowneCompat, netherAsbestosCompat)), features("the_nether"));
		assertEquals(Map.of(ores, List.of(spelunkeryDeepslateSalt)), features("overworld"));
	}

	@Test
	void camera() throws Exception {
		DarkConfig = new ConfigData();
		class_746 player = class_310.method_1551().field_1724 = new class_746();
		Transform offset = new Transform();
		CameraUpdateMixin camera = Start.camera(offset);
		player.vehicle = entity("bewitchment", "elder_broom");
		// With an elder broom, the first frame is not cancelled and the second is, leaving
		// position zeroed from the ones that frame set.
		assertFalse(frame(camera, offset, true));
		assertTrue(frame(camera, offset, true));
		assertEquals(new Vector3d(), offset.position);
		// Not riding means no cancel.
		assertFalse(frame(camera, offset, false));
		player.vehicle = entity("minecraft", "boat");
		// A boat is never cancelled under the default blacklist, but its rotation is zeroed.
		assertFalse(frame(camera, offset, true));
		assertFalse(frame(camera, offset, true));
		assertEquals(new Vector3d(), offset.eulerRot);
		DarkConfig.cameraOverhaulBlacklist = new String[0];
		DarkConfig.Debug = true;
		assertFalse(frame(camera, offset, true));
		// With no player, the frame is cancelled.
		class_310.method_1551().field_1724 = null;
		assertTrue(frame(camera, offset, true));
	}

	@Test
	void metadata() throws Exception {
		entrypoints("client", ClientModInitializer.class);
		checkMixin();
	}

	@Test
	void datagen() throws Exception {
		assertEquals(1, Start.datagen().packs.size());
	}
}
