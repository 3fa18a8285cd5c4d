package app.coroutine;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/**
 * The context of a binding is the context of its root view.
 */
public final class ContextProvider {
    public static Context getContext(ViewBinding binding) {
        return binding.getRoot().getContext();
    }

    public static Context contextOf(ViewBinding binding) {
        return getContext(binding);
    }

    public static Context get(ViewBinding binding) {
        return getContext(binding);
    }
}
