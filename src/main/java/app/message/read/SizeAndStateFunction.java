/*
 * Single-argument callback whose variant picks the receiver and the work. Variant 0 passes a new
 * content size to a MessageDetailFragment's scroll bars and fade controller, 1 dispatches a
 * modification-cancel action to a messages fragment, and any other variant maps a Folder to a menu
 * folder item for a MenuViewModel, with counters, icon, title, visibility and selection.
 */
package app.message.read;

import android.util.Size;

import app.filetype.ActionState;
import app.mail.folder.Folder;
import app.mail.folder.FolderVisibility;
import app.format2.FormattedText;
import app.format2.MailFolderUtils;
import menu.MenuViewModel;
import menu.MenuViewState;
import app.messagelist.AbstractMessagesFragment;
import app.messagelist.MessageListAction;

public final class SizeAndStateFunction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Object receiver;

    public SizeAndStateFunction(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                Size size = (Size) input;
                MessageDetailFragment messageDetailFragment = (MessageDetailFragment) this.receiver;
                ScrollBarHolder scrollBarHolder = messageDetailFragment.scrollBars;
                if (scrollBarHolder != null) {
                    // Height goes to firstScrollBar and width to secondScrollBar; the scroll bars
                    // are skipped when the holder is null.
                    scrollBarHolder.firstScrollBar.setContentSize(size.getHeight());
                    scrollBarHolder.secondScrollBar.setContentSize(size.getWidth());
                }
                FadeController fadeController = messageDetailFragment.swipeGestureHelper;
                // The size is stored and update() runs only when the kotlin.jvm.internal.Intrinsics.areEqual check fails for the
                // stored size and the new one.
                if (fadeController != null && !kotlin.jvm.internal.Intrinsics.areEqual(fadeController.size, size)) {
                    fadeController.size = size;
                    fadeController.update();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ((AbstractMessagesFragment) this.receiver).dispatchAction(new MessageListAction.ModificationCancel((ActionState) input));
                return kotlin.Unit.INSTANCE;
            default:
                Folder folder = (Folder) input;
                MenuViewModel menuViewModel = (MenuViewModel) this.receiver;
                long folderId = folder.id;
                // Folder 10004 never shows counters
                long unreadCount = 0L;
                long unseenCount = folderId == 10004L ? 0L : folder.unseen;
                if (folderId != 10004L) {
                    unreadCount = folder.unread;
                }
                int folderIcon = MailFolderUtils.getFolderIcon(folderId);
                // An id with a known name resource gets a resource title; a null result falls back
                // to the folder's own name as plain text.
                Number folderNameRes = MailFolderUtils.getFolderNameRes(folderId);
                FormattedText title = folderNameRes != null ? new FormattedText.ResourceIdText(folderNameRes.intValue()) : new FormattedText.PlainText(folder.name);
                // For example, unseen 3 and unread 0 give texts "3" and "0" with hasUnseen true
                // and hasUnread false.
                String unseenText = String.valueOf(unseenCount);
                boolean hasUnseen = unseenCount > 0L;
                String unreadText = String.valueOf(unreadCount);
                boolean hasUnread = unreadCount > 0L;
                // Visibility comes from the folder type, not the id.
                boolean isInvisible = folder.type == FolderVisibility.INVISIBLE;
                Long selectedFolderId = menuViewModel.selectedFolderId;
                // The item is selected only when the view model has a selection equal to this
                // folder's id; a null selection marks no folder as selected.
                return new MenuViewState.MenuElement.FolderItem(folderId, folderIcon, title, unseenText, hasUnseen, unreadText, hasUnread, selectedFolderId != null && folderId == selectedFolderId.longValue(), isInvisible);
        }
    }
}
