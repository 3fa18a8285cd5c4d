/*
 * Shows identity rows (name, email, avatar, selection mark) in a RecyclerView and reports taps.
 * IdentityItemDiffCallback diffs the items; when only some fields change it yields an
 * IdentityItemPayload, and the three-argument bind applies just those fields, while the
 * two-argument bind redraws the whole row. Each full bind installs a click listener that hands the
 * row's email to the callback given at construction.
 */
package ui.identity;

import app.binding.IdentityItemBinding;

import app.attachments.DataQueryFunction;

import app.layout.ViewInflater;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;


import java.util.List;

import net.calrarex.mail.presentation.view.avatar.AvatarView;

import app.model2.DeltaValue;

import app.ui.widget.ViewUtils;

import avatar4.AvatarItem;

public final class IdentityAdapter extends ListAdapter<IdentityItem, IdentityViewHolder> {
    /**
     * Invoked through IdentityItemClickListener with the tapped row's email.
     */
    public final DataQueryFunction callback;

    public IdentityAdapter(DataQueryFunction callback) {
        super(new IdentityItemDiffCallback());
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(IdentityViewHolder holder, int position) {
        IdentityItem modelItem = getItem(position);
        IdentityItemBinding binding = holder.binding;
        binding.name.setText(modelItem.name);
        binding.email.setText(modelItem.email);
        AvatarView avatarImageView = binding.avatar;
        // Holders are reused for other positions, so the avatar is cleared before the new data is
        // set.
        avatarImageView.clearImage();
        avatarImageView.setData(modelItem.avatar);
        AppCompatImageView selectionView = binding.selection;
        if (modelItem.isSelected) {
            // A full bind sets selection at once; only payload updates animate it.
            selectionView.setVisibility(View.VISIBLE);
        } else {
            selectionView.setVisibility(View.GONE);
        }
        // The listener is rebuilt on each full bind only; after a payload update it still holds
        // the older item, which works because payloads never change the email it reads.
        IdentityItemClickListener onClickListener = new IdentityItemClickListener(this, modelItem);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public final void onBindViewHolder(IdentityViewHolder holder, int position, List payloads) {
        // An empty list means no partial change was given, so the row is rebound in full.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Several payloads can queue for one row; applying them in order leaves the latest value
        // of each changed field, and unchanged DeltaValues leave their view alone.
        for (IdentityItemPayload payload : (List<IdentityItemPayload>) payloads) {
            DeltaValue nameUpdate = payload.name;
            if (nameUpdate.changed) {
                String description = (String) nameUpdate.value;
                holder.binding.name.setText(description);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            DeltaValue avatarUpdate = payload.avatar;
            if (avatarUpdate.changed) {
                AvatarItem avatar = (AvatarItem) avatarUpdate.value;
                holder.binding.avatar.setData(avatar);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            DeltaValue selectedUpdate = payload.isSelected;
            if (selectedUpdate.changed) {
                boolean isSelected = ((Boolean) selectedUpdate.value).booleanValue();
                AppCompatImageView selectionView = holder.binding.selection;
                ViewUtils.setVisibilityAnimated(true, selectionView, isSelected, null, 24);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final IdentityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View b = ViewInflater.inflate(parent, 2131558558, parent, false);
        // i tracks the ID being looked up, so the exception names the first missing child; a
        // missing email view, for example, leaves i at the email ID.
        int i = 2131361929;
        AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(b, 2131361929);
        if (avatar != null) {
            i = 2131362103;
            AppCompatTextView email = (AppCompatTextView) ViewBindings.findChildViewById(b, 2131362103);
            if (email != null) {
                i = 2131362359;
                AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(b, 2131362359);
                if (name != null) {
                    i = 2131362548;
                    AppCompatImageView contentSelectionView = (AppCompatImageView) ViewBindings.findChildViewById(b, 2131362548);
                    if (contentSelectionView != null) {
                        ConstraintLayout rootView = (ConstraintLayout) b;
                        IdentityItemBinding content = new IdentityItemBinding(rootView, avatar, email, name, contentSelectionView);
                        return new IdentityViewHolder(content);
                    }
                }
            }
        }
        // Reached only when one of the four children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(b.getResources().getResourceName(i)));
    }
}
