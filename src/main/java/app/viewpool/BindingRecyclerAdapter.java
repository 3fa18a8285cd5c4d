/*
 * Same pooled holder creation as BindingListAdapter, for a plain RecyclerView.Adapter.
 * onCreateViewHolder casts this to MessageListAdapter to reach bindView and createHolder, so only
 * a MessageListAdapter can create holders without a ClassCastException.
 */
package app.viewpool;

import app.mail.list.MessageListAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingRecyclerAdapter<VB extends androidx.viewbinding.ViewBinding, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements ViewBinder<VB, VH> {
    public final ViewPool binder;

    public BindingRecyclerAdapter(ViewPool binder) {
        this.binder = binder;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.binder.obtainView();
        androidx.viewbinding.ViewBinding viewBinding = ((MessageListAdapter) this).bindView(view);
        return (VH) ((MessageListAdapter) this).createHolder(viewBinding);
    }
}
