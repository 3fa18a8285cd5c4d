package app.util;

import app.text.StringConcat;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StringUtils {

	public static boolean isNullOrEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Expects comma-separated key:value pairs. Any entry that doesn't split into exactly two parts
	 * throws. A later duplicate key overwrites the earlier one, and insertion order is kept.
	 */
	public static Map<String, String> parseMap(String mapString, String entryName) {
		if (isNullOrEmpty(mapString)) {
			return Collections.EMPTY_MAP;
		}

		final String[] entries = mapString.split(",");
		final Map<String, String> result = new LinkedHashMap<>();

		for (final String entry : entries) {
			final String[] keyValue = entry.split(":");
			if (keyValue.length != 2) {
				throw new IllegalArgumentException(StringConcat.concat("Invalid ", entryName, " entry: ", entry));
			}

			result.put(keyValue[0], keyValue[1]);
		}

		return result;
	}

	public static Integer parseIntOrDefault(String str, Integer defaultValue) {
		if (isNullOrEmpty(str)) {
			return defaultValue;
		}
		return Integer.parseInt(str);
	}
	
	/**
	 * Pads text on the left with zeros to width characters, so 3 with width 2 gives "03"; longer
	 * text is returned unchanged.
	 */
	public static String padLeft(int width, String text) {
		return kotlin.text.StringsKt.padStart(text, width, '0');
	}

	public static String truncate(int maxLength, String text) {
		if (text == null) {
			return null;
		}
		if (text.length() > maxLength) {
			// The result is exactly maxLength long, dots included. For example, 12 chars with
			// maxLength 10 give 7 chars plus "...".
			return text.substring(0, maxLength - 3) + "...";
		}
		return text;
	}

	// Splits text at any of the delimiters, keeping empty parts.
	public static java.util.List<String> split(String text, String[] delimiters) {
		return kotlin.text.StringsKt.split(text, delimiters, false, 0);
	}

	/** The text without leading and trailing whitespace, as Kotlin's trim gives it. */
	public static CharSequence trim(String str) {
		return kotlin.text.StringsKt.trim((CharSequence) str);
	}

	/** True when the text is empty or only whitespace, as Kotlin's isBlank gives it. */
	public static boolean isBlank(String str) {
		return kotlin.text.StringsKt.isBlank(str);
	}
}
