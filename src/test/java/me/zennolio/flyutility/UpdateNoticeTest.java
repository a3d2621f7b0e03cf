/*
 * Publishes 9.9 against the plug-in's own version, then checks that Ada, joining with true, is
 * told and that Bob, who rejoins with false, hears nothing.
 */
package me.zennolio.flyutility;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/** A newer version is published: operators are told on join, others are not (ItemTest: no notice for the same version). */
class UpdateNoticeTest extends PluginTest {

	@Test
	void operatorsAreToldOfANewerVersion() throws Exception {
		start("9.9");
		assertEquals(asList("There is a new update available at www.spigotmc.org/resources/62068/"), said(server.join("Ada", true)));
		StandInPlayer bob = joinWithStone("Bob", 0);
		server.quit(bob);
		server.join("Bob", false);
		assertEquals(Collections.emptyList(), said(bob));
	}
}
