// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

public interface ItemTags {
    String SWORDS = "swords", AXES = "axes";
}
