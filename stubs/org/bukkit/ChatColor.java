/* Stand-in of the Bukkit API, as the plug-in calls it; not in the jar. */
package org.bukkit;

public enum ChatColor {
	/**
	 * Only these eight colours exist here; Bukkit's ChatColor has every colour and format code.
	 */
	AQUA('b'), BLUE('9'), DARK_GREEN('2'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e');

	private static final String CODES = "0123456789abcdefklmnor";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	/** Turns each alternate code followed by a colour or format code into a section sign code. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			char next = Character.toLowerCase(chars[i + 1]);
			if (chars[i] == altColorChar && CODES.indexOf(next) >= 0) {
				chars[i] = '\u00a7';
				chars[i + 1] = next;
			}
		}
		return new String(chars);
	}
}
