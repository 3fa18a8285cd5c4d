package insets;

import android.graphics.Rect;

/**
 * A screen that reports the insets its own views take from the window (MessageComposeFragment: the
 * footer height as the bottom inset).
 */
public interface InsetsProvider {

    Rect getWindowInsets();
}
