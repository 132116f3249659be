/*
 * Loads eight settings from the plugin config when the plugin is enabled and again on "/lt
 * reload", holding them in fields and behind a static instance reference that other classes can
 * reach. The same command prints the version when given no arguments. With "strike", it calls
 * lightning down on the block a player is looking at. An event listener is registered on enable
 * alongside this.
 */
package com.mirebex.LocalThunder;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	//Variable Declarations
	double xSeeDistance;
	double ySeeDistance;
	double zSeeDistance;
	double xHearDistance;
	double yHearDistance;
	double zHearDistance;
	boolean doFire;
	boolean chargeCreepers;

	/**
	 * Static handle to the running plugin, assigned in onEnable, so it stays null until the plugin
	 * has been enabled.
	 */
	public static Main that;
	
	@Override
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new Handler(), this);
		that = this;
		//Config stuff
		saveDefaultConfig();
		//Variable stuff
		xSeeDistance = getConfig().getDouble("X-See-Distance");
		ySeeDistance = getConfig().getDouble("Y-See-Distance");
		zSeeDistance = getConfig().getDouble("Z-See-Distance");
		xHearDistance = getConfig().getDouble("X-Hear-Distance");
		yHearDistance = getConfig().getDouble("Y-Hear-Distance");
		zHearDistance = getConfig().getDouble("Z-Hear-Distance");
		doFire = getConfig().getBoolean("Do-Fire");
		chargeCreepers = getConfig().getBoolean("Charge-Creepers");

		System.out.println("Local Thunder by plugindev has been enabled!");
	}

	@Override
	public void onDisable(){
		System.out.println("Local Thunder has been disabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("lt") || cmd.getName().equalsIgnoreCase("localthunder")) {
			if(args.length == 0){
				sender.sendMessage(ChatColor.DARK_AQUA+"[Local Thunder]"+ChatColor.AQUA+" Running Local Thunder V"+this.getDescription().getVersion() + " by plugindev");
				return true;
			}else if(args.length == 1){
				if(args[0].equalsIgnoreCase("reload")) {
					if(sender.hasPermission("localthunder.reload") || sender.isOp()) {
						this.reloadConfig();
						//Variable stuff
						xSeeDistance = getConfig().getDouble("X-See-Distance");
						ySeeDistance = getConfig().getDouble("Y-See-Distance");
						zSeeDistance = getConfig().getDouble("Z-See-Distance");
						xHearDistance = getConfig().getDouble("X-Hear-Distance");
						yHearDistance = getConfig().getDouble("Y-Hear-Distance");
						zHearDistance = getConfig().getDouble("Z-Hear-Distance");
						doFire = getConfig().getBoolean("Do-Fire");
						chargeCreepers = getConfig().getBoolean("Charge-Creepers");

						sender.sendMessage(ChatColor.DARK_AQUA+"[Local Thunder]"+ChatColor.AQUA+" Successfully reloaded the Local Thunder config");
					}else {
						sender.sendMessage(ChatColor.DARK_AQUA+"[Local Thunder]"+ChatColor.AQUA+" You do not have permission to run this command");
					}
					
					return true;
				}else if(args[0].equalsIgnoreCase("strike")) {
					if(sender.hasPermission("localthunder.strike") || sender.isOp()) {
						if(sender instanceof Player) {
							Player p = (Player) sender;
							// The null set makes only air see-through, and the search stops at 128
							// blocks, so looking at open sky strikes a point up to that far away.
							p.getWorld().strikeLightning(p.getTargetBlock(null, 128).getLocation());
						}else {
							sender.sendMessage("[Local Thunder] Only players can use /lt strike");
						}
						return true;
					}else {
						// This branch falls through to return false, so Bukkit also sends the
						// command's usage text after this reply.
						sender.sendMessage(ChatColor.DARK_AQUA+"[Local Thunder]"+ChatColor.AQUA+" You do not have permission to run this command");
					}
				}
			}
		}
		// Reached for any other subcommand or for more than one argument, and false makes Bukkit
		// show the usage message from plugin.yml.
		return false; 
	}
}
