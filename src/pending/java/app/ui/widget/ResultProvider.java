package app.ui.widget;

import androidx.annotation.Nullable;

import app.state.MutableStateFlow2;

/**
 * Supplies a state flow; get may return null.
 */
public interface ResultProvider {
    @Nullable
    MutableStateFlow2 get();
}
