/*
 * Holds one chat prefix, with its '&' color codes already converted, tied to one permission, and
 * hands it out only to players holding that permission; otherwise both methods return null.
 */
package com.valnoria.SecondPrefix;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Prefix {
    private String prefix;
    private String permission;

    public Prefix(String prefix, String permission) {
        this.permission = permission;
        this.prefix = ChatColor.translateAlternateColorCodes('&', prefix);
    }

    public String apply(AsyncPlayerChatEvent event) {
        if(event.getPlayer().hasPermission(permission)) {
            // Every "%1" gets the prefix in front of it, so prefix "[VIP]" turns format "<%1$s>
            // %2$s" into "<[VIP]%1$s> %2$s".
            return event.getFormat().replace("%1", prefix + "%1");
        } else {
            return null;
        }
    }
    
    public String get(Player player) {
        if(player.hasPermission(permission)) {
            return prefix;
        } else {
            return null;
        }
    }
}
