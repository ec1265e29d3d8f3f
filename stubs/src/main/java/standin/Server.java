// Stand-in for the Minecraft server: loads a mod and plays a player's typed lines.
package standin;

import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Server {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    /**
     * The world is fixed: x 0 is stone, x 1 is dirt and every other block is air, whatever y and
     * z.
     */
    private final Player player =
            new Player(pos -> new BlockState(pos.x() == 0 ? "stone" : pos.x() == 1 ? "dirt" : "air"));

    public Server() {
        BusGroup.DEFAULT.post(new RegisterCommandsEvent(dispatcher));
        ItemStack[] items = player.getInventory().items;
        items[0] = new ItemStack("iron_pickaxe", null, "stone", 6);
        items[1] = new ItemStack("iron_shovel", null, "dirt", 6);
        items[2] = new ItemStack("iron_sword", "swords", "cobweb", 15);
        items[9] = new ItemStack("diamond_shovel", null, "dirt", 8);
    }

    public String run(String line) {
        String out = "";
        String[] words = line.split(" ");
        try {
            switch (words[0]) {
                case "select" -> player.getInventory().setSelectedSlot(Integer.parseInt(words[1]));
                case "hit" -> BusGroup.DEFAULT.post(new LeftClickBlock(player,
                        new BlockPos(Integer.parseInt(words[1]), 0, 0), LeftClickBlock.Action.START));
                case "tick" -> {
                    // Ticks post back to back in one call, so "tick 59" advances 59 player ticks
                    // at once.
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        BusGroup.DEFAULT.post(new PlayerTickEvent.Post(LogicalSide.SERVER, player));
                    }
                }
                default -> dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(player));
            }
        } catch (RuntimeException e) {
            out = e.getMessage() + "\n";
        }
        out += player.chat();
        player.chat().setLength(0);
        return out + "holding " + player.getMainHandItem().name();
    }

    public static void main(String[] args) throws Exception {
        Class.forName(args[0]).getConstructor(FMLJavaModLoadingContext.class)
                .newInstance(new FMLJavaModLoadingContext());
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.println(server.run(in.nextLine()));
        }
    }
}
