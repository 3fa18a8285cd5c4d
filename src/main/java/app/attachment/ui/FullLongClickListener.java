/*
 * Long-press handler installed after a full payload bind. It builds a LongClick from the payload's
 * account, id, malicious and selected values and sends it to the adapter's callback.
 */
package app.attachment.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FullLongClickListener implements View.OnLongClickListener {
    public final AttachmentAdapter adapter;
    public final AttachmentUiState item;

    public FullLongClickListener(AttachmentAdapter attachmentAdapter, AttachmentUiState attachmentUiState) {
        this.adapter = attachmentAdapter;
        this.item = attachmentUiState;
    }

    @Override
    public final boolean onLongClick(View view) {
        Function1<AttachmentAction, Unit> function1 = this.adapter.actionListener;
        AttachmentUiState.FullAttachmentState fullAttachmentState = (AttachmentUiState.FullAttachmentState) this.item;
        function1.invoke(new AttachmentAction.LongClick(fullAttachmentState.accountId, fullAttachmentState.attachmentId, fullAttachmentState.isMalicious.value.booleanValue(), fullAttachmentState.isSelected.value.booleanValue()));
        // Returning true consumes the press, so no click follows.
        return true;
    }
}
