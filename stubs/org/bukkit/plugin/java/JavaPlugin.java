// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    static final FileConfiguration description = new Yaml().loadAs(JavaPlugin.class.getResourceAsStream("/plugin.yml"), FileConfiguration.class);
    private final Path configFile = Path.of("plugins", description.getString("name"), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public abstract void onEnable();

    public Command getCommand(String name) {
        Map<?, ?> declared = (Map<?, ?>) description.get("commands");
        return declared.containsKey(name) ? commands.computeIfAbsent(name, n -> new Command(n, description.getString("commands." + n + ".usage"))) : null;
    }

    public void saveDefaultConfig() {
        try {
            if (Files.notExists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        try {
            // A read failure is thrown here, unlike Bukkit, which logs it and keeps an empty
            // configuration, and the bundled config.yml is not attached as defaults.
            config = new Yaml().loadAs(Files.readString(configFile), FileConfiguration.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
