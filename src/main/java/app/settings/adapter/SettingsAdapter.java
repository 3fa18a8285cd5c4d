/*
 * Shows FilePickerViewState.Element rows, each an icon and a formatted title, in a RecyclerView
 * list adapter that diffs its items with SettingsDiffCallback. onCreateViewHolder inflates the row
 * layout and wraps its two children in a RelativeImageTextBinding held by SettingsViewHolder.
 * onBindViewHolder fills that binding from the element at the position and attaches a click
 * listener built from this adapter and that element.
 */
package app.settings.adapter;

import androidx.recyclerview.widget.ListAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments5.FilePickerViewState;

import app.binding.RelativeImageTextBinding;

import app.database.MessageRemovalCallback;

import app.format2.FormattedText;

import attachment.AttachmentClickListener;

import net.calrarex.mail.R;

public final class SettingsAdapter extends ListAdapter {
    public final MessageRemovalCallback listener;

    public SettingsAdapter(MessageRemovalCallback messageRemovalCallback) {
        super(new SettingsDiffCallback());
        this.listener = messageRemovalCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
        FilePickerViewState.Element element = (FilePickerViewState.Element) getItem(i);
        RelativeImageTextBinding relativeImageTextBinding = settingsViewHolder.binding;
        relativeImageTextBinding.checkMark.setImageResource(element.iconResourceId);
        FormattedText.applyTo(element.title, relativeImageTextBinding.title);
        // The listener is replaced on every bind because a recycled row would otherwise still
        // point at the element it showed before.
        settingsViewHolder.itemView.setOnClickListener(new AttachmentClickListener(1, this, element));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = views.LayoutInflation.inflate(viewGroup, 2131558550, viewGroup, false);
        // missingId always names the child about to be looked up, and it moves to the title before
        // the second lookup, so the exception reports whichever view was absent.
        int missingId = R.id.check_mark;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362220);
        if (appCompatImageView != null) {
            missingId = R.id.title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362685);
            if (appCompatTextView != null) {
                return new SettingsViewHolder(new RelativeImageTextBinding((RelativeLayout) view, appCompatImageView, appCompatTextView));
            }
        }
        // Reached when either child lookup returns null; the message carries the resource name of
        // that child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
