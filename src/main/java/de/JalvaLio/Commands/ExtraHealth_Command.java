/*
 * Handles the ExtraHealth command for a player sender with the ExtraHealth.use permission,
 * changing an online target's maximum health in whole hearts. Three arguments pick add, remove or
 * set on the named player with a heart count. Two arguments starting with reset restore a player
 * to 20 health points. Malformed input is answered with usage lines, except a single argument,
 * which gets no reply. All prefixes and error texts come from the shared strings in S.
 */
package de.JalvaLio.Commands;

import de.JalvaLio.Settings.S;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ExtraHealth_Command implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("ExtraHealth.use")) {
				// Accepts one to three arguments; a single argument matches neither inner branch
				// and ends with no message.
				if(!(args.length == 0 || args.length > 3)) {
					if(args.length == 3) {
						Integer playerhealth;
						String targetname = args[0];
						Player target = Bukkit.getPlayer(targetname);
						if(target == null) {
							player.sendMessage(S.offline);
							return false;
						}
						Integer hearts;
						try {
							// Parsing happens before the subcommand is read, so a non-numeric
							// count is rejected even when the subcommand word is unknown.
							hearts = Integer.valueOf(args[2]);
							// one heart equals two health points
							playerhealth = hearts*2;
						}catch(Exception e) {
							player.sendMessage(S.prefix+"§cBitte gebe eine Zahl bei den Herzen an.");
							return false;
						}
						
						if(args[1].equalsIgnoreCase("add")) {
							// Adds to the current maximum, so 20 health plus 3 hearts gives 26,
							// and current health is refilled to the new maximum.
							playerhealth = (int) target.getMaxHealth() + hearts*2;
							target.setMaxHealth(playerhealth);
							target.setHealth(playerhealth);
							if(hearts == 1) {
								player.sendMessage(S.prefix+"Du hast den Spieler §a"+target.getName()+" §c"+hearts+" §7Herz hinzugefügt.");
							}else {
								player.sendMessage(S.prefix+"Du hast den Spieler §a"+target.getName()+" §c"+hearts+" §7Herzen hinzugefügt.");
							}
						}else if(args[1].equalsIgnoreCase("remove")) {
							// A target already at 2 health points, one heart, cannot lose more and
							// gets the refusal message instead.
							if(!(target.getMaxHealth() <=  2)) {
								// Clamps at one heart: from 20, removing 3 hearts gives 14, while
								// removing 15 gives max(2, -10) = 2.
								playerhealth = Math.max(2, (int) target.getMaxHealth() - hearts*2);
								target.setMaxHealth(playerhealth);
								target.setHealth(playerhealth);
								if(hearts == 1) {
									player.sendMessage(S.prefix+"Du hast den Spieler §a"+target.getName()+" §c"+hearts+" §7Herz entfernt.");
								}else {
									player.sendMessage(S.prefix+"Du hast den Spieler §a"+target.getName()+" §c"+hearts+" §7Herzen entfernt.");
								}
							}else {
								player.sendMessage(S.prefix+"§7Der Spieler §c"+targetname+" §7hat nur noch 1 Herz. Du kannst ihn nicht mehr Herzen abziehen.");
							}
						}else if(args[1].equalsIgnoreCase("set")) {
							// Uses the value computed during parsing, so 5 hearts sets both
							// maximum and current health to 10.
							target.setMaxHealth(playerhealth);
							target.setHealth(playerhealth);
							if(hearts == 1) {
								player.sendMessage(S.prefix+"Du hast den Spieler §a"+target.getName()+" §7auf §c"+hearts+" §7Herz gesetzt.");
							}else {
								player.sendMessage(S.prefix+"Du hast den Spieler §a"+target.getName()+" §7auf §c"+hearts+" §7Herzen gesetzt.");
							}
						}else {
							player.sendMessage(S.prefix+"/ExtraHealth §7(§aSpieler§7) add §7(§cAnzahl§7)");
							player.sendMessage(S.prefix+"/ExtraHealth §7(§aSpieler§7) remove §7(§cAnzahl§7)");
							player.sendMessage(S.prefix+"/ExtraHealth §7(§aSpieler§7) set §7(§cAnzahl§7)");
							player.sendMessage(S.prefix+"/ExtraHealth reset §7(§aSpieler§7)");
						}
					}else if(args.length == 2) {
						if(args[0].equalsIgnoreCase("reset")) {
							String targetname = args[1];
							Player target = Bukkit.getPlayer(targetname);
							if(target == null) {
								player.sendMessage(S.offline);
								return false;
							}
							// Only the maximum is restored to 20; current health is left as it
							// was.
							target.resetMaxHealth();
							target.setMaxHealth(20);
							player.sendMessage(S.prefix+"Du hast §a"+target.getName()+"'s §7Herzen resetet.");
						}else {
							player.sendMessage(S.prefix+"/ExtraHealth §7(§aSpieler§7) add §7(§cAnzahl§7)");
							player.sendMessage(S.prefix+"/ExtraHealth §7(§aSpieler§7) remove §7(§cAnzahl§7)");
							player.sendMessage(S.prefix+"/ExtraHealth §7(§aSpieler§7) set §7(§cAnzahl§7)");
							player.sendMessage(S.prefix+"/ExtraHealth reset §7(§aSpieler§7)");
						}
					}
				}else {
					player.sendMessage(S.prefix+"/ExtraHealth §7(§aSpieler§7) add §7(§cAnzahl§7)");
					player.sendMessage(S.prefix+"/ExtraHealth §7(§aSpieler§7) remove §7(§cAnzahl§7)");
					player.sendMessage(S.prefix+"/ExtraHealth §7(§aSpieler§7) set §7(§cAnzahl§7)");
					player.sendMessage(S.prefix+"/ExtraHealth reset §7(§aSpieler§7)");
				}
			}else {
				player.sendMessage(S.noperm);
			}
		}else {
			sender.sendMessage(S.noplayer);
		}
		
		return false;
	}

}
