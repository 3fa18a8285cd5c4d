package drawer;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Hands each drawer state change to the callback while the owner is active.
 */
public interface DrawerStateSource {
    void observeDrawerState(LifecycleOwner lifecycleOwner, Function1 callback);
}
