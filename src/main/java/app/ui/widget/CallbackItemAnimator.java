/*
 * Runs a one-shot callback once RecyclerView item animations have settled. Every finish hook posts
 * a ReleaseCallbackTask, which invokes pendingCallback and clears it only when isRunning reports
 * nothing left running. The callback therefore fires once, after the last animation, and is read
 * on the main thread after the finishing call has returned.
 */
package app.ui.widget;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.push.AdapterProvider;

/**
 * Each overridden hook posts a ReleaseCallbackTask to the main thread's handler instead of running the
 * callback inline.
 */
public final class CallbackItemAnimator extends DefaultItemAnimator {
    /**
     * Set from outside, and null when nothing is waiting. It is cleared right after it runs.
     */
    public AdapterProvider pendingCallback;

    @Override
    public final void onAnimationFinished(RecyclerView.ViewHolder holder) {
        new Handler(Looper.getMainLooper()).post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void onAddFinished(RecyclerView.ViewHolder holder) {
        new Handler(Looper.getMainLooper()).post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void onMoveFinished(RecyclerView.ViewHolder holder) {
        new Handler(Looper.getMainLooper()).post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void onRemoveFinished(RecyclerView.ViewHolder holder) {
        new Handler(Looper.getMainLooper()).post(new ReleaseCallbackTask(this));
    }
}
