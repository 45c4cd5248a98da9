/*
 * Opens the /thor config chest menus as Admin by clicking slot numbers and types chat lines for
 * the edits those menus start. It then checks both the menus listed in the report and config.yml
 * as read back from disk. Report prints each non-filler slot as "slot: item", and the string
 * checks rely on that form. What each click does depends on which menu the previous click left
 * open.
 */
package me.pririnix.thorsHammer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Jobs 8 to 13: the chest menus of /thor config and the chat edits that they start. */
class MenusTest extends HostTest {

	@Test
	void mainMenuOpensEachSubMenu() {
		// The report's "menu" line carries the opened inventory's title with its colour codes
		// stripped.
		assertTrue(run("/thor config").contains("[Admin] menu Thor >> Config"));
		assertTrue(run("click 10").contains("menu Thor >> Hammer Options"));
		assertTrue(run("/thor config", "click 12").contains("menu Thor >> Lightning Options"));
		assertTrue(run("/thor config", "click 14").contains("menu Thor >> Messages"));
		assertTrue(run("/thor config", "click 16").contains("menu Thor >> Power Options"));
		// Slot 22 leads to the Confirm menu that restoreDefaultsYesAndNo answers.
		assertTrue(run("/thor config", "click 22").contains("menu Confirm"));
	}

	@Test
	void clicksOnAnUnnamedItemOfTheOwnInventoryAreIgnored() {
		host.admin.getInventory().setItem(1, new ItemStack(Material.STONE));
		String out = "";
		for (String menu : new String[] { "/thor config", "click 10", "click 31", "click 12", "click 10", "click 31", "click 14",
				"click 40", "click 22", "click 14" }) {
			// In a view's raw numbering, the top inventory's size plus 27 is hotbar slot 0, so
			// plus 28 lands on the unnamed stone in slot 1, whatever the size of the open menu.
			out += run(menu) + run("click " + (host.admin.getOpenInventory().getTopInventory().getSize() + 28));
		}
		assertFalse(out.contains("Could not pass"), out);
		// The run still reaches Messages, so the ignored clicks left every menu working.
		assertTrue(out.contains("menu Thor >> Messages"), out);
	}

	@Test
	void hammerOptionsToggleAndGoBack() {
		String menu = run("/thor config", "click 10", "click 10");
		// The option starts on, so one click at 10 turns it off, and the redrawn menu then offers
		// to enable it.
		assertFalse(config().getBoolean("options.hammer.toggles.block-break-message"));
		assertTrue(menu.contains("10: GRASS | Block break message | Sends you a message upon | breaking a block |   | Click to enable"), menu);
		// The indicator at 19 sits one row below the toggle at 10, just as LightningCommon's 22
		// sits below 13.
		assertTrue(menu.contains("19: REDSTONE_BLOCK | Disabled"), menu);
		// Clicks at 11 and 4 in the same menu turn off rainfall and ThunderPort.
		run("click 11", "click 4");
		assertFalse(config().getBoolean("options.hammer.toggles.rainfall"));
		assertFalse(config().getBoolean("options.hammer.toggles.ThunderPort"));
		assertTrue(run("click 31").contains("menu Thor >> Config"));
	}

	@Test
	void hammerNameAndLoreComeFromChat() {
		// Clicking 15 waits for a chat line; &4Storm is saved as typed and only translated when
		// the hammer is built.
		run("/thor config", "click 10", "click 15", "&4Storm");
		assertEquals("&4Storm", config().getString("options.hammer.name"));
		run("/thor get");
		assertEquals("DIAMOND_AXE | \u00A74Storm | \u00A77Forged for the God of Thunder",
				host.admin.getInventory().getItemInMainHand().toString());

		run("/thor config", "click 10", "click 16", "one");
		// Each chat line adds to the lore while the edit is open; clear empties the saved list at
		// once, and done ends the edit.
		assertEquals(Arrays.asList("&7Forged for the God of Thunder", "one"), config().getStringList("options.hammer.lore"));
		assertTrue(run("clear").contains("Lore cleared!"));
		assertTrue(config().getStringList("options.hammer.lore").isEmpty());
		run("two", "three");
		assertTrue(run("done").contains("Lore successfully saved!"));
		assertEquals(Arrays.asList("two", "three"), config().getStringList("options.hammer.lore"));
		// After done, chat is no longer captured, so the line appears as ordinary chat.
		assertTrue(run("four").contains("<Admin> four"));
	}

