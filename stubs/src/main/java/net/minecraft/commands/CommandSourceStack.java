// Stand-in for Minecraft's CommandSourceStack: a player, or null for the console.
package net.minecraft.commands;

import java.util.Objects;

import net.minecraft.world.entity.player.Player;

public record CommandSourceStack(Player player) {
    public Player getPlayerOrException() {
        return Objects.requireNonNull(player, "Only a player can run this command");
    }
}
