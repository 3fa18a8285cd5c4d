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
    public final void n(RecyclerView.ViewHolder holder) {
        holder.a.getHandler().post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void o(RecyclerView.ViewHolder holder) {
        holder.a.getHandler().post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void p(RecyclerView.ViewHolder holder) {
        holder.a.getHandler().post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void q(RecyclerView.ViewHolder holder) {
        holder.a.getHandler().post(new ReleaseCallbackTask(this));
    }
}
