package me.pririnix.thorsHammer.HammerEvents;

import me.pririnix.thorsHammer.Thor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.util.Vector;

//When a block explodes and flying blocks are enabled, the blocks in the affected area fly into the sky
public class FlyingBlocks implements Listener {
	/**
	 * Nothing here checks the hammer or who caused the explosion, so this reacts to every
	 * BlockExplodeEvent.
	 */
	private Thor plugin = Thor.getPlugin(Thor.class);
	
	@EventHandler
	public void onExplode(BlockExplodeEvent e) {
		//Flying blocks config setting. To read about it more, check the config.yml
		Boolean blockfly = plugin.getConfig().getBoolean("options.lightning.common-to-all.flying-blocks-upon-explosion");

		if (blockfly == false) {
			return;
		
		} else {
		//Project blocks into the air when the explosion happens
		for(Block b : e.blockList()) {
			//Create an x, y, and z. These define how far the blocks will go across X, Y, and Z. Random to make a cool effect
			float x = -0.25F + (float)(Math.random() * 1.5);
		    // Ranges: x runs -0.25 to 1.25, y -0.75 to 1.75, z -0.5 to 1.5, so blocks lean toward
		    // positive x and z.
		    float y = -0.75F + (float)(Math.random() * 2.5);
		    float z = -0.5F + (float)(Math.random() * 2);
		    // Create a new falling block for each exploded block
			  Location loc = b.getLocation();
			  Material type = b.getType();
			  // Type and legacy data byte must be read before the block is set to air below, which
			  // overwrites both.
			  byte data = b.getData();
			  FallingBlock falling = b.getWorld().spawnFallingBlock(loc, type, data);
			  
			  //Don't drop an item when the falling block lands
			  falling.setDropItem(false);
			  falling.setVelocity(new Vector(x, y, z));
			  b.setType(Material.AIR);
		  }
		}
	}
}
