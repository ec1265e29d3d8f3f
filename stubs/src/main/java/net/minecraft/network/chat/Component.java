// Stand-in for Minecraft's Component: a colour shows as [NAME].
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString) {
    public static Component literal(String text) {
        return new Component(text);
    }

    public Component withStyle(ChatFormatting format) {
        // This puts the style into the text; Minecraft's getString omits styling.
        return new Component("[" + format + "]" + getString);
    }

    public Component append(Component sibling) {
        return new Component(getString + sibling.getString);
    }
}
