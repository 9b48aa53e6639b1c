// Stand-in for Minecraft's entity.
package net.minecraft;

public abstract class class_1297 {
	private final class_1299<?> type;
	/**
	 * Public here, unlike the game's private field.
	 */
	public class_1297 vehicle;

	protected class_1297(class_1299<?> type) {
		this.type = type;
	}

	public class_1297 method_5854() {
		return vehicle;
	}

	public class_1299<?> method_5864() {
		return type;
	}
}
