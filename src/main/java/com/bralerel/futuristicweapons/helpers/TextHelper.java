package com.bralerel.futuristicweapons.helpers;

import java.util.ArrayList;
import java.util.List;

public class TextHelper {

	/**
	 * Breaks the text at spaces into lines of at most width characters. A word longer than width
	 * is not cut; it gets a line of its own.
	 */
	public static List<String> smartSplitString(String text, int width) {
		List<String> lines = new ArrayList<String>();
		String line = "";

		for (String word : text.split(" ")) {
			if (word.isEmpty()) {
				continue;
			}

			if (line.isEmpty()) {
				line = word;
			} else if (line.length() + 1 + word.length() <= width) {
				line += " " + word;
			} else {
				lines.add(line);
				line = word;
			}
		}

		if (!line.isEmpty()) {
			lines.add(line);
		}

		return lines;
	}
}
