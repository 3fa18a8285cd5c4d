/*
 * Stores ViewPool instances under string names and returns them by name; get may return null.
 */
package app.ui.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewpool.ViewPool;

public interface ViewCache {
    void put(@NonNull String name, @NonNull ViewPool pool);
    @Nullable
    ViewPool get(@NonNull String name);
}
