/*
 * A Bukkit plugin that lets a player switch their own game mode by number, full name or short
 * letter, with each mode behind its own permission, and lets permitted senders reload the config.
 * onEnable loads the config into the shared config field and routes both commands to onCommand.
 * onCommand reads every reply text from that field. A reload replaces the field, so later replies
 * use the new texts.
 */
package org.pelrafen.dcdcbdaf;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {
    
    private FileConfiguration config;
    
    @Override
    public void onEnable() {
        // Copies the bundled default config to the data folder only if no file exists there yet,
        // so edits a server owner has made are kept.
        saveDefaultConfig();
        config = getConfig();
        // getCommand returns null for a command missing from plugin.yml, so both names must be
        // declared there.
        getCommand("gamemode").setExecutor(this);
        getCommand("xgm").setExecutor(this);
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // This compares the registered command name, not the typed label, so any alias reaches the
        // same branch.
        if (cmd.getName().equalsIgnoreCase("gamemode")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(config.getString("messages.player-only"));
                return true;
            }
            Player player = (Player) sender;
            // Only exactly one argument is accepted. For example, '/gamemode c' works, but
            // '/gamemode c Steve' gets the usage text.
            if (args.length != 1) {
                player.sendMessage(config.getString("messages.usage"));
                return true;
            }
            GameMode targetMode = null;
            // The argument is lowercased first, so 'C' and 'Creative' match too. Each mode checks
            // its own permission before it is chosen.
            switch (args[0].toLowerCase()) {
                case "0":
                case "survival":
                case "s":
                    if (!player.hasPermission("xgamemode.survival")) {
                        player.sendMessage(config.getString("messages.no-permission"));
                        return true;
                    }
                    targetMode = GameMode.SURVIVAL;
                    break;
                case "1":
                case "creative":
                case "c":
                    if (!player.hasPermission("xgamemode.creative")) {
                        player.sendMessage(config.getString("messages.no-permission"));
                        return true;
                    }
                    targetMode = GameMode.CREATIVE;
                    break;
                case "2":
                case "adventure":
                case "a":
                    if (!player.hasPermission("xgamemode.adventure")) {
                        player.sendMessage(config.getString("messages.no-permission"));
                        return true;
                    }
                    targetMode = GameMode.ADVENTURE;
                    break;
                case "3":
                case "spectator":
                case "sp":
                    if (!player.hasPermission("xgamemode.spectator")) {
                        player.sendMessage(config.getString("messages.no-permission"));
                        return true;
                    }
                    targetMode = GameMode.SPECTATOR;
                    break;
                // Anything not listed above, such as '4' or 'spec', ends here without changing the
                // mode.
                default:
                    player.sendMessage(config.getString("messages.invalid-gamemode"));
                    return true;
            }
            player.setGameMode(targetMode);
            // %mode% is filled with the enum constant name, for example CREATIVE.
            player.sendMessage(config.getString("messages.gamemode-changed").replace("%mode%", targetMode.toString()));
            return true;
        } else if (cmd.getName().equalsIgnoreCase("xgm")) {
            // The permission is checked before the arguments, so a sender without it gets
            // no-permission even for a malformed call.
            if (!sender.hasPermission("xgamemode.reload")) {
                sender.sendMessage(config.getString("messages.no-permission"));
                return true;
            }
            if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                reloadConfig();
                // The field is re-fetched because it would otherwise keep pointing at the
                // configuration from before the reload.
                config = getConfig();
                sender.sendMessage(config.getString("messages.reload-success"));
                return true;
            }
        }
        // Returning false makes Bukkit show the command's usage from plugin.yml. This covers
        // '/xgm' with anything other than a single 'reload'.
        return false;
    }
}
