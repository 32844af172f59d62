/*
 * Builds an ordered list of permission-bound prefixes from the config section "prefixes" and, for
 * each chat message, puts the first prefix the sender holds into the chat format. The static
 * lookup walks the same list in the same order. The reload command rebuilds the list from disk
 * without restarting the plugin.
 */
package com.valnoria.SecondPrefix;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SecondPrefix extends JavaPlugin implements Listener {
    /**
     * Reload swaps in a whole new list instead of mutating this one, so the async chat thread and
     * static callers see either the old or the new list.
     */
    private static volatile List<Prefix> prefixes = new ArrayList<>();

    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        saveDefaultConfig();
        reload();
    }

    public static String getPrefix(Player player) {
        for(Prefix p : prefixes) {
            String prefix = p.get(player);
            if(prefix != null) {
                return prefix;
            }
        }
        return null;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(label.equalsIgnoreCase("prefix2")) {
            if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                // Operators pass even without the permission node.
                if(sender.isOp() || sender.hasPermission("SecondPrefix.reload")) {
                    reload();
                    sender.sendMessage("§aReloaded!");
                    return true;
                } else {
                    sender.sendMessage("§cNo permission!");
                }
            }
        }
        // Returning false, including after the no-permission message, makes Bukkit show the
        // command's usage text.
        return false;
    }

    public void reload() {
        reloadConfig();
        List<Prefix> loaded = new ArrayList<>();
        // Each key is the prefix text and its value is the permission that grants it; list order
        // follows the order the section returns its keys.
        for(String prefix : getConfig().getConfigurationSection("prefixes").getKeys(false)) {
            loaded.add(new Prefix(prefix, getConfig().getString("prefixes." + prefix)));
        }
        prefixes = loaded;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        for(Prefix prefix : prefixes) {
            String eventFormatNew = prefix.apply(event);
            if(eventFormatNew != null) {
                event.setFormat(eventFormatNew);
                // Only the earliest matching prefix is applied, even if the player holds several
                // permissions.
                break;
            }
        }
    }
}
