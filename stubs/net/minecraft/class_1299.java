// Stand-in for Minecraft's entity type.
package net.minecraft;

public record class_1299<T extends class_1297>(class_2960 id) {
	@Override
	public String toString() {
		return "entity." + id.namespace() + "." + id.path();
	}
}
