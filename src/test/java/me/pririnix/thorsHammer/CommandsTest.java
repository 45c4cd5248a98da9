/*
 * Drives the plug-in through HostTest's Host by typing /thor and its sub-commands as Admin, Guest
 * or the console. It then matches the returned report text and the resulting player, world and
 * config state. Each test gets its own temporary server folder, so config.yml always starts as the
 * bundled default.
 */
package me.pririnix.thorsHammer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 7: enabling, and /thor with its sub-commands. */
class CommandsTest extends HostTest {

	@Test
	void enablesWithItsConfigAndDisables() {
		// enabled holds the report taken right after the Host constructor enabled the plug-in, so
		// the enable message shows there and in no later run.
		assertTrue(enabled.contains("[console] GOT >> God Of Thunder has been enabled!"), enabled);
		assertTrue(configFile().isFile());
		// config() reads the file back from disk, so this proves the defaults were written out and
		// not only loaded.
		assertEquals("&3GOT >> ", config().getString("messages.messages-prefix"));
		// stop calls onDisable and then reports, so the disable message comes back from stop
		// itself.
		assertTrue(host.stop().contains("[console] GOT >> God Of Thunder has been disabled!"));
	}

	@Test
	void thorTurnsThePowersOnAndOff() {
		String on = run("/thor");
		assertTrue(host.admin.hasMetadata("godofthunder"));
		assertTrue(host.admin.isGlowing());
		assertTrue(host.admin.isInvulnerable());
		// Seven effects, each with amplifier 4, which Host's status would print as level 5.
		assertEquals(7, host.admin.getActivePotionEffects().size());
		for (PotionEffect effect : host.admin.getActivePotionEffects()) {
			assertEquals(4, effect.getAmplifier());
		}
		assertTrue(on.contains("[Admin] GOT >> Your powers are activated!"), on);
		// Admin joined at 0 64 0 and has not moved, so the effect lands where Admin stands.
		assertTrue(on.contains("lightning effect at 0.0 64.0 0.0"), on);
		assertTrue(on.contains("sound BLOCK_NOTE_BLOCK_CHIME"), on);
		// The (x1080) is report folding 1080 identical world-record lines into one.
		assertTrue(on.contains("particle FLAME (x1080)"), on);
		assertTrue(host.world.hasStorm());

		// /t is expected to switch the powers off just as a second /thor would.
		String off = run("/t");
		assertFalse(host.admin.hasMetadata("godofthunder"));
		assertFalse(host.admin.isGlowing());
		assertFalse(host.admin.isInvulnerable());
		assertTrue(host.admin.getActivePotionEffects().isEmpty());
		assertTrue(off.contains("[Admin] GOT >> Your powers are deactivated!"), off);
		assertFalse(host.world.hasStorm());
	}

	@Test
	void theInvincibleAndRainfallOptionsAreReadAtActivation() throws Exception {
		// edit writes the file and then runs /thor reload, so the activation below reads the new
		// values.
		edit("options.power.invincible", false);
		edit("options.power.rainfall", false);
		run("/thor");
		assertFalse(host.admin.isInvulnerable());
		assertFalse(host.world.hasStorm());
	}

	@Test
	void getGivesTheHammer() {
		run("/thor get");
		// The item text keeps its § colour codes, because only report strips them; the name and
		// lore are compared as Hammer.giveHammer translated them.
		assertEquals("DIAMOND_AXE | \u00A7b\u00A7lThunder Hammer | \u00A77Forged for the God of Thunder",
				host.admin.getInventory().getItemInMainHand().toString());
	}

	@Test
	void reloadReadsConfigFromDisk() throws Exception {
		edit("messages.config-reloaded", "&aRead again");
		assertTrue(run("/thor reload").contains("[Admin] GOT >> Read again"));
	}

	@Test
	void helpListsClickableSubCommands() {
		String help = run("/thor help");
		assertTrue(help.contains("God Of Thunder"), help);
		assertTrue(help.contains("Version: 2.0"), help);
		assertTrue(help.contains("Author: "), help);
		assertTrue(help.contains("[Admin] GOT >> Sub-commands:"), help);
		for (String sub : new String[] { "get", "reload", "config", "home", "sethome" }) {
			// Each sub-command must appear both with its description and with a click action that
			// runs it.
			assertTrue(help.contains("/thor " + sub + ": ") && help.contains("[click: /thor " + sub + "]"), help);
		}
	}

	@Test
	void sethomeAndHome() {
		// walk places Admin on the ground at 5 64 5 before sethome stores that spot as the world
		// spawn.
		String set = run("walk 5 64 5", "/thor sethome");
		assertTrue(set.contains("[Admin] GOT >> Home set!"), set);
		assertEquals("5.0 64.0 5.0", host.world.getSpawnLocation().toString());
		String home = run("walk 20 64 20", "/thor home");
		assertEquals("5.0 64.0 5.0", host.admin.getLocation().toString());
		// The lightning strikes the spot Admin left, 20 64 20, and not the destination.
		assertTrue(home.contains("lightning effect at 20.0 64.0 20.0"), home);
		assertTrue(home.contains("sound ENTITY_ENDERMAN_TELEPORT"), home);
	}

	@Test
	void aServerNewerThan113PlaysTheSoundsByTheirNewNames() {
		// A version string reporting MC 1.14.4 is expected to switch the plug-in to the newer
		// sound names; the actions below between them play every sound in the list.
		host.server.setVersion("stand-in (MC: 1.14.4)");
		String out = run("/thor get", "/thor", "walk 1 64 1", "jump", "jump", "/t", "/thor sethome", "/thor home", "sneak",
				"rightclick air", "land 8 64 8");
		// "not understood" is the text Host's run adds when an action throws a RuntimeException.
		assertFalse(out.contains("not understood") || out.contains("Could not pass"), out);
		for (String sound : new String[] { "BLOCK_NOTE_BLOCK_PLING", "BLOCK_NOTE_BLOCK_CHIME", "ENTITY_FIREWORK_ROCKET_BLAST",
				"ENTITY_ENDERMAN_TELEPORT", "ENTITY_ENDERMAN_TELEPORT for Admin" }) {
			assertTrue(out.contains("sound " + sound), sound);
		}
	}

	@Test
	void mistakesAndMissingPermissions() {
		assertTrue(run("/thor nope").contains("[Admin] GOT >> Unknown sub-command!"));
		assertTrue(run("console /thor").contains("[console] You must be a player to perform this command!"));
		run("as Guest");
		for (String command : new String[] { "/thor", "/thor get", "/thor reload", "/thor config", "/thor help",
				"/thor sethome", "/thor home", "/thor nope" }) {
			// A player without permission gets no reply at all, not even to an unknown
			// sub-command.
			assertEquals("", run(command), command);
		}
		assertFalse(host.guest.hasMetadata("godofthunder"));
		// Slot 0 staying empty shows that /thor get gave Guest nothing.
		assertNull(host.guest.getInventory().getItem(0));
	}
}
