/*
 * Shows folder elements as rows in a RecyclerView. Lists reach the adapter through the
 * AsyncListDiffer, which compares them with DiffCallback off the main thread and then updates the
 * rows. Each row is built in onCreateViewHolder and filled in onBindViewHolder from the differ's
 * current list. Clicks on enabled rows go through ClickListener type 0 to the presenter.
 */
package folderlist;


import app.database.StatementAction2;

import views.LayoutInflation;

import app.format2.FormattedText;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.foldermove.FolderSelectViewState;

public final class ItemAdapter extends RecyclerView.Adapter<RowHolder> {

    public final StatementAction2 presenter;

    /**
     * The differ owns the displayed list, so item count and binding both read getCurrentList and
     * never a separate copy; new data must be submitted through this differ.
     */
    public final AsyncListDiffer<FolderSelectViewState.Element> differ = new AsyncListDiffer<>(this, new DiffCallback());

    public ItemAdapter(StatementAction2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RowHolder rowHolder, int position) {
        FolderSelectViewState.Element element = this.differ.getCurrentList().get(position);
        FolderItemBinding binding = rowHolder.binding;
        AppCompatTextView appCompatTextView = binding.title;
        FormattedText.applyTo(element.name, appCompatTextView);
        View view = binding.container;
        Context context = view.getContext();
        // A disabled element gets the second text and icon colour in each pair, and its container
        // is disabled.
        boolean enabled = element.isEnabled;
        appCompatTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context, enabled ? 2131100660 : 2131100663));
        binding.icon.setImageResource(element.iconResourceId);
        binding.icon.setColorFilter(androidx.core.content.ContextCompat.getColor(binding.getRoot().getContext(), enabled ? 2131099828 : 2131099829));
        int bottomMargin = 0;
        // Only the top margin depends on the element: the dimension resource when hasTopMargin is
        // set, otherwise 0.
        int dimensionPixelSize = element.hasTopMargin ? view.getContext().getResources().getDimensionPixelSize(2131165560) : 0;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Start, end and bottom margins are read back from the current params, so the setMargins
        // call below keeps them and replaces only the top. Non-margin params give 0 for each.
        int marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0;
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        int marginEnd = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams2).getMarginEnd() : 0;
        ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        if (marginLayoutParams != null) {
            bottomMargin = marginLayoutParams.bottomMargin;
        }
        ViewGroup.LayoutParams layoutParams4 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
        ViewGroup.MarginLayoutParams updatedParams = null;
        if (marginLayoutParams2 != null) {
            marginLayoutParams2.setMargins(marginStart, dimensionPixelSize, marginEnd, bottomMargin);
            updatedParams = marginLayoutParams2;
        }
        view.setLayoutParams(updatedParams);
        view.setEnabled(enabled);
        // Only enabled rows get a new listener, which captures this row's element so the click
        // reports that element's id.
        if (enabled) {
            rowHolder.itemView.setOnClickListener(new ClickListener(0, this, element));
        }
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row layout is inflated without attaching it to the parent, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflation.inflate(viewGroup, 2131558551, viewGroup, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362155);
        // A missing child view fails at once with the resource name in the message rather than
        // later in binding.
        if (appCompatImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362155)));
        }
        // The inflated root is the ConstraintLayout and is passed twice, as both the binding root
        // and the container whose margins are set per row.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362165);
        if (appCompatTextView != null) {
            return new RowHolder(new FolderItemBinding(constraintLayout, appCompatImageView, constraintLayout, appCompatTextView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362165)));
    }
}
