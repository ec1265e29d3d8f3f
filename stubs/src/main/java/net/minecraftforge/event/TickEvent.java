// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

public interface TickEvent {
    interface PlayerTickEvent {
        record Post(LogicalSide side, Player player) {}
    }
}
