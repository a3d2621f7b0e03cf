/*
 * Starts its own server with clearing on, and checks that /fly item removes a stone from slot 5
 * and puts the item in slot 0.
 */
package me.zennolio.flyutility;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/** Clear Inventory: the inventory is emptied before the item is given. */
class ClearInventoryTest extends PluginTest {

	@Test
	void theInventoryIsEmptiedFirst() throws Exception {
		start("1.0", "Clear Inventory: true");
		StandInPlayer gil = joinWithStone("Gil", 5);
		run(gil, "fly item");
		assertNull(gil.inventory.getItem(5));
		assertTrue(hasFlyItem(gil, 0));
	}
}
