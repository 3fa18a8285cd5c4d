/*
 * Shows attachment rows in a RecyclerView list diffed by AttachmentDiffCallback. A full bind
 * pushes every shown property of an AttachmentItem into the row's AttachmentPreviewView and
 * attaches fresh click and remove listeners. A bind with payloads applies only the fields each
 * AttachmentItemPayload marks as changed and leaves the listeners and content description alone.
 * Taps go out through clickHandler and removeHandler, which are read when the tap happens, so
 * callers may set or replace them at any time.
 */
package attachment;

import android.view.View;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.async.Maybe;

import binding.AttachmentPreviewBinding;

import app.binding.AttachmentPreviewPairBinding;

import app.filetype.FileType;

import app.format2.FormattedText;

import app.layout.ViewInflater;

import app.attachment5.AttachmentItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.settings.screen.SettingsActionHandler;

import app.ui.widget.ViewUtils;

import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.presentation.view.AttachmentPreviewView;

public final class AttachmentPreviewAdapter extends ListAdapter {
    /**
     * Receives messageId and attachmentId of a tapped available row. While null, taps are ignored.
     */
    public Function2<? super Long, ? super Long, Unit> clickHandler;
    /**
     * Receives messageId and attachmentId when a row's remove button is tapped. While null, the
     * tap does nothing.
     */
    public SettingsActionHandler removeHandler;

    public AttachmentPreviewAdapter() {
        super(new AttachmentDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachmentViewHolder viewHolder = (AttachmentViewHolder) holder;
        AttachmentItem attachment = (AttachmentItem) getItem(position);
        AttachmentPreviewPairBinding binding = viewHolder.binding;
        AttachmentPreviewView previewView = binding.second;
        FormattedText name = attachment.name;
        previewView.setTitleText(name, false);
        Long visibleSize = attachment.getVisibleSize();
        previewView.setSizeText(visibleSize, false);
        FileType fileFormat = attachment.getFileFormatOrDefault();
        previewView.setAttachment(fileFormat, false);
        Long visiblePreviewFileId = attachment.getVisiblePreviewFileId();
        previewView.setPreviewFileId(visiblePreviewFileId);
        Integer iconResId = attachment.getIconResId();
        previewView.setStartIcon(iconResId, false);
        Integer hintIconResId = attachment.getHintIconResId();
        previewView.setEndIcon(hintIconResId, false);
        boolean isAvailable = attachment.isAvailable();
        previewView.setRippleEffectEnabled(isAvailable);
        boolean isRemoveButtonVisible = attachment.isRemoveButtonVisible;
        AttachmentPreviewBinding previewBinding = previewView.binding;
        ViewUtils.setVisibilityAnimated(false, previewBinding.removeButton, isRemoveButtonVisible, null, 24);
        previewView.setContentDescriptionText(attachment.buildDisplayText());
        // Listeners are rebuilt on each full bind because a recycled holder may now show another
        // item. They capture the item itself, and since rows are matched on these ids, the
        // captured ids stay right across later payload updates.
        AttachmentClickListener listener = new AttachmentClickListener(0, attachment, this);
        viewHolder.itemView.setOnClickListener(listener);
        RemoveClickAction removeAction = new RemoveClickAction(this, attachment);
        binding.second.setRemoveButtonClickListener(removeAction);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        AttachmentViewHolder viewHolder = (AttachmentViewHolder) holder;
        boolean isEmpty = payloads.isEmpty();
        if (!isEmpty) {
            Iterator iterator = payloads.iterator();
            // Payloads are applied in order. A field set in a later payload overwrites an earlier
            // one, while fields the later payload leaves empty keep the earlier value.
            while (iterator.hasNext()) {
                AttachmentItemPayload payload = (AttachmentItemPayload) iterator.next();
                AttachmentPreviewPairBinding binding = viewHolder.binding;
                AttachmentPreviewView previewView = binding.second;
                FormattedText name = payload.name;
                if (name != null) {
                    previewView.setTitleText(name, true);
                }
                Maybe displaySize = payload.displaySize;
                // Present may carry null, such as a size that went away, and that null is passed
                // on to the view.
                if (displaySize.present) {
                    Long sizeText = (Long) displaySize.get();
                    previewView.setSizeText(sizeText, true);
                }
                FileType displayFileFormat = payload.displayFileFormat;
                if (displayFileFormat != null) {
                    previewView.setAttachment(displayFileFormat, true);
                }
                Maybe displayPreviewFileId = payload.displayPreviewFileId;
                if (displayPreviewFileId.present) {
                    Long previewFileId = (Long) displayPreviewFileId.get();
                    previewView.setPreviewFileId(previewFileId);
                }
                Maybe infoResourceId = payload.infoResourceId;
                if (infoResourceId.present) {
                    Integer iconResId = (Integer) infoResourceId.get();
                    previewView.setStartIcon(iconResId, true);
                }
                Maybe placeholderResourceId = payload.placeholderResourceId;
                if (placeholderResourceId.present) {
                    Integer hintIconResId = (Integer) placeholderResourceId.get();
                    previewView.setEndIcon(hintIconResId, true);
                }
                Boolean isRippleEffectEnabled = payload.isRippleEffectEnabled;
                if (isRippleEffectEnabled != null) {
                    boolean isAvailable = isRippleEffectEnabled.booleanValue();
                    previewView.setRippleEffectEnabled(isAvailable);
                }
                Boolean isRemoveButtonVisible = payload.isRemoveButtonVisible;
                if (isRemoveButtonVisible != null) {
                    boolean isVisible = isRemoveButtonVisible.booleanValue();
                    AttachmentPreviewBinding previewBinding = previewView.binding;
                    ViewUtils.setVisibilityAnimated(true, previewBinding.removeButton, isVisible, null, 24);
                }
            }
        } else {
            // Also covers the null payload AttachmentDiffCallback returns when none of its tracked
            // fields changed.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = ViewInflater.inflate(parent, 2131558547, parent, false);
        // A null view fails at once with a NullPointerException naming rootView, instead of later
        // in the cast.
        if (inflatedView == null) {
            throw new NullPointerException("rootView");
        }
        AttachmentPreviewView previewView = (AttachmentPreviewView) inflatedView;
        // The inflated view is passed for both arguments. The holder uses rootView and the binds
        // use second.
        AttachmentPreviewPairBinding binding = new AttachmentPreviewPairBinding(previewView, previewView);
        return new AttachmentViewHolder(binding);
    }
}
