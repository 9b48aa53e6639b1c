// Stand-in for Fabric API's biome modifications: keeps each addition for a world load.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.class_2893.class_2895;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
	private record Addition(Predicate<BiomeSelectionContext> selector, class_2895 step, class_5321<class_6796> feature) {
	}

	private static final List<Addition> additions = new ArrayList<>();

	public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2895 step, class_5321<class_6796> feature) {
		additions.add(new Addition(selector, step, feature));
	}

	/** What a world load does for one biome: the features added to it, by step. */
	public static Map<class_2895, List<class_5321<class_6796>>> apply(BiomeSelectionContext biome) {
		return additions.stream().filter(addition -> addition.selector.test(biome))
				.collect(Collectors.groupingBy(Addition::step, Collectors.mapping(Addition::feature, Collectors.toList())));
	}
}