	@Test
	void cancelDuringAChatEditLeavesConfigAsItWas() throws Exception {
		// The whole file is compared byte for byte, so cancelling must not even rewrite it
		// unchanged.
		byte[] before = Files.readAllBytes(configFile().toPath());
		assertTrue(run("/thor config", "click 10", "click 15", "cancel").contains("Action cancelled!"));
		assertTrue(run("/thor config", "click 10", "click 16", "cancel").contains("Action cancelled!"));
		assertTrue(run("/thor config", "click 14", "click 4", "cancel").contains("[Admin] GOT >> Action cancelled!"));
		// Upper-case CANCEL ends the edit as well.
		assertTrue(run("/thor config", "click 14", "click 19", "CANCEL").contains("Action cancelled!"));
		assertArrayEquals(before, Files.readAllBytes(configFile().toPath()));
		assertTrue(run("hello").contains("<Admin> hello"));
	}

	@Test
	void lightningCountsAndSizesStopAtOne() {
		for (String menu : new String[] { "block", "entity", "bomb" }) {
			// Buttons 12, 14 and 16 of Lightning Options open the block, entity and bomb menus.
			int button = menu.equals("block") ? 12 : menu.equals("entity") ? 14 : 16;
			run("/thor config", "click 12", "click " + button, "click 12", "click 14");
			assertEquals(menu.equals("bomb") ? 4 : 2, config().getInt("options.lightning." + menu + ".lightning-count"), menu);
			// Four presses each at 30 and 32 exceed what is needed to bring the count and the size
			// down to 1, so the test expects both to stop at 1 rather than go lower.
			run("click 30", "click 30", "click 30", "click 30", "click 32", "click 32", "click 32", "click 32");
			assertEquals(1, config().getInt("options.lightning." + menu + ".lightning-count"), menu);
			assertEquals(1, config().getInt("options.lightning." + menu + ".explosion.size"), menu);
		}
	}

	@Test
	void lightningOptionsToggleAndGoBack() {
		String menu = run("/thor config", "click 12", "click 12", "click 23", "click 10", "click 16", "click 12");
		assertTrue(config().getBoolean("options.lightning.block.explosion.enabled"));
		assertFalse(config().getBoolean("options.lightning.block.particle.enabled"));
		assertFalse(config().getBoolean("options.lightning.block.messages.lightning-strike-message"));
		assertTrue(menu.contains("Lightning count: 2"), menu);
		assertTrue(menu.contains("State: Enabled"), menu);
		// 40 is Back in the block, entity and bomb menus, while 31 is Back in the hammer, common,
		// power and messages menus.
		assertTrue(run("click 40").contains("menu Thor >> Lightning Options"));
		run("click 14", "click 23", "click 10", "click 16", "click 40", "click 16", "click 23", "click 10", "click 16");
		assertTrue(config().getBoolean("options.lightning.entity.explosion.enabled"));
		assertFalse(config().getBoolean("options.lightning.entity.particle.enabled"));
		assertFalse(config().getBoolean("options.lightning.entity.messages.lightning-strike-message"));
		assertFalse(config().getBoolean("options.lightning.bomb.explosion.enabled"));
		assertFalse(config().getBoolean("options.lightning.bomb.particle.enabled"));
		assertFalse(config().getBoolean("options.lightning.bomb.messages.lightning-strike-message"));

		String common = run("click 40", "click 10", "click 13");
		assertTrue(config().getBoolean("options.lightning.common-to-all.flying-blocks-upon-explosion"));
		// Once the option is on, LightningCommon's lore offers "Click to disable" and its
		// indicator at 22 becomes the emerald block.
		assertTrue(common.contains("13: FEATHER | Flying blocks | Blocks fly into the air | upon explosion |   | Click to disable"), common);
		assertTrue(common.contains("22: EMERALD_BLOCK | Enabled"), common);
		assertTrue(run("click 31").contains("menu Thor >> Lightning Options"));
		// In Lightning Options, Back sits at 22 and leads to the main config menu.
		assertTrue(run("click 22").contains("menu Thor >> Config"));
	}

