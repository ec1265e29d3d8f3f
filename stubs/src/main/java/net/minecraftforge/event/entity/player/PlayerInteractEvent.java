// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public interface PlayerInteractEvent {
    record LeftClickBlock(Player getEntity, BlockPos getPos, Action getAction) {
        /**
         * Forge has more actions than START.
         */
        public enum Action { START }
    }
}
