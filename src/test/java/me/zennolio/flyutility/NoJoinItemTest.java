/*
 * Starts a server with the join item off and checks that a player joining with true finds slot 0
 * empty.
 */
package me.zennolio.flyutility;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** Enable JoinItem: false gives no item. */
class NoJoinItemTest extends PluginTest {

	@Test
	void noItemIsGiven() throws Exception {
		start("1.0", "Enable JoinItem: false");
		assertNull(server.join("Hub", true).inventory.getItem(0));
	}
}
