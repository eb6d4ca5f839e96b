// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getDisplayName, boolean op) implements CommandSender {
    // As Bukkit does for a permission that no plugin declares.
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println(getDisplayName + " < " + message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        System.out.println(getDisplayName + " title: " + title + " / " + subtitle + " (" + stay + " ticks)");
    }
}
