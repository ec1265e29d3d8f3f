/*
 * Switches a player's selected hotbar slot to the fastest mining item when they start breaking a
 * block, unless they have turned the feature off or recently clicked with a weapon. A chat command
 * sets a per-player on/off flag in one map. A server-side tick handler counts down a per-player
 * combat timer in a second map, which the left-click handler sets and checks. When both allow it,
 * the click handler scans the nine hotbar slots and selects the one that breaks the targeted block
 * fastest.
 */
package com.zalrano.autotoolswitcher;

import java.lang.invoke.MethodHandles;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("autotoolswitcher")
public class AutoToolSwitcher {

    // Player UUID -> enabled/disabled (default: enabled)
    private static final Map<UUID, Boolean> playerSettings =
            Collections.synchronizedMap(new HashMap<>());

    // Player UUID -> remaining ticks of the combat cooldown after a weapon use
    private static final Map<UUID, Integer> combatCooldown =
            Collections.synchronizedMap(new HashMap<>());

    /**
     * The left-click handler stores this value and the tick handler subtracts one per server
     * player tick, so switching resumes 60 ticks after the last weapon click.
     */
    private static final int COMBAT_COOLDOWN_TICKS = 60; // 3 seconds

    public AutoToolSwitcher(FMLJavaModLoadingContext context) {
        // Registers this instance's @SubscribeEvent methods on the default bus; the lookup lets
        // the bus invoke them.
        BusGroup.DEFAULT.register(MethodHandles.lookup(), this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.literal("autotoolswitcher")
                .executes(ctx -> {
                    // getPlayerOrException makes the command fail when it is run by a non-player
                    // source such as the server console.
                    Player player = ctx.getSource().getPlayerOrException();
                    UUID id = player.getUUID();
                    // A player with no entry counts as enabled, so their first bare command turns
                    // the feature OFF.
                    boolean next = !playerSettings.getOrDefault(id, true);
                    playerSettings.put(id, next);
                    player.sendSystemMessage(
                        Component.literal("AutoTool Switcher: ").withStyle(ChatFormatting.GOLD)
                            .append(Component.literal(next ? "ON" : "OFF")
                                    .withStyle(next ? ChatFormatting.GREEN : ChatFormatting.RED))
                    );
                    // Returning 1 reports one successful execution to the command dispatcher, as
                    // do the on and off branches.
                    return 1;
                })
                .then(Commands.literal("on")
                    .executes(ctx -> {
                        Player player = ctx.getSource().getPlayerOrException();
                        playerSettings.put(player.getUUID(), true);
                        player.sendSystemMessage(
                            Component.literal("AutoTool Switcher: ").withStyle(ChatFormatting.GOLD)
                                .append(Component.literal("ON").withStyle(ChatFormatting.GREEN))
                        );
                        return 1;
                    })
                )
                .then(Commands.literal("off")
                    .executes(ctx -> {
                        Player player = ctx.getSource().getPlayerOrException();
                        playerSettings.put(player.getUUID(), false);
                        player.sendSystemMessage(
                        Component.literal("AutoTool Switcher: ").withStyle(ChatFormatting.GOLD)
                                .append(Component.literal("OFF").withStyle(ChatFormatting.RED))
                        );
                        return 1;
                    })
                )
        );
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent.Post event) {
        // Single-player ticks both sides; count on the server only.
        if (event.side() != LogicalSide.SERVER) return;
        UUID id = event.player().getUUID();
        // Players who never clicked with a weapon have no entry and read as 0; entries stay in the
        // map at 0 after counting down.
        int remaining = combatCooldown.getOrDefault(id, 0);
        if (remaining > 0) {
            combatCooldown.put(id, remaining - 1);
        }
    }

    @SubscribeEvent
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        UUID id = player.getUUID();

        if (!playerSettings.getOrDefault(id, true)) return;
        // Only the START action switches, so one click causes at most one switch.
        if (event.getAction() != PlayerInteractEvent.LeftClickBlock.Action.START) return;

        ItemStack heldItem = player.getMainHandItem();

        // Each block click while holding a sword or axe restarts the full 60-tick cooldown and
        // keeps the weapon in hand.
        if (isWeapon(heldItem)) {
            combatCooldown.put(id, COMBAT_COOLDOWN_TICKS);
            return;
        }

        // While the cooldown is still running, clicks with non-weapon items do not change the
        // selected slot.
        if (combatCooldown.getOrDefault(id, 0) > 0) return;

        BlockPos pos = event.getPos();
        BlockState blockState = player.level().getBlockState(pos);

        int bestSlot = findBestTool(player, blockState);
        // -1 means no hotbar item beats the 1.0 threshold, so the current selection is kept.
        if (bestSlot != -1) {
            player.getInventory().setSelectedSlot(bestSlot);
        }
    }

    private boolean isWeapon(ItemStack stack) {
        if (stack == null || stack.isEmpty()) return false;
        // Axes count as weapons here, so clicking any block while holding an axe starts the
        // cooldown instead of switching.
        return stack.is(ItemTags.SWORDS) || stack.is(ItemTags.AXES);
    }

    /**
     * Returns the hotbar index 0–8 with the highest destroy speed for this block, or -1 if none
     * exceeds 1.0.
     */
    private int findBestTool(Player player, BlockState blockState) {
        int bestSlot = -1;
        float bestSpeed = 1.0f;
        for (int i = 0; i < 9; i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (stack.isEmpty()) continue;
            float speed = stack.getDestroySpeed(blockState);
            // The strict comparison keeps the earliest of equal speeds: for slot speeds 1.0, 8.0,
            // 8.0, slot 1 wins, and slot 0 never qualifies.
            if (speed > bestSpeed) {
                bestSpeed = speed;
                bestSlot = i;
            }
        }
        return bestSlot;
    }
}
