/*
 * Reads sight and hearing distances plus fire and creeper switches from the config into fields,
 * and refreshes them on enable and on the reload subcommand. The lt/localthunder command shows
 * version info, reloads, or calls Handler.strike. With full world and x/y/z arguments it strikes
 * that location; otherwise it strikes the block a player is looking at. Main.that exposes the
 * running instance statically, and parseDouble turns loosely typed coordinates into numbers or
 * null.
 */
package com.mirebex.LocalThunder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	  /**
	   * Per-axis distances and the two switches mirror the config keys of the same names; these
	   * reads are repeated in onEnable and on reload and must stay in step.
	   */
	  double xSeeDistance;
	  double ySeeDistance;
	  double zSeeDistance;
	  double xHearDistance;
	  double yHearDistance;
	  double zHearDistance;
	  boolean doFire;
	  boolean chargeCreepers;
	  /**
	   * Static handle to the running instance, assigned in onEnable so static code can reach these
	   * config values.
	   */
	  public static Main that;

	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(new Handler(),this);
		
		Main.that = this;
		// Writes the bundled config only if no file exists yet, so the reads below have a file to
		// load.
		this.saveDefaultConfig();
	    this.xSeeDistance = this.getConfig().getDouble("X-See-Distance");
	    this.ySeeDistance = this.getConfig().getDouble("Y-See-Distance");
	    this.zSeeDistance = this.getConfig().getDouble("Z-See-Distance");
	    this.xHearDistance = this.getConfig().getDouble("X-Hear-Distance");
	    this.yHearDistance = this.getConfig().getDouble("Y-Hear-Distance");
	    this.zHearDistance = this.getConfig().getDouble("Z-Hear-Distance");
	    this.doFire = this.getConfig().getBoolean("Do-Fire");
	    this.chargeCreepers = this.getConfig().getBoolean("Charge-Creepers");

		System.out.println("Local Thunder by exampledev has been enabled!");
	}
	
	public void onDisable() {
		System.out.println("Local Thunder has been disabled!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){ 
		if(cmd.getName().equalsIgnoreCase("lt") || cmd.getName().equalsIgnoreCase("localthunder")) {
			// matches needs the whole string to match, so the ^ and $ anchors in the later
			// patterns change nothing.
			if(args.length == 0 || args[0].toLowerCase().matches("pl|plugin|info")) {
				sender.sendMessage(ChatColor.DARK_AQUA + "[Local Thunder]" + ChatColor.AQUA + " Running Local Thunder V" + this.getDescription().getVersion() + " by exampledev");
				return true;
			} else if(args[0].toLowerCase().matches("^(reload|rl)$")) {
		    	if (!sender.hasPermission("localthunder.reload") && !sender.isOp()) {
					sender.sendMessage(ChatColor.DARK_AQUA + "[Local Thunder]" + ChatColor.AQUA + " You do not have permission to run this command");
		        } else {
		    		// Rereads the file from disk first; without this the field refresh below would
		    		// only see the old values.
		    		this.reloadConfig();
				    this.xSeeDistance = this.getConfig().getDouble("X-See-Distance");
				    this.ySeeDistance = this.getConfig().getDouble("Y-See-Distance");
				    this.zSeeDistance = this.getConfig().getDouble("Z-See-Distance");
				    this.xHearDistance = this.getConfig().getDouble("X-Hear-Distance");
				    this.yHearDistance = this.getConfig().getDouble("Y-Hear-Distance");
				    this.zHearDistance = this.getConfig().getDouble("Z-Hear-Distance");
				    this.doFire = this.getConfig().getBoolean("Do-Fire");
				    this.chargeCreepers = this.getConfig().getBoolean("Charge-Creepers");
					sender.sendMessage(ChatColor.DARK_AQUA + "[Local Thunder]" + ChatColor.AQUA + " Successfully reloaded the Local Thunder config");
		        }
		    	return true;
			} else if(args[0].toLowerCase().matches("^(strike|smite)$")) {
				if (sender.hasPermission("localthunder.strike") || sender.isOp()) {
					// Fewer than five arguments means no full world/x/y/z set, so a player strikes
					// the block they look at within 128 blocks and the console gets the usage
					// line; from a player, '/lt strike world 1 2' ignores the coordinates.
					if(args.length < 5) {
						if(sender instanceof Player) {
							Player p = (Player) sender;
						    Handler.strike(p.getTargetBlock(null, 128).getLocation());
						} else {
							sender.sendMessage(ChatColor.DARK_AQUA + "[Local Thunder]" + ChatColor.AQUA + " Correct Usage: /lt strike <world> <x> <y> <z>");
						}
					} else {
						
						String ws = args[1];
						World w = Bukkit.getWorld(ws);
						Double x = parseDouble(args[2]);
						Double y = parseDouble(args[3]);
						Double z = parseDouble(args[4]);
						
						if(w == null) {
							sender.sendMessage(ChatColor.DARK_AQUA + "[Local Thunder]" + ChatColor.AQUA + ws + " is not a valid world name");
							return true;
						} else if(x == null || y == null || z == null) { 
							// Names the first argument that failed, checking x, then y, then z.
							sender.sendMessage(ChatColor.DARK_AQUA + "[Local Thunder]" + ChatColor.AQUA + (x == null ? args[2] : y == null ? args[3] : args[4]) + " is not a number!");
						    return true;
						}
						
						Handler.strike(new Location(w, x, y, z));
					    sender.sendMessage(ChatColor.DARK_AQUA + "[Local Thunder]" + ChatColor.AQUA + " Struck LocalThunder in " + ws + " at x: " + x + ", y: " + y + ", z: " + z);

					}
					return true;
				} else {
					sender.sendMessage(ChatColor.DARK_AQUA + "[Local Thunder]" + ChatColor.AQUA + " You do not have permission to run this command");
				}
			}
			
		} 
		// Reached for other command names, unknown subcommands and a denied strike, so Bukkit then
		// shows the command's usage.
		return false; 
	}

	/**
	 * Strips every character other than digits, dot and minus before parsing, so 'x=10.5' gives
	 * 10.5; input still invalid after stripping, such as '1-2', or a null string, throws and
	 * becomes null.
	 */
	public static Double parseDouble(String s){
	    try{
	        return Double.valueOf(s.replaceAll("[^0-9.-]", ""));
	    } catch (Exception e){
	        return null;
	    }
	}
}
