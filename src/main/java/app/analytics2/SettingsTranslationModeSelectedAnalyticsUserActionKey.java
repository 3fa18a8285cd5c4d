/*
 * Identifies the user choosing a translation mode in settings, keyed by a source language, an
 * integer mode code from 1 to 3, and a target language. getSegments builds the path "settings",
 * "translate", "mode", source, mode word, target in that order. Equality compares all three
 * fields, and hashing uses the languages' value strings plus the mode.
 */
package app.analytics2;

public final class SettingsTranslationModeSelectedAnalyticsUserActionKey implements AnalyticsUserActionKey {

	
	public final MessageViewModel sourceLanguage;
	
	
	public final int translationMode;
	
	
	public final MessageViewModel targetLanguage;

	
	public SettingsTranslationModeSelectedAnalyticsUserActionKey(final MessageViewModel sourceLanguage, final int translationMode, final MessageViewModel targetLanguage) {
		this.sourceLanguage = sourceLanguage;
		this.translationMode = translationMode;
		this.targetLanguage = targetLanguage;
	}

	@Override
	public final Iterable<String> getSegments() {
		// A Kotlin list builder collects the segments in order, and build turns it into the
		// returned list.
		java.util.List listBuilder = kotlin.collections.CollectionsKt.createListBuilder();
		listBuilder.add("settings");
		listBuilder.add("translate");
		listBuilder.add("mode");
		// The language contributes its value string; a null sourceLanguage would fail here with a
		// NullPointerException.
		listBuilder.add(this.sourceLanguage.value);
		String modePath;
		switch (this.translationMode) {
			case 1: {
				modePath = "manual";
				break;
			}
			case 2: {
				modePath = "automatic";
				break;
			}
			case 3: {
				modePath = "disabled";
				break;
			}
			// An unknown mode raises a NullPointerException by throwing null, so the list is never
			// built.
			default: {
				// Unknown translation mode value
				throw null;
			}
		}
		listBuilder.add(modePath);
		listBuilder.add(this.targetLanguage.value);
		// Example: source value "en", mode 2 and target value "de" give ["settings", "translate",
		// "mode", "en", "automatic", "de"].
		return kotlin.collections.CollectionsKt.build(listBuilder);
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof SettingsTranslationModeSelectedAnalyticsUserActionKey)) {
			return false;
		}
		SettingsTranslationModeSelectedAnalyticsUserActionKey analyticsUserActionKey = (SettingsTranslationModeSelectedAnalyticsUserActionKey) other;
		// Languages are compared with their own equals, while hashCode uses only their value
		// strings.
		if (!this.sourceLanguage.equals(analyticsUserActionKey.sourceLanguage)) {
			return false;
		}
		if (!(this.translationMode == analyticsUserActionKey.translationMode)) {
			return false;
		}
		if (!this.targetLanguage.equals(analyticsUserActionKey.targetLanguage)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = this.sourceLanguage.value.hashCode() * 31;
		// The mode code is folded in through EnumCode.ordinal between the two language hashes,
		// each step multiplied by 31.
		result = (androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.translationMode) + result) * 31;
		return this.targetLanguage.value.hashCode() + result;
	}

	@Override
	public final String toString() {
		String translationModeToString;
		switch (this.translationMode) {
			case 1: {
				translationModeToString = "MANUAL";
				break;
			}
			case 2: {
				translationModeToString = "AUTOMATIC";
				break;
			}
			case 3: {
				translationModeToString = "DISABLED";
				break;
			}
			default: {
				// An unknown mode prints as "null" in toString rather than failing.
				translationModeToString = null;
			}
		}
		return "SettingsTranslationModeSelectedAnalyticsUserActionKey" + "(sourceLanguage=" + this.sourceLanguage + ", translationMode=" + translationModeToString + ", targetLanguage=" + this.targetLanguage + ")";
	}
	
}
