package app.continuations;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The system bars' and display cutout's insets of a WindowInsets together (API 30 and later).
 */
public final class SystemInsetsHelper {
    private SystemInsetsHelper() {
    }

    public static Insets getCombinedInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
    }
}
