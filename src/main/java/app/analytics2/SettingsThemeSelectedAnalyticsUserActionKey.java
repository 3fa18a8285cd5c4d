/*
 * Identifies the user picking a theme in the application settings, using an integer theme code
 * from 1 to 3. getSegments appends the theme's path word to "settings", "application", "theme",
 * and toString shows an upper-case label for the same code. Equality compares the code alone.
 */
package app.analytics2;

public final class SettingsThemeSelectedAnalyticsUserActionKey implements AnalyticsUserActionKey {

	
	public final int theme;

	
	public SettingsThemeSelectedAnalyticsUserActionKey(final int theme) {
		this.theme = theme;
	}

	@Override
	public final Iterable<String> getSegments() {
		// Codes map as 1 to "device", 2 to "light" and 3 to "dark".
		String themePath;
		switch (this.theme) {
			case 1: {
				themePath = "device";
				break;
			}
			case 2: {
				themePath = "light";
				break;
			}
			case 3: {
				themePath = "dark";
				break;
			}
			// Any other code raises a NullPointerException by throwing null, so no segment list is
			// produced for it.
			default: {
				// Unknown theme value
				throw null;
			}
		}
		// Example: theme 3 gives ["settings", "application", "theme", "dark"]; the first two
		// segments match ApplicationSettingsAnalyticsScreenKey.
		return kotlin.collections.CollectionsKt.listOf(new String[] { "settings", "application", "theme", themePath });
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof SettingsThemeSelectedAnalyticsUserActionKey)) {
			return false;
		}
		SettingsThemeSelectedAnalyticsUserActionKey analyticsUserActionKey = (SettingsThemeSelectedAnalyticsUserActionKey) other;
		return this.theme == analyticsUserActionKey.theme;
	}

	@Override
	public final int hashCode() {
		return androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.theme);
	}

	@Override
	public final String toString() {
		String themeToString;
		switch (this.theme) {
			case 1: {
				themeToString = "DEVICE";
				break;
			}
			case 2: {
				themeToString = "LIGHT";
				break;
			}
			case 3: {
				themeToString = "DARK";
				break;
			}
			// toString tolerates an unknown code and prints "null" for it instead of failing.
			default: {
				themeToString = null;
			}
		}
		return "SettingsThemeSelectedAnalyticsUserActionKey" + "(theme=" + themeToString + ")";
	}
	
}
