// Stand-in for Bukkit's JavaPlugin, also the server: main runs the plugin and the console lines.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private FileConfiguration description;
    private FileConfiguration config;
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Bukkit returns the Server here, but this stub returns the plugin, which also acts as the
     * plugin manager.
     */
    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getPluginManager() {
        return this;
    }

    public CommandSender getConsoleSender() {
        return System.out::println;
    }

    /**
     * The plugin argument is ignored here, unlike Bukkit, which records it as the listener's
     * owner.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public FileConfiguration getDescription() {
        return description;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    private Path configFile() {
        return Path.of("plugins", description.getString("name"), "config.yml");
    }

    public void saveDefaultConfig() {
        try {
            if (!Files.exists(configFile())) {
                Files.createDirectories(configFile().getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile());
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

    /**
     * A missing file throws here, while Bukkit yields an empty config with the jar's config.yml as
     * defaults.
     */
    public void reloadConfig() {
        try {
            config = new FileConfiguration(new Yaml().load(Files.readString(configFile())));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void call(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        FileConfiguration description = new FileConfiguration(new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml")));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        plugin.description = description;
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            Command command = new Command();
            plugin.commands.put((String) name, command);
            for (String alias : description.getStringList("commands." + name + ".aliases")) {
                plugin.commands.put(alias, command);
            }
        }
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            try {
                if (words[0].equals("join")) {
                    players.put(words[1], new Player(words[1], line.endsWith(" op")));
                    plugin.call(new PlayerJoinEvent(players.get(words[1])));
                } else if (words[0].equals("quit")) {
                    plugin.call(new PlayerQuitEvent(players.remove(words[1])));
                } else {
                    CommandSender sender = words[0].equals("console") ? plugin.getConsoleSender() : players.get(words[0]);
                    // An unknown command or a missing executor throws here, while Bukkit reports
                    // unknown commands and uses the plugin as the default executor.
                    Command command = plugin.commands.get(words[1].substring(1));
                    if (!command.executor.onCommand(sender, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length))) sender.sendMessage(words[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        plugin.onDisable();
    }
}
