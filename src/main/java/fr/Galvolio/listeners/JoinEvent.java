/*
 * Replaces the vanilla join and quit messages with templates from the plugin config. On join it
 * also sends each welcome line and a title to the player. In every template, & becomes the §
 * colour prefix and %player% becomes the display name.
 */
package fr.Galvolio.listeners;

import fr.Galvolio.CustomJoinMessagePlus;
import fr.Galvolio.utils.Title;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinEvent implements Listener {


    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // Replacing & turns every ampersand in the text into a colour prefix, including ones meant
        // literally.
        e.setJoinMessage(CustomJoinMessagePlus.INSTANCE.getConfig().getString("messages.onJoin").replace("&", "§").replace("%player%", p.getDisplayName()));
        for (String strings : CustomJoinMessagePlus.INSTANCE.getConfig().getStringList("messages.welcomeMessage")){
            p.sendMessage(strings.replace("&", "§").replace("%player%", p.getDisplayName()));
        }
        Title.sendTitle(p,
                CustomJoinMessagePlus.INSTANCE.getConfig().getString("Titles.title").replace("&","§").replace("%player%", p.getDisplayName()),
                CustomJoinMessagePlus.INSTANCE.getConfig().getString("Titles.subtitle").replace("&","§").replace("%player%", p.getDisplayName()),
                25);
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player p = e.getPlayer();
        // Read from config at each quit, so a reload applies from the next departure onward.
        e.setQuitMessage(CustomJoinMessagePlus.INSTANCE.getConfig().getString("messages.onQuit").replace("&", "§").replace("%player%", p.getDisplayName()));
    }
}
