/*
 * Builds a 45-slot, five-row chest menu for lightning-on-block settings and opens it for the
 * player. Current values are read from the plugin config once, while the menu is built, so the
 * lore and indicator blocks show a change only after the menu is opened again. Every slot is
 * filled: the buttons sit in the middle rows and barrier fillers cover the rest. The method only
 * builds and opens the inventory; it changes no config.
 */
package me.pririnix.thorsHammer.ConfigGUI;

import java.util.ArrayList;

import me.pririnix.thorsHammer.Thor;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class LightningBlock {

  private Plugin plugin = Thor.getPlugin();

  /**
   * A new inventory is created on each call; the title here is the text a click listener would
   * compare to recognize this menu, as HammerMenuEvents does for its own menu.
   */
  public void lightningBlock (Player player) {
    // Chest sizes must be a multiple of 9; 45 gives slots 0 to 44 in five rows of nine.
    Inventory inventory = plugin.getServer().createInventory(null,45, ChatColor.translateAlternateColorCodes('&',"&e&lLightning on block"));

    //Block fillers
    ItemStack empty = new ItemStack(Material.BARRIER);
    // One filler stack is reused for every blank slot; its name is a single space, which gives it
    // a display name that matches none of the button labels.
    ItemMeta emptyMeta = empty.getItemMeta();
    emptyMeta.setDisplayName(" ");
    empty.setItemMeta(emptyMeta);

    //Back button
    ItemStack back = new ItemStack(Material.NETHER_STAR);
    ItemMeta backMeta = back.getItemMeta();
    // The same label that HammerMenuEvents matches for its Back button.
    backMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lBack"));
    back.setItemMeta(backMeta);

    //Lightning count
    ItemStack lCount = new ItemStack(Material.BLAZE_ROD);
    ItemMeta lcMeta = lCount.getItemMeta();
    lcMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&b&lLightning count"));
    ArrayList<String> lcLore = new ArrayList<>();
    // getInt returns 0 for a missing path, so the count shows 0 until it is set.
    int lightningCount = plugin.getConfig().getInt("options.lightning.block.lightning-count");
    lcLore.add(ChatColor.translateAlternateColorCodes('&',"&7Modify the number of lightning"));
    lcLore.add(ChatColor.translateAlternateColorCodes('&',"&7strikes spawned"));
    lcLore.add(" ");
    // The number is appended after translation, so DARK_AQUA colours it; with a count of 3 the
    // line ends in a dark aqua "3".
    lcLore.add(ChatColor.translateAlternateColorCodes('&', "&7Lightning count: ") + ChatColor.DARK_AQUA + lightningCount);
    lcMeta.setLore(lcLore);
    lCount.setItemMeta(lcMeta);

    //Increase lightning count button
    ItemStack incLC = new ItemStack(Material.GOLD_INGOT);
    ItemMeta incLCMeta = incLC.getItemMeta();
    incLCMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&a&l+1 lightning count"));
    incLC.setItemMeta(incLCMeta);

    //Decrease lightning count button
    ItemStack decLC = new ItemStack(Material.IRON_INGOT);
    ItemMeta decLCMeta = decLC.getItemMeta();
    decLCMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&c&l-1 lightning count"));
    decLC.setItemMeta(decLCMeta);

    //Explosion toggle
    ItemStack exp = new ItemStack(Material.TNT);
    ItemMeta expMeta = exp.getItemMeta();
    expMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5&lExplosion"));
    ArrayList<String> expLore = new ArrayList<>();
    // Explosion lore shows both the on/off state and the size; the particle and message buttons
    // show only a click hint, and the indicator blocks below them show their state.
    Boolean expEnabled = plugin.getConfig().getBoolean("options.lightning.block.explosion.enabled");
    int expSize = plugin.getConfig().getInt("options.lightning.block.explosion.size");
    expLore.add(ChatColor.translateAlternateColorCodes('&',"&7Creates an explosion on"));
    expLore.add(ChatColor.translateAlternateColorCodes('&',"&7lightning site"));
    expLore.add(" ");
    if (expEnabled) {
      expLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &cdisable"));
      expLore.add(ChatColor.translateAlternateColorCodes('&',"&7State: &f&lEnabled"));
    } else {
      expLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &aenable"));
      expLore.add(ChatColor.translateAlternateColorCodes('&',"&7State: &f&lDisabled"));
    }
    expLore.add(ChatColor.translateAlternateColorCodes('&',"&7Size: ") + ChatColor.DARK_AQUA + expSize);
    expMeta.setLore(expLore);
    exp.setItemMeta(expMeta);

    //Increase explosion size button
    ItemStack incES = new ItemStack(Material.GOLD_INGOT);
    ItemMeta incESMeta = incES.getItemMeta();
    incESMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&a&l+1 explosion size"));
    incES.setItemMeta(incESMeta);

    //Decrease explosion size button
    ItemStack decES = new ItemStack(Material.IRON_INGOT);
    ItemMeta decESMeta = decES.getItemMeta();
    decESMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&c&l-1 explosion size"));
    decES.setItemMeta(decESMeta);

    //Particle toggle
    ItemStack par = new ItemStack(Material.SUGAR);
    ItemMeta parMeta = par.getItemMeta();
    parMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&d&lParticles"));
    ArrayList<String> parLore = new ArrayList<>();
    Boolean parEnabled = plugin.getConfig().getBoolean("options.lightning.block.particle.enabled");
    parLore.add(ChatColor.translateAlternateColorCodes('&',"&7Spawns particles at lightning"));
    parLore.add(ChatColor.translateAlternateColorCodes('&',"&7site"));
    parLore.add(" ");
    if(parEnabled) {
      parLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &cdisable"));
    } else {
      parLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &aenable"));
    }
    parMeta.setLore(parLore);
    par.setItemMeta(parMeta);

    //Lightning strike message
    ItemStack lmsg = new ItemStack(Material.NAME_TAG);
    ItemMeta lmsgMeta = lmsg.getItemMeta();
    lmsgMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&f&lLightning strike message"));
    ArrayList<String> lmsgLore = new ArrayList<>();
    Boolean lmsgEnabled = plugin.getConfig().getBoolean("options.lightning.block.messages.lightning-strike-message");
    lmsgLore.add(ChatColor.translateAlternateColorCodes('&',"&7Sends you a message upon"));
    lmsgLore.add(ChatColor.translateAlternateColorCodes('&',"&7lightning strike"));
    lmsgLore.add(" ");
    if(lmsgEnabled) {
      lmsgLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &cdisable"));
    } else {
      lmsgLore.add(ChatColor.translateAlternateColorCodes('&',"&7Click to &aenable"));
    }
    lmsgMeta.setLore(lmsgLore);
    lmsg.setItemMeta(lmsgMeta);

    //Enabled indicator
    ItemStack indicatoron = new ItemStack(Material.EMERALD_BLOCK);
    // The two indicator stacks are shared and placed under the particle and message buttons
    // according to their config values.
    ItemMeta onMeta = indicatoron.getItemMeta();
    onMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&a&lEnabled"));
    indicatoron.setItemMeta(onMeta);

    //Disabled indicator
    ItemStack indicatoroff = new ItemStack(Material.REDSTONE_BLOCK);
    ItemMeta offMeta = indicatoroff.getItemMeta();
    offMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&c&lDisabled"));
    indicatoroff.setItemMeta(offMeta);

    //Layout items
    inventory.setItem(0,empty);
    inventory.setItem(1,empty);
    inventory.setItem(2,empty);
    inventory.setItem(3,empty);
    inventory.setItem(4,empty);
    inventory.setItem(5,empty);
    inventory.setItem(6,empty);
    inventory.setItem(7,empty);
    inventory.setItem(8,empty);

    inventory.setItem(9,empty);
    // Slots in neighbouring rows are 9 apart, so buttons stack in columns: +1 lightning at 12 sits
    // above the count at 21, with -1 at 30 below it; explosion size uses 14, 23 and 32 the same
    // way.
    inventory.setItem(10,par);
    inventory.setItem(11,empty);
    inventory.setItem(12,incLC);
    inventory.setItem(13,empty);
    inventory.setItem(14,incES);
    inventory.setItem(15,empty);
    inventory.setItem(16,lmsg);
    inventory.setItem(17,empty);

    inventory.setItem(18,empty);
    // Slot 19 is directly under the particle button at 10 (10 + 9); slot 25 is under the message
    // button at 16.
    if (parEnabled) {
      inventory.setItem(19,indicatoron);
    } else {
      inventory.setItem(19,indicatoroff);
    }
    inventory.setItem(20,empty);
    inventory.setItem(21,lCount);
    inventory.setItem(22,empty);
    inventory.setItem(23,exp);
    inventory.setItem(24,empty);
    if (lmsgEnabled) {
      inventory.setItem(25,indicatoron);
    } else {
      inventory.setItem(25,indicatoroff);
    }

    // Slot 26 ends row 2 (slots 18 to 26); row 3 holds only the two -1 buttons and row 4 only
    // Back.
    inventory.setItem(26,empty);
    inventory.setItem(27,empty);
    inventory.setItem(28,empty);
    inventory.setItem(29,empty);
    inventory.setItem(30,decLC);
    inventory.setItem(31,empty);
    inventory.setItem(32,decES);
    inventory.setItem(33,empty);
    inventory.setItem(34,empty);
    inventory.setItem(35,empty);
    inventory.setItem(36,empty);
    inventory.setItem(37,empty);
    inventory.setItem(38,empty);
    inventory.setItem(39,empty);
    // 40 is the centre of the last row (36 + 4).
    inventory.setItem(40,back);
    inventory.setItem(41,empty);
    inventory.setItem(42,empty);
    inventory.setItem(43,empty);
    inventory.setItem(44,empty);
    // The player sees the menu only from here; every slot must be set before this call.
    player.openInventory(inventory);
  }
}
