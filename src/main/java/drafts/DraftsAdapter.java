/*
 * Feeds minimized drafts into a RecyclerView list. ListAdapter diffs each submitted list with
 * DraftDiffCallback. onCreateViewHolder inflates a row and wraps its close icon and title in a
 * binding that DraftViewHolder keeps. onBindViewHolder gives the row its title and wires both of
 * its clicks to that draft's message id. The two callbacks are fixed at construction and shared by
 * all rows.
 */
package drafts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ConstraintImageTextBinding;

import folders.MinimizedDraft;

import kotlin.jvm.functions.Function1;

import net.calrarex.mail.R;

/**
 * Rows of the expanded drafts strip, one per minimized draft. A click on a row hands the draft's
 * message id to itemClickListener, a click on its close icon to closeClickListener.
 */
public final class DraftsAdapter extends ListAdapter {
    /**
     * Both callbacks are invoked with the draft's message id as a boxed Long.
     */
    public final Function1 itemClickListener;
    public final Function1 closeClickListener;

    public DraftsAdapter(Function1 itemClickListener, Function1 closeClickListener) {
        super(new DraftDiffCallback());
        this.itemClickListener = itemClickListener;
        this.closeClickListener = closeClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selsa_tia_draft, parent, false);
        // missingId is set before each lookup, so the exception below names the view that was not
        // found.
        int missingId = R.id.selsa_tia_draft_close;
        AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
        if (closeView != null) {
            missingId = R.id.selsa_tia_draft_title;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (titleView != null) {
                return new DraftViewHolder(new ConstraintImageTextBinding((ConstraintLayout) view, closeView, titleView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConstraintImageTextBinding binding = ((DraftViewHolder) holder).binding;
        // The id is boxed once here, and both click listeners capture that same value.
        Long messageId = Long.valueOf(((MinimizedDraft) getItem(position)).getMessageId());
        // Every row gets the same title resource; the rows differ only in the message id their
        // clicks carry.
        binding.textView.setText(R.string.selsa_tia_draft_title);
        // The listeners are set again on every bind, so a recycled row reports the id of the draft
        // it now shows.
        binding.rootView.setOnClickListener(view -> this.itemClickListener.invoke(messageId));
        binding.imageView.setOnClickListener(view -> this.closeClickListener.invoke(messageId));
    }

    public static final class DraftViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintImageTextBinding binding;

        public DraftViewHolder(ConstraintImageTextBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * A row is the same draft when the account and message ids match; MinimizedDraft holds
     * nothing else, so same items have the same contents.
     */
    public static final class DraftDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // DiffUtil asks for contents only after this returns true. So the equals check in
            // areContentsTheSame also returns true for any pair that reaches it.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    }
}
