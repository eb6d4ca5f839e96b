package fr.Galvolio.utils;

import org.bukkit.entity.Player;

public class Title {

    // The game's default fades: 10 ticks in, 20 out.
    public static void sendTitle(Player p, String title, String subtitle, int ticks){
        p.sendTitle(title, subtitle, 10, ticks, 20);
    }
}
