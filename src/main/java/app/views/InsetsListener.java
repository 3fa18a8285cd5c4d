package app.views;

import android.view.View;

/**
 * Receives a view's window insets and returns the insets left for its children.
 */
public interface InsetsListener {
    InsetState onApplyInsets(View view, InsetState insets);
}
