// Stand-in for a Bukkit server, not the real one.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<Player> players;
	private final Map<String, Command> commands = new HashMap<>();
	private final CommandSender console = message -> System.out.println(message);

	public Server(List<Player> players) throws Exception {
		this.players = players;
		Bukkit.server = this;
		Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) plugin.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new Command());
		}
		((JavaPlugin) Class.forName((String) plugin.get("main")).newInstance()).onEnable();
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Only a whole name matches, ignoring case, whereas Bukkit's getPlayer also accepts a name
	 * prefix.
	 */
	public Player getPlayer(String name) {
		for(Player player : players) {
			if(player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * An unknown command is silently dropped and nothing is returned, unlike Bukkit's
	 * dispatchCommand, which reports the outcome as a boolean.
	 */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		Command command = getPluginCommand(words[0]);
		if(command != null) {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		List<Player> players = new ArrayList<>();
		for(String arg : args) {
			String[] parts = arg.split(":");
			players.add(new Player(parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
		}
		Server server = new Server(players);
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()) {
			String[] parts = in.nextLine().split(" /", 2);
			server.dispatchCommand(parts[0].equals("console") ? server.console : server.getPlayer(parts[0]), parts[1]);
			for(Player player : players) {
				System.out.println(player.getName() + " " + player.getHealth() + "/" + player.getMaxHealth());
			}
		}
	}
}
