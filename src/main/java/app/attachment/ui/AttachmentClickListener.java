/*
 * Tap handler for a fully bound row. It builds a Click from the item captured at bind time and
 * sends it to the adapter's callback.
 */
package app.attachment.ui;

import android.view.View;

import app.attachment5.ActionableAttachmentItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model2.DownloadState;

public final class AttachmentClickListener implements View.OnClickListener {
    public final AttachmentAdapter adapter;
    public final ActionableAttachmentItem item;
    public final AttachmentViewHolder viewHolder;

    public AttachmentClickListener(AttachmentAdapter attachmentAdapter, ActionableAttachmentItem actionableAttachmentItem, AttachmentViewHolder attachmentViewHolder) {
        this.adapter = attachmentAdapter;
        this.item = actionableAttachmentItem;
        this.viewHolder = attachmentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function1<AttachmentAction, Unit> function1 = this.adapter.actionListener;
        ActionableAttachmentItem actionableAttachmentItem = this.item;
        // Only isDownloading is read live. It is true when the view's current download state is a
        // DownloadState.ProgressState; every other field comes from the captured item.
        function1.invoke(new AttachmentAction.Click(actionableAttachmentItem.accountId, actionableAttachmentItem.attachmentId, actionableAttachmentItem.isMalicious, actionableAttachmentItem.isSelected, this.viewHolder.binding.rootView1.downloadState instanceof DownloadState.ProgressState));
    }
}
