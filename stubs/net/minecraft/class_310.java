// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
	/**
	 * Made eagerly here, unlike the game's.
	 */
	private static final class_310 instance = new class_310();
	public class_746 field_1724;

	public static class_310 method_1551() {
		return instance;
	}
}
