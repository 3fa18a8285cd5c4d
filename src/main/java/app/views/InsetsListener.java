package app.views;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Receives a view's window insets and returns the insets left for its children.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetState onApplyInsets(View view, InsetState insets);

    /** As the platform listener ViewCompat installs: the insets go in and out as InsetState. */
    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new InsetState(new InsetState.InsetSpec(insets))).state;
    }
}
