/*
 * Drives the mod as its host would, with fabric.mod.json read once into a shared JsonObject. Main
 * and client entrypoints are built by reflection, features are applied per dimension, the mixin
 * config is checked, and the camera handler runs over a fixed order of vehicles. Each frame first
 * sets the offset to ones, so any zero seen afterward was written by the handler. With any
 * argument, main only runs the datagen entrypoints and prints how many packs they made.
 */
package bratatia.darkartscompat.client.mixin;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.util.*;
import mirsario.cameraoverhaul.CameraContext;
import mirsario.cameraoverhaul.utilities.Transform;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import org.joml.Vector3d;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Plays the host: Fabric Loader, the game, Mixin and Camera Overhaul; with an argument, data generation. */
public class Start {
	/**
	 * Read on class load; a missing resource gives getResourceAsStream null, and the
	 * InputStreamReader then throws, failing class initialization.
	 */
	static final JsonObject mod = json("fabric.mod.json");

	public static void main(String[] args) throws Exception {
		if (args.length > 0) {
			System.out.println("datagen packs: " + datagen().packs.size());
			return;
		}
		entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		System.out.println("the_nether: " + features("the_nether") + "\noverworld: " + features("overworld"));
		checkMixin();
		class_746 player = class_310.method_1551().field_1724 = new class_746();
		Transform offset = new Transform();
		class_1297 broom = entity("bewitchment", "juniper_broom"), boat = entity("minecraft", "boat");
		CameraUpdateMixin camera = camera(offset);
		// Three broom frames, then null (riding false), then two boats; ModTest shows the first
		// and second broom frames differ, so the order matters.
		for (class_1297 vehicle : new class_1297[] {broom, broom, broom, null, boat, boat}) {
			player.vehicle = vehicle;
			boolean cancelled = frame(camera, offset, vehicle != null);
			System.out.println((vehicle == null ? "none" : vehicle.method_5864()) + ": cancelled " + cancelled + ", offset " + offset.position + offset.eulerRot);
		}
	}

	static JsonObject json(String resource) {
		return JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}

	// Fabric Loader: makes each class that this entrypoint names, as the entrypoint's type.
	static <T> List<T> entrypoints(String name, Class<T> type) throws Exception {
		List<T> entrypoints = new ArrayList<>();
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(name)) {
			// getConstructor needs a public no-argument constructor, and the cast throws
			// ClassCastException if the class is not of the entrypoint's type.
			entrypoints.add(type.cast(Class.forName(entrypoint.getAsString()).getConstructor().newInstance()));
		}
		return entrypoints;
	}

	// A world load: the features added to a biome of this dimension, by step, each read from its data file.
	static Map<?, ?> features(String dimension) {
		// The lambda is the BiomeSelectionContext: it matches on path only, so "the_nether"
		// accepts minecraft:the_nether.
		var features = BiomeModifications.apply(id -> id.path().equals(dimension));
		// For registry minecraft:worldgen/placed_feature and value darkartscompat:x this reads
		// data/darkartscompat/worldgen/placed_feature/x.json, so a missing data file fails here.
		features.values().forEach(keys -> keys.forEach(key -> json("data/" + key.value().namespace() + "/" + key.registry().path() + "/" + key.value().path() + ".json")));
		return features;
	}

	// Mixin: loads the client mixins of the config that fabric.mod.json names, until CameraUpdateMixin.
	static void checkMixin() throws Exception {
		// Only the first mixin config listed is checked.
		JsonObject config = json(mod.getAsJsonArray("mixins").get(0).getAsString());
		for (JsonElement mixin : config.getAsJsonArray("client")) {
			// Class.forName throws on any listed mixin class that cannot be loaded before
			// CameraUpdateMixin is reached.
			if (Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()) == CameraUpdateMixin.class) {
				return;
			}
		}
		throw new IllegalStateException("CameraUpdateMixin is not in the mixin config");
	}

	// CameraSystem with the mixin applied, this being its offset.
	static CameraUpdateMixin camera(Transform offset) throws Exception {
		// The private offsetTransform is set by reflection so that the handler writes into the
		// caller's Transform.
		CameraUpdateMixin camera = new CameraUpdateMixin() {};
		Field field = CameraUpdateMixin.class.getDeclaredField("offsetTransform");
		field.setAccessible(true);
		field.set(camera, offset);
		return camera;
	}

	// One CameraSystem.onCameraUpdate up to the mixin's handler; true when that cancelled it.
	static boolean frame(CameraUpdateMixin camera, Transform offset, boolean riding) throws Exception {
		// Ones in every component, so a zero afterward shows the handler wrote it.
		offset.position = new Vector3d(1);
		offset.eulerRot = new Vector3d(1);
		CameraContext context = new CameraContext();
		context.isRiding = riding;
		// The true makes the callback cancellable, so isCancelled reports the handler's cancel;
		// 0.05 below is the deltaTime.
		CallbackInfo callback = new CallbackInfo("onCameraUpdate", true);
		Method handler = CameraUpdateMixin.class.getDeclaredMethod("updateContextCancel", CameraContext.class, double.class, CallbackInfo.class);
		handler.setAccessible(true);
		handler.invoke(camera, context, 0.05, callback);
		return callback.isCancelled();
	}

	static class_1297 entity(String namespace, String path) {
		// For ("minecraft", "boat") the type prints as entity.minecraft.boat, which main shows per
		// frame.
		return new class_1297(new class_1299<>(class_2960.method_43902(namespace, path))) {};
	}

	static FabricDataGenerator datagen() throws Exception {
		FabricDataGenerator generator = new FabricDataGenerator();
		// All datagen entrypoints share one generator; each createPack adds to packs, and ModTest
		// expects one.
		entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(datagen -> datagen.onInitializeDataGenerator(generator));
		return generator;
	}
}
