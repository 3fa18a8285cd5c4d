package attachments

import app.attachment4.AttachmentFilter
import app.ui.options.OptionItem
import popup.PopupMenu

// The id of a filter's row in the filter menu.
internal fun AttachmentFilter.optionId(): String = when (this) {
    is AttachmentFilter.AllFilter -> "all"
    is AttachmentFilter.ReceivedFilter -> "received"
    is AttachmentFilter.SentFilter -> "sent"
    is AttachmentFilter.CategoryFilter -> attachmentCategory.name
    else -> toString()
}

// Marks the filter's row as the selected one and every other filter row as not selected.
internal fun PopupMenu.setSelectedItem(filter: AttachmentFilter) {
    val id = filter.optionId()
    setItems(items.map { item ->
        if (item is OptionItem.AttachmentFilterOptionItem) {
            OptionItem.AttachmentFilterOptionItem(item.id, item.iconResourceId, item.active, item.labelResourceId, item.attachmentsCount, item.id == id)
        } else item
    })
}
