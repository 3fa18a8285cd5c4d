package app.messageitem;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.attachment4.AttachmentExtendedId;

import net.calrarex.mail.presentation.view.message.MessageItemView;

/**
 * Click on an attachment preview of a message row: hands the attachment's message id and its
 * identifier to the row's attachment listener, read when the click happens. No listener set means
 * nothing happens.
 */
public final class AttachmentClickListener implements View.OnClickListener {
    public final MessageItemView view;
    public final MessageItemView.AttachmentItemData itemData;

    public AttachmentClickListener(MessageItemView view, MessageItemView.AttachmentItemData itemData) {
        this.view = view;
        this.itemData = itemData;
    }

    @Override
    public void onClick(View v) {
        Function2<? super Long, ? super AttachmentExtendedId, Unit> listener = this.view.attachmentClickListener;
        if (listener != null) {
            MessageItemView.AttachmentItemData data = this.itemData;
            listener.invoke(Long.valueOf(data.item.messageId), data.extendedId);
        }
    }
}
