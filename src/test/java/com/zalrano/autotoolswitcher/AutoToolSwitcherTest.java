package com.zalrano.autotoolswitcher;

import static org.junit.Assert.assertEquals;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.Test;
import standin.Server;

public class AutoToolSwitcherTest {
    static final String ON = "[GOLD]AutoTool Switcher: [GREEN]ON\n", OFF = "[GOLD]AutoTool Switcher: [RED]OFF\n";
    static final String PICKAXE = "holding iron_pickaxe", SHOVEL = "holding iron_shovel";

    static {
        new AutoToolSwitcher(new FMLJavaModLoadingContext());
    }

    Server server = new Server();

    void play(String... linesAndOutputs) {
        for (int i = 0; i < linesAndOutputs.length; i += 2) {
            // Input lines sit at even indices with their expected reply right after, and each line
            // doubles as the assertion message.
            assertEquals(linesAndOutputs[i], linesAndOutputs[i + 1], server.run(linesAndOutputs[i]));
        }
    }

    @Test
    public void commandSwitchesThePlayersFeature() {
        play("/autotoolswitcher", OFF + PICKAXE, "/autotoolswitcher off", OFF + PICKAXE, "hit 1", PICKAXE,
                "/autotoolswitcher", ON + PICKAXE, "/autotoolswitcher on", ON + PICKAXE, "hit 1", SHOVEL);
    }

    @Test
    public void hitSelectsFastestHotbarTool() {
        play("hit 1", SHOVEL, "hit 5", SHOVEL, "hit 0", PICKAXE);
    }

    @Test
    public void weaponHoldsSwitchingOffFor60Ticks() {
        play("select 2", "holding iron_sword", "hit 1", "holding iron_sword", "select 0", PICKAXE,
                "tick 59", PICKAXE, "hit 1", PICKAXE, "tick 1", PICKAXE, "hit 1", SHOVEL);
    }
}
