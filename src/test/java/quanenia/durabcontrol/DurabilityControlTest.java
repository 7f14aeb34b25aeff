/*
 * Enables the plug-in in a fresh temporary folder for each test, then plays lines through the stub
 * Server: "break", "hit" or "use" with a material and a damage value fires an event with that item
 * in hand and reports whether the event was cancelled, while any other line runs as a command, and
 * the player's collected messages are checked at the end.
 */
package quanenia.durabcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DurabilityControlTest {

	static final String PREFIX = "\u00a78[\u00a76DBC\u00a78] \u00a77> ";
	static final String DISABLED = PREFIX + "\u00a7cYour Iron Pickaxe is too worn to use.";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	File config;

	@Before
	public void enable() throws Exception {
		server = new Server(folder.getRoot());
		config = new File(folder.getRoot(), "DurabilityControl/config.yml");
	}

	@Test
	public void enableAndBreak() throws Exception {
		assertTrue(config.exists());
		// Iron pickaxe durability is 250, so damage 224, 225 and 237 leave 26, 25 and 13 uses,
		// that is 10.4%, 10% and 5.2%.
		assertEquals("allowed", server.play("break IRON_PICKAXE 224"));
		assertEquals("allowed", server.play("break IRON_PICKAXE 225"));
		assertEquals("cancelled", server.play("break IRON_PICKAXE 237"));
		assertEquals("allowed", server.play("break STONE 0"));
		assertEquals(List.of(PREFIX + "\u00a7eYour Iron Pickaxe stops working at 5.0% durability.", DISABLED), server.player.messages);
	}

	@Test
	public void hitAndUse() throws Exception {
		assertEquals("cancelled", server.play("hit DIAMOND_SWORD 1500"));
		assertEquals("cancelled", server.play("use IRON_PICKAXE 240"));
		assertEquals("allowed", server.play("use AIR 0"));
	}

	@Test
	public void reload() throws Exception {
		Files.writeString(config.toPath(), "disabled: 50\ntools: [1, nosuch, iron_pickaxe]");
		// The file has been rewritten but not yet reloaded, so 125 damage, which leaves 50%, is
		// still allowed.
		assertEquals("allowed", server.play("break IRON_PICKAXE 125"));
		server.play("dbc RELOAD");
		assertEquals("cancelled", server.play("break IRON_PICKAXE 125"));
		assertEquals(Arrays.asList(null, Material.IRON_PICKAXE), Config.getTools());
		server.play("dbc");
		// In the stub, every permission check returns op, so this turns the next reload into a
		// refusal.
		server.player.op = false;
		server.play("dbc reload");
		assertEquals(List.of("\u00a7aPlugin reloaded!", DISABLED, "\u00a7a/dbc reload : reload config",
			"\u00a74You don't have permission."), server.player.messages);
	}
}
