/*
 * Handles the thor command for players. With no arguments it toggles a power state, and with one
 * argument it dispatches to get, reload, config, help, home or sethome. The power state is a
 * 'godofthunder' metadata entry owned by the plugin instance, and its presence decides whether the
 * next bare command turns powers on or off. Each branch checks its own permission and returns
 * silently when it is missing, while console senders get an error.
 */
package me.pririnix.thorsHammer;

import me.pririnix.thorsHammer.ConfigGUI.ConfigGUI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Commands implements CommandExecutor {
	
	/**
	 * The loaded plugin instance owns the metadata, and removeMetadata drops only values set under
	 * this same plugin.
	 */
	private Thor plugin = Thor.getPlugin(Thor.class);
		
	SettingsManager settings = SettingsManager.getInstance();

	ClickableCMDs ccmd = new ClickableCMDs();
	
	ConfigGUI configGUI = new ConfigGUI();
		
	/**
	 * Public so Thor can register this executor under the same name that onCommand checks.
	 * Subcommands are compared case-insensitively.
	 */
	public String commandName = "thor";
	public String getArg = "get";
	public String reloadArg = "reload";
	public String configArg = "config";
	public String helpArg = "help";
	public String homeArg = "home";
	public String sethomeArg = "sethome";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase(commandName)) {
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "You must be a player to perform this command!");
				return true;
			}
			Player player = (Player) sender;
			// getLocation returns a fresh copy, so the in-place add and subtract calls below move
			// only this local point, not the player.
			Location loc = player.getLocation();
			// thor.main gates every subcommand, help included, and a player without it gets no
			// feedback.
			if (!(sender.hasPermission("thor.main"))) {
				return true;
			}else 
			if (args.length == 0) {
				if (!(player.hasPermission("thor.power"))) {
					return true;
				}
				Boolean powerrain = settings.getConfig().getBoolean("options.power.rainfall");
				Boolean powerinvincible = settings.getConfig().getBoolean("options.power.invincible");
				// Missing metadata means powers are off, so this branch turns them on and the else
				// branch undoes each step.
				if (!player.hasMetadata("godofthunder")) {
					player.setMetadata("godofthunder", new FixedMetadataValue(plugin, "power"));
					player.setGlowing(true);
						if (powerinvincible) {
							player.setInvulnerable(true);
						}
					// A duration of Integer.MAX_VALUE ticks keeps each effect until it is removed,
					// and amplifier 4 is level V.
					player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.MAX_VALUE, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, Integer.MAX_VALUE, 4));
					player.getWorld().strikeLightningEffect(loc);
						// Sound constants were renamed in 1.13, and looking them up by string lets
						// one build run on both naming schemes. valueOf throws
						// IllegalArgumentException if the name does not exist on the running
						// server, so the old names are taken only on a server before 1.13.
						if (Thor.hasNewSoundNames()) {
							player.getWorld().playSound(loc, Sound.valueOf("BLOCK_NOTE_BLOCK_CHIME"), 1, 1);
						}else {
							player.getWorld().playSound(loc, Sound.valueOf("BLOCK_NOTE_CHIME"), 1, 1);
						}
				    // Ring of flames, three blocks high, around the player
				    for (int i = 0; i < 360; i++) {
					    // One step per degree. For i = 90 the offset is about (0, 1), so the point
					    // moves one block along z and flames spawn there at heights 0, 1 and 2.
					    // subtract(x, 2, z) then returns loc to the centre, so the next degree
					    // starts from the same place.
					    double angle = Math.toRadians(i);
						double x = Math.cos(angle);
						double z = Math.sin(angle);
						loc.add(x, 0, z);
						loc.getWorld().spawnParticle(Particle.FLAME, loc, 1);
						loc.add(0, 1, 0);
						loc.getWorld().spawnParticle(Particle.FLAME, loc, 1);
						loc.add(0, 1, 0);
						loc.getWorld().spawnParticle(Particle.FLAME, loc, 1);
						loc.subtract(x, 2, z);
					}						
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")) +
							ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.powers-activated")));
						if (powerrain) {
							// The storm is set for the whole world, not just for this player.
							player.getWorld().setStorm(true);
						}
				}else {
					player.removeMetadata("godofthunder", plugin);
					player.setGlowing(false);
					// Invulnerability is cleared regardless of the invincible option, since it may
					// have been on at activation.
					player.setInvulnerable(false);
					player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					player.removePotionEffect(PotionEffectType.JUMP);
					player.removePotionEffect(PotionEffectType.NIGHT_VISION);
					player.removePotionEffect(PotionEffectType.REGENERATION);
					player.removePotionEffect(PotionEffectType.SPEED);
					player.removePotionEffect(PotionEffectType.WATER_BREATHING);
						if (Thor.hasNewSoundNames()) {
							player.getWorld().playSound(loc, Sound.valueOf("BLOCK_NOTE_BLOCK_PLING"), 1, 1);
						}else {
							player.getWorld().playSound(loc, Sound.valueOf("BLOCK_NOTE_PLING"), 1, 1);
						}	
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")) +
							ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.powers-deactivated")));
						// The rainfall option is read again at deactivation, so the storm ends
						// only if rainfall is set now.
						if (powerrain) {
							player.getWorld().setStorm(false);
						}
				}
			}else 
			if (args.length == 1) {
				if (args[0].equalsIgnoreCase(getArg)) {
					if (!(player.hasPermission("thor.acquire"))) {
						return true;
					}
					Hammer.giveHammer(player);
						if (Thor.hasNewSoundNames()) {
							player.getWorld().playSound(loc, Sound.valueOf("BLOCK_NOTE_BLOCK_PLING"), 1, 1);
						}else {
							player.getWorld().playSound(loc, Sound.valueOf("BLOCK_NOTE_PLING"), 1, 1);
						}
				}else
				
				if (args[0].equalsIgnoreCase(reloadArg)) {
					if (!(player.hasPermission("thor.reload"))) {
						return true;
					}					
					// Reloads before building the reply, so the confirmation already uses the new
					// message texts.
					settings.reloadConfig();
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix")) +
							ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.config-reloaded")));
				}else
				
				if (args[0].equalsIgnoreCase(configArg)) {
					if (!(player.hasPermission("thor.config"))) {
						return true;
					}
					player.playSound(loc, Sound.UI_BUTTON_CLICK, 1, 1); 
					configGUI.mainGUI(player);
				}else
				
				if (args[0].equalsIgnoreCase(helpArg)) {
					ccmd.clickable(player);
				}else
				
				if (args[0].equalsIgnoreCase(homeArg)) {
					if (player.hasPermission("thor.home")) {
						player.getWorld().strikeLightningEffect(loc);
						// The lightning above and the sound below both use loc, taken before the
						// teleport, so they happen where the player left.
						player.teleport(player.getWorld().getSpawnLocation());
							if (Thor.hasNewSoundNames()) {
							player.getWorld().playSound(loc, Sound.valueOf("ENTITY_ENDERMAN_TELEPORT"), 1, 1);
							}else {
								player.getWorld().playSound(loc, Sound.valueOf("ENTITY_ENDERMEN_TELEPORT"), 1, 1);
							}
					}	
				}else
				
				if (args[0].equalsIgnoreCase(sethomeArg)) {
					if (player.hasPermission("thor.home")) {
						// Moves the world's spawn point, which home teleports to, so it changes
						// the target for every player in that world. It shares the thor.home
						// permission with home.
						player.getWorld().setSpawnLocation(player.getLocation());
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix"))
								+ ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.home-set")));
					}	
				}else
				{
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.messages-prefix"))
							+ ChatColor.translateAlternateColorCodes('&', settings.getConfig().getString("messages.invalid-subcommand")));
				}
			}
		}
	return true;
	}
}
