// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

public class Commands {
    /**
     * Minecraft's literal returns a LiteralArgumentBuilder here.
     */
    public static CommandDispatcher.Node<CommandSourceStack> literal(String word) {
        return new CommandDispatcher.Node<>(word);
    }
}
