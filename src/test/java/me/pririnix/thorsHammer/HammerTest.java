/*
 * Gives Admin the hammer before every test, then acts with it through Host. The tests check the
 * lines each action reports, the entities and blocks left in the world, and config edits that
 * switch features on or off. The last test builds axes that differ from the hammer only in name or
 * meta, showing that only the exact hammer name triggers the hammer's handlers.
 */
package me.pririnix.thorsHammer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 14 to 22: what the hammer does in the world, and what protects it. */
class HammerTest extends HostTest {

	@BeforeEach
	void getHammer() {
		run("/thor get");
	}

	@Test
	void rightClickInTheAirThrowsALightningBall() {
		run("rightclick air");
		// Entities 0 and 1 are Admin and Guest, added to the world when they joined, so index 2 is
		// the first thing thrown.
		Entity ball = host.world.getEntities().get(2);
		assertTrue(ball.hasMetadata("projectile"));
		String landed = run("land 5 64 5");
		// Host's land removes the newest projectile and fires its hit at 5 64 5; (x3) means three
		// identical lightning lines.
		assertTrue(landed.contains("lightning at 5.0 64.0 5.0 (x3)"), landed);
		assertTrue(landed.contains("explosion of power 3.0 at 5.0 64.0 5.0"), landed);
		assertTrue(landed.contains("particle EXPLOSION_HUGE"), landed);
		assertTrue(landed.contains("[Admin] Thunder strikes!"), landed);
		assertTrue(landed.contains("weather duration 200 ticks"), landed);
		assertTrue(host.world.hasStorm());
	}

	@Test
	void thunderPortTeleportsWhereThePearlLands() throws Exception {
		run("sneak", "rightclick air");
		// Sneaking while right-clicking throws a pearl tagged ThunderPort instead of the lightning
		// ball.
		assertTrue(host.world.getEntities().get(2).hasMetadata("ThunderPort"));
		String landed = run("land 8 64 8");
		assertTrue(landed.contains("lightning at 8.0 64.0 8.0"), landed);
		assertTrue(landed.contains("sound ENTITY_ENDERMAN_TELEPORT"), landed);
		// The player arrives one block above the landing block, at y 65.
		assertEquals("8.0 65.0 8.0", host.admin.getLocation().toString());

		edit("options.hammer.toggles.ThunderPort", false);
		run("rightclick air");
		// Admin is still sneaking, but with ThunderPort off nothing is thrown, so only Admin and
		// Guest remain.
		assertEquals(2, host.world.getEntities().size());
	}

	@Test
	void rightClickOnABlockStrikesIt() throws Exception {
		edit("options.lightning.block.explosion.enabled", true);
		edit("options.lightning.block.lightning-count", 2);
		// place sets the block in the world, and the right-click then targets that TNT.
		String struck = run("place 2 64 2 TNT", "rightclick block 2 64 2");
		assertTrue(struck.contains("lightning at 2.0 64.0 2.0 (x2)"), struck);
		assertTrue(struck.contains("TNT broken at 2.0 64.0 2.0"), struck);
		assertTrue(struck.contains("explosion of power 4.0 at 2.0 64.0 2.0"), struck);
		assertTrue(struck.contains("explosion of power 2.0 at 2.0 64.0 2.0"), struck);
		assertTrue(struck.contains("particle EXPLOSION_HUGE"), struck);
		assertTrue(struck.contains("[Admin] Thunder strikes!"), struck);
		assertEquals(Material.AIR, host.world.getBlockAt(2, 64, 2).getType());
	}

	@Test
	void rightClickOnAnEntityStrikesIt() throws Exception {
		edit("options.lightning.entity.explosion.enabled", true);
		// spawn numbers entities from 1 in spawn order, so entity 1 is this zombie.
		String struck = run("spawn ZOMBIE 3 64 0", "rightclick entity 1");
		assertTrue(struck.contains("lightning effect at 3.0 64.0 0.0"), struck);
		assertTrue(struck.contains("explosion of power 2.0 at 3.0 64.0 0.0"), struck);
		assertTrue(struck.contains("particle EXPLOSION_HUGE"), struck);
		assertTrue(struck.contains("[Admin] Thunder strikes!"), struck);
	}

	@Test
	void leftClickInTheAirWhilePowered() throws Exception {
		run("spawn ZOMBIE 3 64 0", "spawn COW 20 64 0");
		// Without powers, a left click in the air reports nothing.
		assertEquals("", run("leftclick air"));
		run("/thor");
		String near = run("leftclick air");
		// Only the zombie, 3 blocks away, is struck; the cow at 20 is not.
		assertEquals("lightning at 3.0 64.0 0.0" + System.lineSeparator(), near);
		assertTrue(run("sneak", "leftclick air").contains("explosion of power 5.0 at 3.0 64.0 0.0"));

		// stand ends the sneaking, and jump lifts Admin off the ground to 0 65 0, where a left
		// click again does nothing until experimental features are on.
		run("stand", "jump");
		assertEquals("", run("leftclick air"));
		edit("enable-experimental-features", true);
		String dash = run("leftclick air");
		assertTrue(dash.contains("particle DRIP_LAVA (x360)"), dash);
		assertTrue(dash.contains("lightning effect at 0.0 65.0 0.0"), dash);
		assertTrue(host.admin.getVelocity().toString().endsWith("0.0 4.0"), host.admin.getVelocity().toString());
		assertTrue(host.admin.getAllowFlight());
	}

