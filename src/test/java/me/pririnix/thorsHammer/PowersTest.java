/*
 * Checks what /thor's powers change for Admin in play: damage and strikes on attack, a particle
 * trail and a double jump on moving, glowing arrows that strike, full hunger while invincible, and
 * the powers ending on quit or kick. Most tests first show the unpowered action, then the powered
 * one.
 */
package me.pririnix.thorsHammer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Entity;
import org.junit.jupiter.api.Test;

/** Job 23: the powers in effect after /thor, and what ends them. */
class PowersTest extends HostTest {

	@Test
	void aPoweredHitDealsTenAndStrikesTwice() {
		// Without powers, Host's attack deals its base damage of 1.0.
		assertTrue(run("spawn ZOMBIE 3 64 0", "attack 1").contains("damage dealt: 1.0"));
		String hit = run("/thor", "attack 1");
		assertTrue(hit.contains("damage dealt: 10.0"), hit);
		assertTrue(hit.contains("lightning at 3.0 64.0 0.0 (x2)"), hit);
	}

	@Test
	void movingLeavesATrailAndTheFlightToggleIsADoubleJump() {
		assertEquals("", run("walk 1 64 1"));
		run("/thor");
		assertTrue(run("walk 2 64 2").contains("particle FALLING_DUST (x3)"));
		assertTrue(host.admin.getAllowFlight());
		// walk left Admin on the ground, so the first jump only leaves it, and the second, made in
		// the air, fires the flight toggle.
		String doubleJump = run("jump", "jump");
		assertTrue(doubleJump.contains("PlayerToggleFlightEvent cancelled"), doubleJump);
		assertTrue(doubleJump.contains("particle FIREWORKS_SPARK (x360)"), doubleJump);
		assertTrue(doubleJump.contains("sound ENTITY_FIREWORK_ROCKET_BLAST"), doubleJump);
		assertTrue(doubleJump.contains("lightning effect at 2.0 65.0 2.0"), doubleJump);
		assertEquals("-0.0 2.0 2.0", host.admin.getVelocity().toString());
		// After the boost, flight is taken away again and Admin is not left flying.
		assertFalse(host.admin.getAllowFlight());
		assertFalse(host.admin.isFlying());
	}

	@Test
	void aPoweredPlayersArrowsGlowAndStrike() {
		// land removes the newest projectile, so each shot has to land before the next one counts.
		assertEquals("", run("shoot", "land 0 64 9"));
		run("/thor", "shoot");
		// Index 2 follows Admin and Guest, so it is the arrow just shot.
		Entity arrow = host.world.getEntities().get(2);
		assertEquals("lightning at 0.0 64.0 9.0" + System.lineSeparator(), run("land 0 64 9"));
		assertTrue(arrow.isGlowing());
	}

	@Test
	void hungerStaysFullOnlyWhenInvincible() throws Exception {
		run("hunger");
		// Host's hunger lowers food by one unless the event is cancelled, so 20 becomes 19.
		assertEquals(19, host.admin.getFoodLevel());
		run("/thor", "hunger");
		assertEquals(20, host.admin.getFoodLevel());
		edit("options.power.invincible", false);
		run("hunger");
		assertEquals(19, host.admin.getFoodLevel());
	}

	@Test
	void quittingOrBeingKickedTurnsThePowersOff() {
		run("/thor");
		assertTrue(run("quit").contains("[Admin] GOT >> Your powers are deactivated!"));
		assertFalse(host.admin.hasMetadata("godofthunder"));
		assertFalse(host.admin.isInvulnerable());
		// A second quit, with the powers already off, must not turn them back on.
		run("quit");
		assertFalse(host.admin.hasMetadata("godofthunder"));
		run("/thor", "kick");
		assertFalse(host.admin.hasMetadata("godofthunder"));
		assertTrue(host.admin.getActivePotionEffects().isEmpty());
	}
}
