// Stand-in for a Bukkit server: enables the plugin, runs typed commands.
package org.bukkit.plugin.java;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.description.getString("main")).getConstructor().newInstance();
        plugin.onEnable();
        List<String> permissions = Arrays.asList(args).subList(1, args.length);
        CommandSender sender = args[0].equals("player") ? new Player(permissions) : permissions::contains;
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] words = in.nextLine().trim().split(" +");
            Command command = plugin.getCommand(words[0]);
            // Unknown names are dropped silently, unlike a Bukkit server, which tells the sender
            // the command is unknown.
            if (command != null) {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
}
