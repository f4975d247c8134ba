// Stand-in for Minecraft's action bar packet.
package net.minecraft;

public record class_5894(class_2561 comp_2279) {
}
