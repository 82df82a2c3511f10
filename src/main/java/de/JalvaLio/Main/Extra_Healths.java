/*
 * Plugin entry point that prints a banner to the server console when enabled and binds the
 * ExtraHealth command to a new ExtraHealth_Command executor; disabling does nothing.
 */
package de.JalvaLio.Main;

import de.JalvaLio.Commands.ExtraHealth_Command;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Extra_Healths extends JavaPlugin{

	@Override
	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage("§7§l---- §a§lExtra Healths - v. 0.1 §7§l----");
		Bukkit.getServer().getConsoleSender().sendMessage("§cNordwind - Extra Healths - version 0.1");
		Bukkit.getServer().getConsoleSender().sendMessage("§cCopyright (C) 2017 - 2018  Nordwind");
		Bukkit.getServer().getConsoleSender().sendMessage("§7§l---- §a§lExtra Healths - v. 0.1 §7§l----");
		
		registercommands();
		
		
		
	}
	
	@Override
	public void onDisable() {
		
	}
	
	public void registercommands() {		
		// getCommand finds only commands declared in the plugin description, so this name must
		// match that entry.
		getCommand("ExtraHealth").setExecutor(new ExtraHealth_Command());	
	}
}
