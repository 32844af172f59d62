// Stand-in.
package org.bukkit.command;

public interface CommandSender {
    default void sendMessage(String message) {
        System.out.println(message);
    }

    /**
     * Op status here is just hasPermission("op"); in Bukkit it is separate.
     */
    default boolean isOp() {
        return hasPermission("op");
    }

    boolean hasPermission(String name);
}
