package org.pelrafen.dcdcbdaf;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Main main = new Main();

    public MainTest() {
        System.setOut(new PrintStream(out));
        main.onEnable();
    }

    private String run(CommandSender sender, String name, String... args) {
        out.reset();
        main.getCommand(name).execute(sender, name, args);
        return out.toString().trim();
    }

    @Test
    public void gamemodeNeedsModePermission() {
        Player player = new Player(Set.of("xgamemode.creative"));
        assertEquals("Game mode set to CREATIVE.", run(player, "gamemode", "1"));
        assertEquals(GameMode.CREATIVE, player.getGameMode());
        // Only the creative permission was granted, so survival is refused and the mode stays
        // CREATIVE.
        assertEquals("No permission.", run(player, "gamemode", "s"));
        assertEquals(GameMode.CREATIVE, player.getGameMode());
        assertEquals("Unknown game mode.", run(player, "gamemode", "x"));
    }

    @Test
    public void xgmReloadRereadsConfig() throws Exception {
        Path file = Path.of("plugins/dcdcbdaf/config.yml");
        // Changes the reload message on disk, so the next check passes only if reload rereads the
        // file.
        Files.writeString(file, Files.readString(file).replace("Config reloaded.", "Edited."));
        CommandSender console = Set.of("xgamemode.reload")::contains;
        assertEquals("Edited.", run(console, "xgm", "reload"));
        assertEquals("/xgm reload", run(console, "xgm"));
        Files.delete(file);
    }
}
