/*
 * Supplies a MutableStateFlow on request; get may return null.
 */
package app.ui.widget;

import androidx.annotation.Nullable;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ResultProvider {
    @Nullable
    MutableStateFlow get();
}
