/*
 * RecyclerView list adapter for SuggestionItem rows that show an icon and a text.
 * onCreateViewHolder inflates the row and requires its image and text views, throwing with the
 * missing view's resource name otherwise. onBindViewHolder sets the icon and text and attaches a
 * new ItemClickListener. That listener passes the item's id to the onItemClick callback given at
 * construction.
 */
package app.ui.items;

import app.binding.LinearImageTextBinding;
import app.filetype.SuggestionItem;

import android.view.LayoutInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ItemAdapter extends ListAdapter {
    public final Function1<Integer, Unit> onItemClick;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558565, viewGroup, false);
        // i2 tracks the id being looked up, so the exception can name the missing view.
        int i2 = 2131362220;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362220);
        if (appCompatImageView != null) {
            i2 = 2131362632;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362632);
            if (appCompatTextView != null) {
                // The root is cast to LinearLayout, so the layout's top element must be one.
                LinearImageTextBinding linearImageTextBinding = new LinearImageTextBinding((LinearLayout) inflate, appCompatImageView, appCompatTextView);
                return new ItemViewHolder(linearImageTextBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        SuggestionItem suggestionItem = (SuggestionItem) getItem(i);
        LinearImageTextBinding linearImageTextBinding = itemViewHolder.binding;
        linearImageTextBinding.imageView.setImageResource(suggestionItem.iconResourceId);
        linearImageTextBinding.textView.setText(suggestionItem.text);
        // A new listener is set on every bind, so a recycled row reports the item it now shows,
        // not an earlier one.
        itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, suggestionItem));
    }

    public ItemAdapter(Function1<? super Integer, Unit> onItemClick) {
        super(new ItemDiffCallback());
        // The cast only narrows the declared type; the same callback object is stored.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }
}
