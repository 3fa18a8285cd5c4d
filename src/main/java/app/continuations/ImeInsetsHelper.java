package app.continuations;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The keyboard's insets of a WindowInsets (API 30 and later).
 */
public final class ImeInsetsHelper {
    private ImeInsetsHelper() {
    }

    public static Insets getImeInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.ime());
    }
}
