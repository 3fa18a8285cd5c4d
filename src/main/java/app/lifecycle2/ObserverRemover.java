/*
 * Lifecycle observer that removes one Callback from its registry's deque when the owner reaches
 * ON_DESTROY; other events are ignored.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;

public final class ObserverRemover implements LifecycleEventObserver {
    public final LifecycleCallbackRegistry.Callback callback;
    public final LifecycleCallbackRegistry registry;

    public ObserverRemover(LifecycleCallbackRegistry registry, LifecycleCallbackRegistry.Callback callback) {
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ArrayDeque<LifecycleCallbackRegistry.Callback> callbacks = registry.callbacks;
            // remove takes out the first entry equal to the callback by Callback.equals, so each
            // of two duplicate registrations removes one entry.
            callbacks.remove(callback);
        }
    }
}
