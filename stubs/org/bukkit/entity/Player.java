// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final Collection<String> permissions;
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(Collection<String> permissions) {
        this.permissions = permissions;
    }

    public boolean hasPermission(String name) {
        // Unlike Bukkit, operator status and permission defaults play no part here.
        return permissions.contains(name);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }
}
