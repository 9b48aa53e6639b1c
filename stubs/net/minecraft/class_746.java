// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 extends class_1297 {
	public class_746() {
		super(new class_1299<>(class_2960.method_43902("minecraft", "player")));
	}
}