	@Test
	void eachMessageIsSetFromChat() {
		String[][] buttons = { { "4", "messages-prefix" }, { "10", "home-set" }, { "11", "lightning-strike-message" },
				{ "12", "no-permission-to-hold" }, { "13", "cannot-break-blocks" }, { "14", "config-reloaded" },
				{ "15", "invalid-subcommand" }, { "16", "help-message.sub-command-message" }, { "19", "powers-activated" },
				{ "20", "powers-deactivated" }, { "21", "help-message.command-help.thor-get" },
				{ "22", "help-message.command-help.thor-reload" }, { "23", "help-message.command-help.thor-config" },
				{ "24", "help-message.command-help.thor-home" }, { "25", "help-message.command-help.thor-sethome" } };
		for (String[] button : buttons) {
			run("/thor config", "click 14", "click " + button[0], "&dText of " + button[0]);
		}
		// The prefix alone is expected to be saved with one trailing space, which is why sethome
		// below reports "Text of 4 Text of 10".
		assertEquals("&dText of 4 ", config().getString("messages.messages-prefix"));
		for (String[] button : buttons) {
			if (!button[0].equals("4")) {
				assertEquals("&dText of " + button[0], config().getString("messages." + button[1]), button[1]);
			}
		}
		assertTrue(run("/thor sethome").contains("[Admin] Text of 4 Text of 10"));
		assertTrue(run("/thor config", "click 14", "click 31").contains("menu Thor >> Config"));
	}

	@Test
	void powerOptionsApplyInvincibleAtOnce() {
		// Powers are on first, so turning invincible off at 14 is expected to clear
		// invulnerability at once; 12 turns off rainfall.
		run("/thor", "/thor config", "click 16", "click 12", "click 14");
		assertFalse(config().getBoolean("options.power.rainfall"));
		assertFalse(config().getBoolean("options.power.invincible"));
		assertFalse(host.admin.isInvulnerable());
		// A second click turns invincible back on, and the redrawn indicator at 23 shows Enabled.
		assertTrue(run("click 14").contains("23: EMERALD_BLOCK | Enabled"));
		assertTrue(host.admin.isInvulnerable());
		assertTrue(run("click 31").contains("menu Thor >> Config"));
	}

	@Test
	void aValueSetThroughOneMenuSurvivesASaveThroughAnother() {
		// Values set in the hammer, power and messages menus in turn must all be on disk
		// afterwards, so no later save may drop an earlier change.
		run("/thor config", "click 10", "click 11", "click 31", "click 16", "click 14", "click 31", "click 14", "click 10", "Home!");
		assertFalse(config().getBoolean("options.hammer.toggles.rainfall"));
		assertFalse(config().getBoolean("options.power.invincible"));
		assertEquals("Home!", config().getString("messages.home-set"));
	}

	@Test
	void restoreDefaultsYesAndNo() throws Exception {
		run("/thor config", "click 10", "click 11");
		// 6 is No in the Confirm menu: it returns to the config menu and leaves the file
		// untouched; 2 is Yes.
		String no = run("/thor config", "click 22", "click 6");
		assertTrue(no.contains("menu Thor >> Config"), no);
		assertFalse(config().getBoolean("options.hammer.toggles.rainfall"));

		String yes = run("click 22", "click 2");
		assertTrue(yes.contains("[Admin] GOT >> Configuration file reset!"), yes);
		// Yes must leave the file identical to the bundled config.yml resource.
		assertArrayEquals(Files.readAllBytes(Paths.get(Thor.class.getResource("/config.yml").toURI())),
				Files.readAllBytes(configFile().toPath()));
		// The plug-in's configuration and SettingsManager's both show the reset value, because
		// SettingsManager hands getConfig on to the plugin.
		assertTrue(Thor.getPlugin().getConfig().getBoolean("options.hammer.toggles.rainfall"));
		assertTrue(SettingsManager.getInstance().getConfig().getBoolean("options.hammer.toggles.rainfall"));
		// After the reset no menu is open, so a further click finds nothing to click.
		assertTrue(run("click 0").contains("Admin has no menu open"));
	}
}
