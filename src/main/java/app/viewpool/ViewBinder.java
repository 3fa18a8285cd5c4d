/*
 * Adapters call bindView on a pooled view first, then createHolder with that binding.
 */
package app.viewpool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewBinder<VB extends androidx.viewbinding.ViewBinding, VH extends RecyclerView.ViewHolder> {
    VH createHolder(VB viewBinding);

    VB bindView(View view);
}
