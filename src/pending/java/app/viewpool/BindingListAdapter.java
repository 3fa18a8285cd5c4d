package app.viewpool;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.v_2;

/**
 * List adapter whose holder views come from the shared ViewPool.
 */
public abstract class BindingListAdapter<T, VB extends androidx.viewbinding.ViewBinding, VH extends RecyclerView.ViewHolder> extends v_2<T, VH> implements ViewBinder<VB, VH> {
    public final ViewPool binder;

    public BindingListAdapter(DiffUtil.ItemCallback<T> itemCallback, ViewPool binder) {
        super(itemCallback);
        this.binder = binder;
    }

    /**
     * parent and viewType are ignored, so every holder gets the pool's single layout.
     */
    @Override
    public final VH r(ViewGroup parent, int viewType) {
        View view = this.binder.obtainView();
        VB viewBinding = bindView(view);
        return createHolder(viewBinding);
    }
}
