package app.drawer;

import androidx.lifecycle.LifecycleOwner;
import app.filetype.StateType;
import kotlin.jvm.functions.Function1;

/**
 * Hands the selected drawer item of the given type to the callback while the owner is active.
 */
public interface DrawerSelectionObserver {
    void observeDrawerSelection(LifecycleOwner lifecycleOwner, StateType type, Function1 function1);
}
