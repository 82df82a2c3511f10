/*
 * Shared chat strings; the message constants are built from prefix once, at class initialization,
 * in declaration order.
 */
package de.JalvaLio.Settings;

public class S {

	public static String prefix = "§cExtra Healths §8● §7";
	public static String noplayer = S.prefix+"§cDu musst ein Spieler sein um diesen Command ausführen zu können.";
	public static String noperm = S.prefix+"§cDu hast keine Rechte für diesen Command.";
	public static String offline = S.prefix+"§cDieser Spieler ist nicht online.";
	
}
