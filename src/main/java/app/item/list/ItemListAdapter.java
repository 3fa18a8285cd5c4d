/*
 * Shows ContextMenuItem entries as single text rows and reports taps through the injected click
 * handler. ItemDiffCallback drives list updates, onCreateViewHolder inflates one text view per
 * row, and onBindViewHolder writes the item's text and attaches an ItemClickListener that holds
 * the item.
 */
package app.item.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleSubtitleBinding;
import app.database.MultiActionCallback;
import app.filetype.ContextMenuItem;
import app.format2.FormattedText;
import app.layout.ViewInflater;

public final class ItemListAdapter extends ListAdapter {
    public final MultiActionCallback clickHandler;

    public ItemListAdapter(MultiActionCallback clickHandler)
    {
        super(new ItemDiffCallback());
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ContextMenuItem item = (ContextMenuItem) getItem(position);
        AppCompatTextView titleTextView = (holder.binding).subtitle;
        // FormattedText writes the item's text into the row's only view.
        FormattedText.applyTo(item.text, titleTextView);
        ItemClickListener listener = new ItemClickListener(this, item);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = ViewInflater.inflate(parent, 2131558549, parent, false);
        // The inflated root has to be the text view itself; a null root is reported as a missing
        // rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView textView = (AppCompatTextView) view;
        // The one text view is passed as both root and subtitle, so the bind step writes straight
        // into the row view.
        TitleSubtitleBinding binding = new TitleSubtitleBinding(textView, textView);
        return new ItemViewHolder(binding);
    }
}
