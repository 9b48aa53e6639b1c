// Stand-in for Minecraft's placed feature; the game reads it from data/<namespace>/worldgen/placed_feature/.
package net.minecraft;

public class class_6796 {
}
