/*
 * Starts its own server with assigned slots on, then checks that the item lands in slot 4 on join
 * and is refused when a stone fills that slot.
 */
package me.zennolio.flyutility;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/** Use assigned slot: the item goes only into the configured Slot, and only when it is free. */
class AssignedSlotTest extends PluginTest {

	@Test
	void theItemGoesOnlyIntoTheFreeAssignedSlot() throws Exception {
		start("1.0", "Use assigned slot: true");
		assertTrue(hasFlyItem(server.join("Hub", true), 4));
		StandInPlayer gil = joinWithStone("Gil", 4);
		assertEquals(asList("Your inventory it full! Please Empty Slot 4", "Use /Fly item to get item"), run(gil, "fly item"));
		// With the assigned slot taken, the item does not fall back to another free slot.
		assertNull(gil.inventory.getItem(0));
	}
}
