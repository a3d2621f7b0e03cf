/*
 * Runs each /fly subcommand on one server started once for the class, from the console or as
 * players holding only the nodes a test gives them. It compares the replies as plain text. Since
 * the server is shared, each test joins its own name, and the reload test leaves its rewritten
 * config in force for tests run after it.
 */
package me.zennolio.flyutility;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/** The /fly commands, each through the command that plugin.yml declares. */
class CommandsTest extends PluginTest {

	static final String NO_PERMISSION = "You do not have permission to do that";
	static final String NOT_ADMIN_CMD = "That is not an admin command. Use /fly admin help";

	@BeforeAll
	static void enable() throws Exception {
		start("1.0");
	}

	/**
	 * Joins with false, as joinWithStone does, so the player holds only the nodes passed here.
	 */
	static StandInPlayer player(String name, String... nodes) {
		StandInPlayer player = server.join(name, false);
		player.permissions.addAll(asList(nodes));
		return player;
	}

	@Test
	void flyTogglesOwnFlightAndNeedsAPlayer() {
		StandInPlayer alex = player("Alex", "flyutility.use");
		// The self toggle ends with a space where the admin form puts the target's name.
		assertEquals(asList("Fly enabled "), run(alex, "fly"));
		assertTrue(alex.getAllowFlight());
		// FLY still reaches the command, so the label is matched without regard to case.
		assertEquals(asList("Fly disabled "), run(alex, "FLY"));
		assertFalse(alex.getAllowFlight());
		assertEquals("You need to be a player to use this command", run(server.console, "fly").get(0));
	}

	@Test
	void flyWithoutUsePermissionIsRefused() {
		StandInPlayer bo = player("Bo");
		assertEquals(asList(NO_PERMISSION), run(bo, "fly"));
		assertFalse(bo.getAllowFlight());
	}

	@Test
	void helpSendsTheHelpPage() {
		// Cy holds no node, so the help page needs none; each command and its text arrive joined
		// with no space once colours are stripped.
		assertEquals(asList("-----------FlyUtility--Help------------", "/flyToggles FlyModes",
				"/fly adminShows Admin help page", "/fly reloadReloads the config file", "/fly helpShows this page",
				"--------------------------------------"), run(player("Cy"), "fly help"));
	}

	@Test
	void reloadAppliesDisabledWorlds() throws Exception {
		StandInPlayer dee = player("Dee", "flyutility.use");
		dee.world = "world_nether";
		run(dee, "fly");
		assertTrue(dee.getAllowFlight());
		// The rewrite is on disk only; the plug-in sees it after the console's reload, and Dee,
		// lacking flyutility.reload, is refused first.
		writeConfig("Enable disabeled worlds: true");
		assertEquals(asList(NO_PERMISSION), run(dee, "fly reload"));
		assertEquals(asList("Config.yml Reloaded"), run(server.console, "fly reload"));
		// With disabled worlds on, /fly in world_nether sends nothing and leaves flight as it was.
		assertEquals(Collections.emptyList(), run(dee, "fly"));
		assertTrue(dee.getAllowFlight());
	}

	@Test
	void itemGivesTheFlyItem() {
		StandInPlayer eve = player("Eve");
		assertEquals(null, eve.inventory.getItem(0));
		eve.permissions.add("flyutility.item");
		run(eve, "fly item");
		ItemStack item = eve.inventory.getItem(0);
		ItemMeta meta = item.getItemMeta();
		assertEquals(Material.FEATHER, item.getType());
		// SurvivalFlyItem is the name hasFlyItem looks for, and the lore's 3 seconds matches
		// mastercd.
		assertEquals("SurvivalFlyItem", meta.getLocalizedName());
		assertEquals("\u00a7bFly Item", meta.getDisplayName());
		assertEquals(asList("\u00a77Right click to toggle fly", "\u00a77Cooldown of 3 seconds", "\u00a77/fly item gives it back"),
				meta.getLore());
	}

	@Test
	void adminHelpSendsTheAdminPage() {
		List<String> page = run(player("Fay", "flyutility.admin"), "fly admin help");
		assertEquals(6, page.size());
		assertEquals("--------FlyUtility--Admin--Help---------", page.get(0));
	}

	@Test
	void adminToggleFlipsTheTargetsFlight() {
		StandInPlayer target = player("Gus");
		// The console types gus in lower case, and the reply uses the player's own spelling, Gus.
		assertEquals(asList("Fly enabled Gus"), run(server.console, "fly admin toggle gus"));
		assertEquals(asList("An admin enabled your fly"), said(target));
		assertTrue(target.getAllowFlight());
		assertEquals(asList("Fly disabled Gus"), run(server.console, "fly admin tg Gus"));
		assertFalse(target.getAllowFlight());
	}

	@Test
	void adminEnableLetsTheTargetFly() {
		StandInPlayer target = player("Hal");
		assertEquals(asList("Fly enabled Hal"), run(player("Ivy", "flyutility.admin"), "fly admin en Hal"));
		assertEquals(asList("An admin enabled your fly"), said(target));
		assertTrue(target.getAllowFlight());
	}

	@Test
	void adminDisableStopsTheTargetsFlight() {
		StandInPlayer target = player("Jo");
		target.setAllowFlight(true);
		assertEquals(asList("Fly disabled Jo"), run(server.console, "fly admin disable Jo"));
		assertEquals(asList("An admin disabled your fly"), said(target));
		assertFalse(target.getAllowFlight());
		// Disabling a player who already cannot fly sends nothing back.
		assertEquals(Collections.emptyList(), run(server.console, "fly admin dis Jo"));
	}

	@Test
	void adminCommandErrors() {
		assertEquals(asList(NO_PERMISSION), run(player("Kim", "flyutility.use"), "fly admin tg Kim"));
		for (String sub : asList("toggle|tg", "enable|en", "disable|dis")) {
			// The usage line shows both forms of the subcommand, while the test runs the short
			// one, the part after the bar.
			assertEquals(asList("That player wasnt found--Please try again", "Usage /fly admin [" + sub + "] {PLAYER}"),
					run(server.console, "fly admin " + sub.split("\\|")[1] + " Nobody"));
		}
		assertEquals(asList(NOT_ADMIN_CMD), run(server.console, "fly admin"));
		// A bare fly admin and one with an extra argument both get the not-an-admin-command reply.
		assertEquals(asList(NOT_ADMIN_CMD), run(server.console, "fly admin en Kim extra"));
	}
}
