package app.attachment5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The select-mode menu of a draft's attachments: they can only be removed. The constant name is
 * the menu item id that AttachmentListViewModel.handleAction switches on.
 */
public enum AttachmentType {
    REMOVE;

    public static final EnumEntries<AttachmentType> entries = EnumEntriesKt.enumEntries(values());
}
