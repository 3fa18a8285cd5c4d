package app.attachment5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.calrarex.mail.R;

/**
 * The select-mode menu of a received message's attachments. The constant name is the menu item
 * id that AttachmentListViewModel.handleAction switches on.
 */
public enum AttachmentIcon {
    DOWNLOAD(R.drawable.attachment_list_download_icon, R.string.attachment_list_download),
    FORWARD(R.drawable.attachment_list_forward_icon, R.string.attachment_list_forward),
    SHARE(R.drawable.attachment_list_share_icon, R.string.attachment_list_share);

    public static final EnumEntries<AttachmentIcon> entries = EnumEntriesKt.enumEntries(values());

    public final int iconRes;
    public final int labelRes;

    AttachmentIcon(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
