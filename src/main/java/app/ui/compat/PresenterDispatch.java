/*
 * Bridges fragments to state held by their hosting activity. Event callbacks go to MainActivity's
 * eventQueue registry, snackbar text goes to its snackbarController, and RecyclerView view pools
 * are cached in an activity that implements ViewCache. Each MainActivity path returns quietly when
 * the host isn't MainActivity or the needed field is null. The remaining methods are thin named
 * entry points onto dispatchToPresenter, dispatchCommand and obtainViewHolder.
 */
package app.ui.compat;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;

import app.filetype.NavigationAction;
import app.filetype.ContextType;
import app.format2.FormattedText;
import app.lifecycle2.EventFilter;
import app.lifecycle2.LifecycleCallbackRegistry;
import app.ui.widget.AsyncInflater;
import app.ui.widget.ViewCache;
import app.viewpool.ViewPool;
import snackbar.SnackbarManager;
import ui.base.BaseFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

public final class PresenterDispatch {
    public static final void dispatchToPresenter(BaseFragment<?, ?, ?, ?, ?, ?> baseFragment, EventFilter eventFilter, kotlin.jvm.functions.Function1<? super NavigationAction, kotlin.Unit> function1) {
        LifecycleCallbackRegistry lifecycleCallbackRegistry;
        // requireActivity throws IllegalStateException when the fragment isn't attached. A host of
        // another activity type is ignored instead of failing.
        Object obj = baseFragment.requireActivity();
        MainActivity mainActivity = null;
        if (obj instanceof MainActivity) {
            mainActivity = (MainActivity) obj;
        }
        if (mainActivity == null || (lifecycleCallbackRegistry = mainActivity.eventQueue) == null) {
            return;
        }
        lifecycleCallbackRegistry.register(baseFragment, eventFilter, function1);
    }

    /**
     * Returns a pool for contextType.key, reusing one cached in a ViewCache activity. getActivity,
     * unlike requireActivity, may return null, and then a new pool is built on every call and
     * never cached.
     */
    public static final ViewPool obtainViewHolder(BaseFragment baseFragment, ContextType contextType, Executor executor, int size, RecyclerView recyclerView, int viewType) {
        Object obj = baseFragment.getActivity();
        ViewCache viewCache = null;
        if (obj instanceof ViewCache) {
            viewCache = (ViewCache) obj;
        }
        String key = contextType.key;
        ViewPool viewPool;
        // On a cache miss the new pool is stored under the key, so a later request with the same
        // context type reuses it. A reused pool keeps its own executor and viewType, so the
        // executor and viewType passed here are not applied to it.
        if (viewCache == null || (viewPool = viewCache.get(key)) == null) {
            viewPool = new ViewPool(contextType, executor, size, recyclerView, viewType);
            if (viewCache != null) {
                viewCache.put(key, viewPool);
            }
        } else {
            // A disabled pool is re-bound to the new RecyclerView, with inflaters built from that
            // view's context, and is then enabled and refilled.
            if (!viewPool.enabled) {
                viewPool.recyclerView = recyclerView;
                viewPool.inflater = LayoutInflater.from(recyclerView.getContext());
                viewPool.asyncInflater = new AsyncInflater(recyclerView.getContext(), viewPool.executor);
                viewPool.enabled = true;
                viewPool.fillPool();
            }
            // Resizing also refills the pool. For example, a cached pool with targetSize 10 asked
            // for 15 gets targetSize 15, and fillPool runs. A disabled pool that also changes size
            // is filled twice, once per step.
            if (viewPool.targetSize != size) {
                viewPool.targetSize = size;
                viewPool.fillPool();
            }
        }
        return viewPool;
    }

    public static void dispatchCommand(BaseFragment baseFragment, Long l, FormattedText formattedText, int i) {
        SnackbarManager snackbarManager;
        Object obj = baseFragment.requireActivity();
        MainActivity mainActivity = null;
        if (obj instanceof MainActivity) {
            mainActivity = (MainActivity) obj;
        }
        // Nothing is shown unless the host is MainActivity with a snackbarController. The id l and
        // the text are passed on with null as the last argument.
        if (mainActivity == null || (snackbarManager = mainActivity.snackbarController) == null) {
            return;
        }
        snackbarManager.enqueueSnackbar(l, formattedText, null);
    }

    public static void showSnackbar(BaseFragment baseFragment, Long l, FormattedText formattedText, int i) {
        // Same as dispatchCommand; the int is passed through unchanged.
        dispatchCommand(baseFragment, l, formattedText, i);
    }

    /**
     * Shows the text in MainActivity's snackbar; id is passed to the snackbar controller as given.
     */
    public static void showMessage(BaseFragment baseFragment, Long id, FormattedText formattedText) {
        dispatchCommand(baseFragment, id, formattedText, 0);
    }

    /**
     * Waits for the alert's answer: the callback gets the events that eventFilter lets through, the
     * same registration as dispatchToPresenter.
     */
    public static void showAlert(BaseFragment<?, ?, ?, ?, ?, ?> baseFragment, EventFilter eventFilter, kotlin.jvm.functions.Function1<? super NavigationAction, kotlin.Unit> function1) {
        dispatchToPresenter(baseFragment, eventFilter, function1);
    }

    // dispatchCommand under the name of its defaults form (mask gives the defaulted arguments).
    public static void dispatchCommand$default(BaseFragment baseFragment, Long l, FormattedText formattedText, int mask) {
        dispatchCommand(baseFragment, l, formattedText, mask);
    }

    /** obtainViewHolder for a caller that hands a coroutine dispatcher: the pool's work runs on it as an Executor. */
    public static final ViewPool obtainViewHolder(BaseFragment baseFragment, ContextType contextType, kotlinx.coroutines.CoroutineDispatcher dispatcher, int size, RecyclerView recyclerView, int viewType) {
        return obtainViewHolder(baseFragment, contextType, kotlinx.coroutines.ExecutorsKt.asExecutor(dispatcher), size, recyclerView, viewType);
    }

    /**
     * showMessage for a dialog fragment: the text goes to the same MainActivity snackbar.
     */
    public static void showMessage(ui.base.BaseDialogFragment dialogFragment, Long id, FormattedText formattedText) {
        SnackbarManager snackbarManager;
        Object obj = dialogFragment.requireActivity();
        MainActivity mainActivity = null;
        if (obj instanceof MainActivity) {
            mainActivity = (MainActivity) obj;
        }
        // Uses the same host checks as dispatchCommand; requireActivity throws when the dialog
        // fragment isn't attached.
        if (mainActivity == null || (snackbarManager = mainActivity.snackbarController) == null) {
            return;
        }
        snackbarManager.enqueueSnackbar(id, formattedText, null);
    }
}
