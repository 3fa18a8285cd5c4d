/*
 * Base ListAdapter that builds view holders from views taken out of a ViewPool instead of
 * inflating them on each call. onCreateViewHolder gets a view, bindView turns it into a binding
 * and createHolder wraps that; parent and viewType are ignored, so every holder uses the pool's
 * single layout.
 */
package app.viewpool;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class BindingListAdapter<T, VB extends androidx.viewbinding.ViewBinding, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> implements ViewBinder<VB, VH> {
    public final ViewPool binder;

    public BindingListAdapter(DiffUtil.ItemCallback<T> itemCallback, ViewPool binder) {
        super(itemCallback);
        this.binder = binder;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.binder.obtainView();
        VB viewBinding = bindView(view);
        return createHolder(viewBinding);
    }
}
