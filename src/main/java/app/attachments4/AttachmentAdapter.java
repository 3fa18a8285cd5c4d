/*
 * Shows profile photo items in a RecyclerView list, with one image view per item. DiffUtil
 * comparisons come from AttachmentDiffCallback. When only the photo id changes, that callback
 * returns a payload, and the three-argument bind uses it to reload the image without a full
 * rebind. A full bind loads the photo, falls back to a fixed drawable when the item has no photo
 * id, and attaches a click listener that forwards to the shared listener.
 */
package app.attachments4;

import app.binding.FileImageBinding;

import views.LayoutInflation;

import app.db.GroupQueryHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.settings4.SettingsAccountViewState;

import kotlin.collections.CollectionsKt;

import java.util.List;

import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class AttachmentAdapter extends ListAdapter<SettingsAccountViewState.ProfilePhotoItem, AttachmentViewHolder> {

    /**
     * Shared by every click listener this adapter creates; each tap reaches it through
     * AttachmentClickListener.
     */
    public final GroupQueryHelper listener;

    public AttachmentAdapter(GroupQueryHelper groupQueryHelper) {
        super(new AttachmentDiffCallback());
        this.listener = groupQueryHelper;
    }

    @Override
    public final void onBindViewHolder(AttachmentViewHolder attachmentViewHolder, int i) {
        SettingsAccountViewState.ProfilePhotoItem item;
        item = getItem(i);
        FileImageBinding binding = attachmentViewHolder.binding;
        // The load request is made even when the id is null; the check below then covers that
        // case.
        FileBitmapImageView.loadImage$default(binding.fileImageView, item.photoFileId, null, 6);
        // Runs after the load request so that, for an item with no photo id, the fixed drawable is
        // what ends up shown.
        if (item.photoFileId == null) {
            binding.fileImageView.setImageResource(2131230918);
        }
        binding.fileImageView.setOnClickListener(new AttachmentClickListener(listener, item));
    }

    @Override
    public final void onBindViewHolder(AttachmentViewHolder attachmentViewHolder, int i, List list) {
        // An empty payload list means a full rebind was requested, so the two-argument bind runs
        // instead.
        if (list.isEmpty()) {
            onBindViewHolder(attachmentViewHolder, i);
            return;
        }
        // When several payloads were merged, only the last one counts. A payload of any other type
        // changes nothing, and it does not rebind the click listener or the fallback drawable.
        Object payload = CollectionsKt.last(list);
        if (payload instanceof SettingsAccountViewState.ProfilePhotoItem) {
            FileBitmapImageView.loadImage$default(attachmentViewHolder.binding.fileImageView, ((SettingsAccountViewState.ProfilePhotoItem) payload).photoFileId, null, 6);
        }
    }

    @Override
    public final AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflation.inflate(parent, 2131558569, parent, false);
        // The id is updated before each lookup, so the exception below names the view that was
        // missing. The first view only has to exist and is not kept.
        int id = 2131362096;
        if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362096) != null) {
            id = 2131362436;
            FileBitmapImageView imageView = (FileBitmapImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362436);
            if (imageView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                return new AttachmentViewHolder(new FileImageBinding(root, imageView));
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
