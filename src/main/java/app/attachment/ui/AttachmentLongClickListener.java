/*
 * Long-press handler for a fully bound row. It builds a LongClick from the item captured at bind
 * time and sends it to the adapter's callback.
 */
package app.attachment.ui;

import android.view.View;

import app.attachment5.ActionableAttachmentItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AttachmentLongClickListener implements View.OnLongClickListener {
    public final AttachmentAdapter adapter;
    public final ActionableAttachmentItem item;

    public AttachmentLongClickListener(AttachmentAdapter attachmentAdapter, ActionableAttachmentItem actionableAttachmentItem) {
        this.adapter = attachmentAdapter;
        this.item = actionableAttachmentItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1<AttachmentAction, Unit> function1 = this.adapter.actionListener;
        ActionableAttachmentItem actionableAttachmentItem = this.item;
        function1.invoke(new AttachmentAction.LongClick(actionableAttachmentItem.accountId, actionableAttachmentItem.attachmentId, actionableAttachmentItem.isMalicious, actionableAttachmentItem.isSelected));
        // Returning true consumes the press, so Android does not also deliver a click for it.
        return true;
    }
}
