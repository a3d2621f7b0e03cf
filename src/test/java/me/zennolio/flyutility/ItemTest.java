/*
 * Exercises the fly item's join, click, drop, death and quit handling on one server, where joins
 * bring no update notice. Each test joins its own name, because cooldowns and inventories last
 * across tests.
 */
package me.zennolio.flyutility;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/** The fly item's jobs with the shipped config; the newest published version is this one. */
class ItemTest extends PluginTest {

	@BeforeAll
	static void enable() throws Exception {
		start("1.0");
	}

	@Test
	void joinGivesTheItemOnce() {
		StandInPlayer ann = server.join("Ann", true);
		assertTrue(hasFlyItem(ann, 0));
		assertEquals(Collections.emptyList(), said(ann));
		server.quit(ann);
		// Joining again adds no second copy in slot 1, and /fly item refuses while slot 0 holds
		// one.
		server.join("Ann", true);
		assertNull(ann.inventory.getItem(1));
		assertEquals(asList("You already have the fly item!"), run(ann, "fly item"));
		assertNull(ann.inventory.getItem(1));
	}

	@Test
	void rightClickTogglesAfterTheCooldown() {
		StandInPlayer ben = server.join("Ben", true);
		assertTrue(ben.click());
		assertTrue(ben.getAllowFlight());
		// A second click inside the cooldown does not toggle flight back off.
		assertTrue(ben.click());
		assertTrue(ben.getAllowFlight());
		ben.heldSlot = 1;
		assertFalse(ben.click());
		ben.heldSlot = 0;
		// Three runs of the countdown take Ben's entry from 3 to 0 and remove it, so the next
		// click turns flight off.
		server.runSeconds(FlyUtility.getPlugin(FlyUtility.class).mastercd);
		ben.click();
		assertFalse(ben.getAllowFlight());
	}

	@Test
	void theItemCannotBeDropped() {
		StandInPlayer cal = server.join("Cal", true);
		// The fly item stays in slot 0 after a drop, while a dropped stone leaves slot 1 empty.
		assertTrue(cal.drop());
		assertTrue(hasFlyItem(cal, 0));
		cal.inventory.setItem(1, new ItemStack(Material.STONE));
		cal.heldSlot = 1;
		assertFalse(cal.drop());
		assertNull(cal.inventory.getItem(1));
	}

	@Test
	void deathLeavesTheItemOutOfTheDropsAndRespawnGivesItBack() {
		StandInPlayer dan = server.join("Dan", true);
		dan.inventory.setItem(1, new ItemStack(Material.STONE));
		assertEquals(asList(new ItemStack(Material.STONE)), dan.die());
		assertNull(dan.inventory.getItem(0));
		dan.respawn();
		assertTrue(hasFlyItem(dan, 0));
	}

	@Test
	void quitEndsTheCooldown() {
		StandInPlayer eli = server.join("Eli", true);
		eli.click();
		server.quit(eli);
		server.join("Eli", true);
		// Quitting ended the cooldown, so this click toggles at once instead of after mastercd
		// seconds.
		eli.click();
		assertFalse(eli.getAllowFlight());
	}

	@Test
	void aFullInventoryGetsNoItem() {
		StandInPlayer fin = joinWithStone("Fin", 0);
		// Fills every slot; the refusal then names no slot, unlike the assigned-slot one.
		while (fin.inventory.firstEmpty() != -1) {
			fin.inventory.addItem(new ItemStack(Material.STONE));
		}
		assertEquals(asList("Your inventory it full!", "Use /Fly item to get item"), run(fin, "fly item"));
	}
}
