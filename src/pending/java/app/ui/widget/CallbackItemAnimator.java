package app.ui.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;

import app.push.AdapterProvider;

/**
 * Each overridden hook posts a ReleaseCallbackTask to the holder's handler instead of running the
 * callback inline.
 */
public final class CallbackItemAnimator extends h_2 {
    public AdapterProvider pendingCallback;

    @Override
    public final void n(RecyclerView.E_2 holder) {
        holder.a.getHandler().post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void o(RecyclerView.E_2 holder) {
        holder.a.getHandler().post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void p(RecyclerView.E_2 holder) {
        holder.a.getHandler().post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void q(RecyclerView.E_2 holder) {
        holder.a.getHandler().post(new ReleaseCallbackTask(this));
    }
}
