// Stand-in for the Bukkit API.
package org.bukkit.command;

public interface CommandSender {
    boolean hasPermission(String name);

    default void sendMessage(String message) {
        // Prints to standard output, unlike Bukkit, where each kind of sender delivers the message
        // itself.
        System.out.println(message);
    }
}
