// Stand-in for Minecraft's CommandSourceStack: always the player.
package net.minecraft.commands;

import net.minecraft.world.entity.player.Player;

public record CommandSourceStack(Player getPlayerOrException) {}
