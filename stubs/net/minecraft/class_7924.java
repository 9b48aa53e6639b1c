// Stand-in for Minecraft's registry keys.
package net.minecraft;

public class class_7924 {
	public static final class_5321<?> field_41245 = new class_5321<>(class_2960.method_43902("minecraft", "root"), class_2960.method_43902("minecraft", "worldgen/placed_feature"));
}
