package app.listeners;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment lifecycle callbacks that MainActivity registers on its fragment manager in onCreate.
 */
public final class FragmentListeners {
    public final FragmentManager.FragmentLifecycleCallbacks[] listeners;

    public FragmentListeners(FragmentManager.FragmentLifecycleCallbacks... listeners) {
        this.listeners = listeners;
    }

    public FragmentListenerCursor listenerIterator() {
        return new FragmentListenerCursor(this.listeners);
    }
}
