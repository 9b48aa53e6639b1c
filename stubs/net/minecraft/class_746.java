// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 extends class_1297 {
    public class_746(class_1299<?> type) {
        super(type);
    }
}
