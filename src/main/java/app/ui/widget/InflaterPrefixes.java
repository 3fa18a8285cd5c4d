package app.ui.widget;

/**
 * Packages a bare view tag is looked up in, first to last, before LayoutInflater's own lookup
 * (android.view.) is tried; the same list AndroidX's AsyncLayoutInflater uses.
 */
public final class InflaterPrefixes {
    public static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app."};

    private InflaterPrefixes() {
    }
}
