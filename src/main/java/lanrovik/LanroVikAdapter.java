/*
 * Shows contact rows in a RecyclerView list adapter that diffs items with ContactsDiffCallback.
 * onCreateViewHolder inflates the row layout and looks up its four views by id into a
 * ContactItemBinding. The plain bind fills every field, while the payload bind updates only the
 * fields flagged in a LanroVikPayload and falls back to the plain bind otherwise. Row clicks
 * report the contactId to listener.
 */
package lanrovik;

import accounts.ActionFunction;

import binding.ContactItemBinding;

import app.settings.notificationrule2.SenderContactViewState;


import app.layout.ViewInflater;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LanroVikAdapter extends ListAdapter {
    public final ActionFunction listener;

    public LanroVikAdapter(ActionFunction listener) {
        super(new ContactsDiffCallback());
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each lookup stores its id in i2 before searching, so the exception below names the view
        // that was missing, for example R.id.checkbox when the checkbox is absent.
        View inflate = ViewInflater.inflate(viewGroup, 2131558572, viewGroup, false);
        int i2 = R.id.avatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(inflate, R.id.avatar);
        if (avatarView != null) {
            i2 = R.id.checkbox;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox);
            if (checkBox != null) {
                i2 = R.id.email;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.email);
                if (appCompatTextView != null) {
                    i2 = R.id.name;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.name);
                    if (appCompatTextView2 != null) {
                        return new ContactViewHolder(new ContactItemBinding((ConstraintLayout) inflate, avatarView, checkBox, appCompatTextView, appCompatTextView2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        SenderContactViewState.Element item = (SenderContactViewState.Element) getItem(i);
        ContactItemBinding contactItemBinding = contactViewHolder.binding;
        // Clears any image left from the element the recycled holder showed before setting the new
        // avatar.
        contactItemBinding.avatar.clearImage();
        contactItemBinding.avatar.setData(item.avatar);
        contactItemBinding.name.setText(item.name);
        contactItemBinding.email.setText(item.email);
        contactItemBinding.checkbox.setChecked(item.isChecked);
        // A new listener per bind captures this position's current element.
        contactViewHolder.itemView.setOnClickListener(new ItemClickListener(this, item));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        LanroVikPayload settingsLanroVikPayload;
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        // Only the first payload is looked at; an empty list, as sent for a full rebind, gives
        // null and a full bind.
        Object first = CollectionsKt.getOrNull(list, 0);
        if (first instanceof LanroVikPayload) {
            settingsLanroVikPayload = (LanroVikPayload) first;
        } else {
            settingsLanroVikPayload = null;
        }
        if (settingsLanroVikPayload == null) {
            onBindViewHolder(contactViewHolder, i);
            return;
        }
        // Email is not part of the payload because an email-only change yields no payload and a
        // full bind. The click listener is not replaced here; it keeps the earlier element, whose
        // contactId is the same, since items are matched by contactId.
        if (settingsLanroVikPayload.avatar.isChanged) {
            contactViewHolder.binding.avatar.setData(settingsLanroVikPayload.avatar.value);
            Unit unit = Unit.INSTANCE;
        }
        if (settingsLanroVikPayload.name.isChanged) {
            contactViewHolder.binding.name.setText((String) settingsLanroVikPayload.name.value);
            Unit unit2 = Unit.INSTANCE;
        }
        if (settingsLanroVikPayload.isChecked.isChanged) {
            contactViewHolder.binding.checkbox.setChecked(settingsLanroVikPayload.isChecked.value.booleanValue());
            Unit unit3 = Unit.INSTANCE;
        }
    }
}
