// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public record Player(UUID getUUID, Inventory getInventory, Level level, StringBuilder chat) {
    public Player(Level level) {
        this(UUID.randomUUID(), new Inventory(), level, new StringBuilder());
    }

    public ItemStack getMainHandItem() {
        return getInventory.getItem(getInventory.selected);
    }

    /**
     * Here messages collect in chat instead of reaching a client.
     */
    public void sendSystemMessage(Component message) {
        chat.append(message.getString()).append('\n');
    }

    public interface Level {
        BlockState getBlockState(BlockPos pos);
    }

    public static class Inventory {
        public final ItemStack[] items = new ItemStack[36];
        private int selected;

        public ItemStack getItem(int slot) {
            return items[slot] == null ? ItemStack.EMPTY : items[slot];
        }

        public void setSelectedSlot(int slot) {
            selected = Objects.checkIndex(slot, 9);
        }
    }
}
