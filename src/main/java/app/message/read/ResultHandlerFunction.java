/*
 * Single-argument callback whose variant picks the receiver and the work. Variant 0 pushes a
 * fragment visibility flag into the drag handler and event stream of a MessageDetailFragment; 1
 * runs a prepared SQLite statement once per attachment of an index writer and collects the long
 * results; 2 forwards an option item click to a MessagesPagerFragment. Any other variant
 * reconciles a MenuViewModel with a new folder list, which is how ActionFunction uses it with
 * variant 3.
 */
package app.message.read;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import app.mail.content.StaticAttachmentFtsData;
import app.mail.folder.Folder;
import app.message.db.AttachmentIndexWriter;
import app.core.util.CacheHelpers;
import menu.AccountsStateReducer;
import menu.MenuViewModel;
import menu.ResetScrollEvent;
import app.messages.MessagesPagerFragment;
import app.messages.PagerAction;
import app.ui.options.OptionItem;

public final class ResultHandlerFunction implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Object receiver;

    public ResultHandlerFunction(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) input).booleanValue();
                MessageDetailFragment messageDetailFragment = (MessageDetailFragment) this.receiver;
                LayoutVisibilityToggle layoutVisibilityToggle = messageDetailFragment.dragHandler;
                // The toggle is updated only when present, but the visibility event is sent either
                // way.
                if (layoutVisibilityToggle != null) {
                    // pending is set before apply() so apply works on the new value.
                    layoutVisibilityToggle.pending = booleanValue;
                    layoutVisibilityToggle.apply();
                }
                messageDetailFragment.sendAction(new MessageEvent.FragmentVisibilityChanged(booleanValue));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) input;
                AttachmentIndexWriter attachmentIndexWriter = (AttachmentIndexWriter) this.receiver;
                Iterable attachments = attachmentIndexWriter.attachments;
                // The list is presized to the attachment count, or 10 when the iterable is not a
                // Collection.
                ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(attachments, 10));
                for (StaticAttachmentFtsData attachment : (Iterable<StaticAttachmentFtsData>) attachments) {
                    // One statement is reused: both parameters are rebound per attachment and
                    // simpleQueryForLong runs it, giving one long per attachment in iteration
                    // order.
                    sqlStatement.bindLong(1, attachment.messageId);
                    sqlStatement.bindLong(2, attachment.attachmentId);
                    arrayList.add(Long.valueOf(sqlStatement.simpleQueryForLong()));
                }
                return arrayList;
            case 2:
                ((MessagesPagerFragment) this.receiver).sendAction(new PagerAction.ActionItemClicked((OptionItem) input));
                return kotlin.Unit.INSTANCE;
            default:
                List folders = (List) input;
                MenuViewModel menuViewModel = (MenuViewModel) this.receiver;
                Long selectedFolderId = menuViewModel.selectedFolderId;
                // Falls back to the default folder when the selected one is gone
                selectionCheck:
                {
                    // A selected id of -2 skips the check; otherwise a null selection, an empty
                    // list or an id absent from the list all reset the selection to 0. For
                    // example, selected id 7 with folders [1, 3] resets, while [3, 7] keeps 7.
                    if (selectedFolderId == null || selectedFolderId.longValue() != -2L) {
                        if (!folders.isEmpty()) {
                            for (Folder folder : (List<Folder>) folders) {
                                long folderId = folder.id;
                                Long currentFolderId = menuViewModel.selectedFolderId;
                                if (currentFolderId != null && folderId == currentFolderId.longValue()) {
                                    break selectionCheck;
                                }
                            }
                        }
                        menuViewModel.updateSelectedFolder(0L, false);
                    }
                }
                Objects.toString(folders);
                // The menu state is rebuilt from the new list only after any selection reset
                // above.
                CacheHelpers.mapLiveDataValue(menuViewModel.stateLiveData, new AccountsStateReducer(menuViewModel, folders));
                // A pending switch posts one ResetScrollEvent(0) and then clears the flag, so
                // later folder updates post none until the flag is set again.
                if (menuViewModel.isPendingSwitch) {
                    menuViewModel.eventLiveData.postValue(new ResetScrollEvent(0));
                    menuViewModel.isPendingSwitch = false;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
