package app.ui.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.push.AdapterProvider;

/**
 * Each overridden hook posts a ReleaseCallbackTask to the holder's handler instead of running the
 * callback inline.
 */
public final class CallbackItemAnimator extends DefaultItemAnimator {
    public AdapterProvider pendingCallback;

    @Override
    public final void onAnimationFinished(RecyclerView.ViewHolder holder) {
        holder.itemView.getHandler().post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void onAddFinished(RecyclerView.ViewHolder holder) {
        holder.itemView.getHandler().post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void onMoveFinished(RecyclerView.ViewHolder holder) {
        holder.itemView.getHandler().post(new ReleaseCallbackTask(this));
    }

    @Override
    public final void onRemoveFinished(RecyclerView.ViewHolder holder) {
        holder.itemView.getHandler().post(new ReleaseCallbackTask(this));
    }
}
