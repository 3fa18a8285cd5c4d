/*
 * Effect that asks the fragment to open a web address, with an optional light-theme flag; equals,
 * hashCode and toString compare and print both fields.
 */
package settings.about;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWebUrlEvent extends SettingsAboutEffect {
    public final String url;
    /**
     * Null when the theme setting failed to load, in which case the choice of theme is left to
     * BrowserUtils.
     */
    public final Boolean isLightTheme;

    public OpenWebUrlEvent(String url, Boolean isLightTheme) {
        this.url = url;
        this.isLightTheme = isLightTheme;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenWebUrlEvent)) {
            return false;
        }
        OpenWebUrlEvent openWebUrlEvent = (OpenWebUrlEvent) obj;
        if (!Intrinsics.areEqual(this.url, openWebUrlEvent.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.isLightTheme, openWebUrlEvent.isLightTheme);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        Boolean lightTheme = this.isLightTheme;
        // Computed as the url's hash times 31 plus the flag's hash; a null flag adds 0.
        return hashCode + (lightTheme == null ? 0 : lightTheme.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OpenWebUrlEvent(url=" + this.url + ", isLightTheme=" + this.isLightTheme + ")";
    }
}