	@Test
	void leftClickOnABlockExplodesWithExperimentalFeatures() throws Exception {
		assertEquals("", run("leftclick block 4 64 4"));
		edit("enable-experimental-features", true);
		String blast = run("leftclick block 4 64 4");
		// The click event itself is cancelled, and then a blast of power 10 hits the clicked
		// block.
		assertTrue(blast.contains("PlayerInteractEvent cancelled"), blast);
		assertTrue(blast.contains("explosion of power 10.0 at 4.0 64.0 4.0"), blast);
	}

	@Test
	void explosionsFlingBlocksWhenFlyingBlocksIsOn() {
		// With flying blocks off, the stone beside the TNT is destroyed in place and no falling
		// block appears.
		String still = run("place 1 64 1 STONE", "place 2 64 2 TNT", "rightclick block 2 64 2");
		assertTrue(still.contains("STONE destroyed at 1.0 64.0 1.0"), still);
		assertFalse(still.contains("falling block"), still);

		// Slot 12 of the config menu opens Lightning Options, slot 10 there opens Common to all,
		// and slot 13 is LightningCommon's feather toggle.
		run("/thor config", "click 12", "click 10", "click 13");
		String flung = run("place 1 64 1 STONE", "place 2 64 2 TNT", "rightclick block 2 64 2");
		assertTrue(flung.contains("falling block STONE at 1.0 64.0 1.0"), flung);
		assertEquals(Material.AIR, host.world.getBlockAt(1, 64, 1).getType());
	}

	@Test
	void theHammerBreaksNothingWearsNotAndProtectsItsHolder() throws Exception {
		String broke = run("place 1 64 1 STONE", "break 1 64 1");
		assertTrue(broke.contains("BlockBreakEvent cancelled"), broke);
		assertTrue(broke.contains("[Admin] GOT >> You cannot break blocks with the hammer!"), broke);
		assertEquals(Material.STONE, host.world.getBlockAt(1, 64, 1).getType());
		edit("options.hammer.toggles.block-break-message", false);
		// With the message toggled off, the break is still cancelled but nothing else is reported.
		assertEquals("BlockBreakEvent cancelled" + System.lineSeparator(), run("break 1 64 1"));

		// Host's attack also damages the held item, and cancelling that event is what keeps the
		// hammer from wearing.
		assertTrue(run("spawn COW 2 64 0", "attack 1").contains("PlayerItemDamageEvent cancelled"));
		for (String cause : new String[] { "LIGHTNING", "FIRE", "FIRE_TICK" }) {
			assertTrue(run("hurt " + cause).contains("EntityDamageEvent cancelled"), cause);
		}
		// Fall damage is not among the blocked causes, so Admin takes the full 1.0.
		assertTrue(run("hurt FALL").contains("Admin took 1.0 damage"));
	}

	@Test
	void onlyAPermittedPlayerPicksUpADroppedHammer() {
		// drop puts the held hammer on the ground as an Item, and "as Guest" makes Guest the
		// acting player from then on.
		run("drop", "as Guest");
		String refused = run("pickup");
		assertTrue(refused.contains("EntityPickupItemEvent cancelled"), refused);
		assertTrue(refused.contains("[Guest] GOT >> You are not worthy of the hammer!"), refused);
		assertNull(host.guest.getInventory().getItem(0));
		// As Admin, who joined as an op, the same pickup goes ahead.
		assertTrue(run("as Admin", "pickup").contains("Admin picked up DIAMOND_AXE"));
	}

	@Test
	void anAxeThatIsNotTheHammerTriggersNothing() {
		ItemStack axe = new ItemStack(Material.DIAMOND_AXE);
		ItemMeta meta = axe.getItemMeta();
		meta.setDisplayName("Axe");
		axe.setItemMeta(meta);
		ItemStack unnamed = new ItemStack(Material.DIAMOND_AXE);
		meta = unnamed.getItemMeta();
		meta.setLore(Arrays.asList("Sharp"));
		unnamed.setItemMeta(meta);
		// Slots 1 to 3 now hold an axe named Axe, a plain axe and an axe with lore but no name,
		// while the hammer stays in slot 0.
		host.admin.getInventory().addItem(axe, new ItemStack(Material.DIAMOND_AXE), unnamed);
		run("spawn COW 2 64 0");
		for (String slot : new String[] { "1", "2", "3" }) {
			String out = run("hold " + slot, "place 1 64 1 TNT", "rightclick air", "rightclick block 1 64 1", "rightclick entity 1",
					"hurt FIRE", "break 1 64 1");
			assertFalse(out.contains("cancelled") || out.contains("lightning") || out.contains("Could not pass"), out);
			// Each axe behaves as a plain tool: the TNT breaks and the axe wears.
			assertTrue(out.contains("TNT broken") && out.contains("DIAMOND_AXE lost durability"), out);
		}
		// Nothing was thrown and no mob was removed, so the world holds only Admin, Guest and the
		// cow.
		assertEquals(3, host.world.getEntities().size());
		run("hold 3", "drop", "as Guest");
		// Guest lacks thor.use yet picks up the lore-only axe, because UnauthorizedHold ignores an
		// axe with no display name.
		assertTrue(run("pickup").contains("Guest picked up DIAMOND_AXE"));
	}
}
