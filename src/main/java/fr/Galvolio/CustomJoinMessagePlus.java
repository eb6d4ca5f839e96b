/*
 * Bukkit plugin entry point that stores itself in a static field, writes the default config if
 * none exists, and prints a console banner. It then registers the join and quit listener and the
 * command executor.
 */
package fr.Galvolio;

import fr.Galvolio.commands.CustomJoinCommand;
import fr.Galvolio.listeners.JoinEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class CustomJoinMessagePlus extends JavaPlugin {

    /**
     * Set in onEnable and read by the listener and the command to reach the config and server; it
     * stays null until the plugin is enabled.
     */
    public static CustomJoinMessagePlus INSTANCE;

    @Override
    public void onEnable() {
        INSTANCE = this;
        saveDefaultConfig();
        getServer().getConsoleSender().sendMessage("§6-------------------------");
        getServer().getConsoleSender().sendMessage("§3CustomJoinMessagePlus v" + this.getDescription().getVersion());
        getServer().getConsoleSender().sendMessage("§6Par " + this.getDescription().getAuthors());
        getServer().getConsoleSender().sendMessage("§6-------------------------");
        getServer().getPluginManager().registerEvents(new JoinEvent(), this);
        getCommand("customjoinmessage").setExecutor(new CustomJoinCommand());
        super.onEnable();
    }

    @Override
    public void onDisable() {
        super.onDisable();
    }
}
