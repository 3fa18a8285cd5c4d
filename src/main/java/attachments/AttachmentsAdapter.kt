/*
 * Turns the submitted AttachmentItem list into preview tiles built in code. DIFF matches tiles by
 * attachment id and rebinds one only when its item no longer equals the old one; each bind copies
 * the item's fields into the view and wires both listeners to that item's id.
 */
package attachments

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attachment5.AttachmentItem
import net.calrarex.mail.presentation.view.AttachmentPreviewView

/**
 * Attachments of the draft as preview tiles: each tile shows the file type, name, size and
 * preview; a tap reports the attachment id to onItemClick, the remove button to onRemoveClick.
 */
class AttachmentsAdapter : ListAdapter<AttachmentItem, AttachmentsAdapter.Holder>(DIFF) {
    /**
     * Read at click time, so they may be set after binding; while null, taps do nothing.
     */
    var onItemClick: ((Long) -> Unit)? = null
    var onRemoveClick: ((Long) -> Unit)? = null

    class Holder(val view: AttachmentPreviewView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * Made without an attribute set; its size is fixed just below to wrap its content.
         */
        val view = AttachmentPreviewView(parent.context, null)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val view = holder.view
        view.setAttachment(item.fileFormat, false)
        view.setTitleText(item.name, false)
        view.setContentDescriptionText(item.name)
        view.setSizeText(item.size, false)
        view.setPreviewFileId(item.previewFileId)
        // Set on every bind, so a recycled tile reports the id of the item it now shows, not a
        // former one.
        view.setOnClickListener { onItemClick?.invoke(item.attachmentId) }
        view.setRemoveButtonClickListener { onRemoveClick?.invoke(item.attachmentId) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AttachmentItem>() {
            override fun areItemsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) =
                oldItem.attachmentId == newItem.attachmentId
            override fun areContentsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) = oldItem == newItem
        }
    }
}
