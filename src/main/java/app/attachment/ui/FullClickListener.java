/*
 * Tap handler installed after a full payload bind. It builds a Click from the payload's account,
 * id and flag values plus the view's live download state, and sends it to the adapter's callback.
 */
package app.attachment.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model2.DownloadState;

public final class FullClickListener implements View.OnClickListener {
    public final AttachmentAdapter adapter;
    public final AttachmentViewHolder viewHolder;
    public final AttachmentUiState state;

    public FullClickListener(AttachmentAdapter attachmentAdapter, AttachmentUiState attachmentUiState, AttachmentViewHolder attachmentViewHolder) {
        this.adapter = attachmentAdapter;
        this.state = attachmentUiState;
        this.viewHolder = attachmentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AttachmentViewHolder attachmentViewHolder = this.viewHolder;
        AttachmentUiState attachmentUiState = this.state;
        Function1<AttachmentAction, Unit> function1 = this.adapter.actionListener;
        // The adapter creates this listener only for FullAttachmentState payloads, so the cast
        // holds for those uses.
        AttachmentUiState.FullAttachmentState fullAttachmentState = (AttachmentUiState.FullAttachmentState) attachmentUiState;
        long j = fullAttachmentState.accountId;
        // Unboxing throws NullPointerException if either delta holds a null value.
        boolean booleanValue = fullAttachmentState.isMalicious.value.booleanValue();
        boolean booleanValue2 = fullAttachmentState.isSelected.value.booleanValue();
        // isDownloading is read from the view at tap time and is true only for a
        // DownloadState.ProgressState.
        function1.invoke(new AttachmentAction.Click(j, fullAttachmentState.attachmentId, booleanValue, booleanValue2, attachmentViewHolder.binding.rootView1.downloadState instanceof DownloadState.ProgressState));
    }
}
