package login;

/**
 * Login event asking for a URL to be opened outside the app, with an optional light-theme flag.
 * equals compares both fields, and hashCode and toString are built from the same two.
 */
public final class OpenUrlInExternalBrowserEvent extends LoginEvent {

    public final String url;

    /**
     * The flag is a boxed Boolean so it can be absent, and both equals and hashCode accept null
     * for it.
     */
    public final Boolean isLightTheme;

    public OpenUrlInExternalBrowserEvent(String url, Boolean isLightTheme) {

        this.url = url;
        this.isLightTheme = isLightTheme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenUrlInExternalBrowserEvent)) {
            return false;
        }
        OpenUrlInExternalBrowserEvent other = (OpenUrlInExternalBrowserEvent) o;
        String otherUrl = other.url;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(isLightTheme, other.isLightTheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The url hash is multiplied by 31, then a null flag adds 0, Boolean.TRUE adds 1231 and
        // Boolean.FALSE adds 1237. The url itself must be non-null.
        int result = url.hashCode() * 31;
        Boolean isLightTheme = this.isLightTheme;
        return result + (isLightTheme == null ? 0 : isLightTheme.hashCode());
    }

    @Override
    public final String toString() {
        return "OpenUrlInExternalBrowserEvent(url=" + url + ", isLightTheme=" + isLightTheme + ")";
    }
}
