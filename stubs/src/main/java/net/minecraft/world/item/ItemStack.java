// Stand-in for Minecraft's ItemStack: fast on its own block only.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public record ItemStack(String name, String tag, String block, float speed) {
    public static final ItemStack EMPTY = new ItemStack("air", null, null, 1);

    /**
     * Only EMPTY itself counts as empty; Minecraft checks air and count.
     */
    public boolean isEmpty() {
        return this == EMPTY;
    }

    public boolean is(String tag) {
        return tag.equals(this.tag);
    }

    public float getDestroySpeed(BlockState state) {
        return state.name().equals(block) ? speed : 1;
    }
}
