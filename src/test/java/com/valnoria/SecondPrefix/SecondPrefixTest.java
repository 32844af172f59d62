/*
 * Drives the plugin through the stub Bukkit classes, deleting plugins/SecondPrefix/config.yml
 * before and after each test so that every test starts without it.
 */
package com.valnoria.SecondPrefix;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.*;

public class SecondPrefixTest {
    private final Path config = Paths.get("plugins/SecondPrefix/config.yml");
    private final SecondPrefix plugin = new SecondPrefix();

    @Before
    @After
    public void removeConfig() {
        config.toFile().delete();
    }

    @Test
    public void chat() {
        plugin.onEnable();
        // Player's only abstract method is hasPermission, so this method reference acts as a
        // player holding just vip.prefix.
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent("vip.prefix"::equals);
        plugin.onPlayerChat(event);
        assertEquals("<§6[VIP]%1$s> %2$s", event.getFormat());
    }

    @Test
    public void reload() throws Exception {
        plugin.onEnable();
        // The file is written after onEnable, so only the reload command can apply it; the test
        // expects false from a sender without op and true from one with it.
        Files.write(config, "prefixes:\n  '&a[A]': a\n  '&b[B]': b\n".getBytes());
        String[] args = {"reload"};
        assertFalse(plugin.onCommand("vip.prefix"::equals, null, "prefix2", args));
        assertTrue(plugin.onCommand("op"::equals, null, "prefix2", args));
        assertEquals("§a[A]", SecondPrefix.getPrefix(permission -> true));
        assertNull(SecondPrefix.getPrefix("vip.prefix"::equals));
    }
}
