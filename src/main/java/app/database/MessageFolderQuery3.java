/*
 * Bundles four callbacks behind one Function1, chosen by kind, each acting on the stored target.
 * Kind 0 binds a folder id for FolderVisibilityQuery's position lookup. Kind 1 builds and runs a
 * message id query from a MessageIdSelectionQuery and its MessageIdSelectFilter. Kind 2 turns
 * notification display settings into a list of settings rows and a preview item, and every other
 * kind handles the outcome of a multiple-file share for AttachmentListViewModel.
 */
package app.database;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;
import app.auth2.CursorMappers;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.MessageComposeViewModel;
import app.dynamic.MessageIdSelectFilter;
import kotlin.jvm.functions.Function1;
import app.listitem.ListItem;
import app.notification2.NotificationExampleItem;
import app.chip.ChipRecipient;
import notificationdisplay.SettingsNotificationDisplayViewModel;
import notificationdisplay.SettingsNotificationDisplayViewState;
import app.settings2.ImnDisplaySettingsState;
import app.settings2.SenderDisplaySetting;
import app.result.MultipleFilesShare;
import app.core.util.CursorUtils;
import app.support.SqlUtils;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import core.database.DatabaseReader;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementHelpers;
import app.attachments3.AttachmentListViewModel;
import app.attachments3.MessageAttachmentsAction;
import app.attachments3.MessageAttachmentsViewState;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import core.database.SqlQueryBuilder;

public final class MessageFolderQuery3 implements Function1 {
    public final int kind;
    public final Object target;

    public MessageFolderQuery3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Binds folderId to parameter 1 of the statement that FolderVisibilityQuery passes
                // in.
                return StatementHelpers.bindAndExecute((SupportSQLiteStatement) obj, 1, ((FolderVisibilityQuery) this.target).folderId);
            case 1:
                DatabaseReader databaseReader = (DatabaseReader) obj;
                SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("message");
                sqlQueryBuilder.columns(new String[]{"id"});
                // Holds the bind arguments in placeholder order, so conditions and arguments must
                // be added together.
                List<Object> arrayList = new ArrayList<>();
                java.util.List<String> conditions = CollectionsKt.createListBuilder();
                // The folder condition is always added, so builtConditions is never empty and the
                // selection is always set.
                conditions.add("\n        folder = ?\n    ");
                MessageIdSelectionQuery messageIdSelectionQuery = (MessageIdSelectionQuery) this.target;
                // The query's messageId field is the value bound to the folder placeholder.
                arrayList.add(Long.valueOf(messageIdSelectionQuery.messageId));
                MessageIdSelectFilter messageIdSelectFilter = messageIdSelectionQuery.filter;
                if (messageIdSelectFilter.isUnread != null) {
                    conditions.add("\n        (flags & ?) = ?\n    ");
                    arrayList.add(4);
                    // With isUnread true, the arguments are 4 and 0, so flag bit 4 must be clear.
                    // With false, they are 4 and 4. Both are Integers here.
                    arrayList.add(Integer.valueOf(messageIdSelectFilter.isUnread.booleanValue() ? 0 : 4));
                }
                if (messageIdSelectFilter.isMarked != null) {
                    // Unmarked is tested here as icon = 0, whereas the message counts query uses
                    // icon <= 0.
                    conditions.add(messageIdSelectFilter.isMarked.booleanValue() ? "\n        icon > 0\n    " : "\n        icon = 0\n    ");
                }
                if (messageIdSelectFilter.hasRegularAttachments != null) {
                    conditions.add(messageIdSelectFilter.hasRegularAttachments.booleanValue() ? "\n        regular_attachment_count > 0\n    " : "\n        regular_attachment_count == 0\n    ");
                }
                Collection folderIds = messageIdSelectionQuery.folderIds;
                if (folderIds != null && !folderIds.isEmpty()) {
                    // Excludes the ids staged in the message_id_selection table. This clause binds
                    // no argument and is added only when folderIds is non-null and non-empty.
                    conditions.add("\n        message.id NOT IN (SELECT value FROM message_id_selection)\n    ");
                }
                java.util.List builtConditions = CollectionsKt.build(conditions);
                if (!builtConditions.isEmpty()) {
                    String joinAndConditions = SqlUtils.joinAndConditions(builtConditions);
                    Object[] array = arrayList.toArray(new Object[0]);
                    sqlQueryBuilder.selection(joinAndConditions, array);
                }
                // CursorMappers kind 2 maps each row, and the rows are returned as a list in
                // cursor order.
                return CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new CursorMappers(2));
            case 2:
                ImnDisplaySettingsState imnDisplaySettingsState = (ImnDisplaySettingsState) obj;
                SettingsNotificationDisplayViewModel notificationViewModel = (SettingsNotificationDisplayViewModel) this.target;
                MutableLiveData mutableLiveData = notificationViewModel.stateLiveData;
                SettingsNotificationDisplayViewState settingsNotificationDisplayViewState = (SettingsNotificationDisplayViewState) mutableLiveData.getValue();
                if (settingsNotificationDisplayViewState != null) {
                    // If a state exists, a copy of it with its boolean argument false is posted
                    // before the new list is built.
                    mutableLiveData.setValue(SettingsNotificationDisplayViewState.copy$default(settingsNotificationDisplayViewState, false));
                }
                // The new settings are kept on the view model before the rows are derived from
                // them.
                notificationViewModel.currentSettings = imnDisplaySettingsState;
                MutableLiveData mutableLiveData2 = notificationViewModel.stateLiveData;
                java.util.List<ListItem> items = CollectionsKt.createListBuilder();
                SenderDisplaySetting senderDisplaySetting = imnDisplaySettingsState.includeSender;
                // Row ids 1 to 5 identify the rows, and the trailing spacer uses -1. The sender
                // checkbox is checked unless includeSender is NONE.
                items.add(new ListItem.Checkbox(1L, new FormattedText.ResourceIdText(2131887360), null, null, null, senderDisplaySetting != SenderDisplaySetting.NONE, true));
                // The two sender radio buttons appear only when a sender is shown. Each is
                // selected when includeSender equals EMAIL or NAME respectively.
                if (senderDisplaySetting != SenderDisplaySetting.NONE) {
                    items.add(new ListItem.RadioButton(2L, new FormattedText.ResourceIdText(2131887361), true, senderDisplaySetting == SenderDisplaySetting.EMAIL));
                    items.add(new ListItem.RadioButton(3L, new FormattedText.ResourceIdText(2131887362), true, senderDisplaySetting == SenderDisplaySetting.NAME));
                }
                items.add(new ListItem.Checkbox(4L, new FormattedText.ResourceIdText(2131887363), null, null, null, imnDisplaySettingsState.includeSubject, true));
                items.add(new ListItem.Checkbox(5L, new FormattedText.ResourceIdText(2131887351), null, null, null, imnDisplaySettingsState.includeSnippet, true));
                items.add(new ListItem.Space2(-1L, 2131166732, 2));
                java.util.List builtItems = CollectionsKt.build(items);
                // allHidden is true only when the sender is NONE and both subject and snippet are
                // off.
                boolean allHidden = senderDisplaySetting == SenderDisplaySetting.NONE && !imnDisplaySettingsState.includeSubject && !imnDisplaySettingsState.includeSnippet;
                FormattedText.TemplatedText templatedText = new FormattedText.TemplatedText(2131887352, Collections.singletonList(imnDisplaySettingsState.email));
                // Example: NONE with no subject and no snippet gives allHidden true, so showSender
                // is still true. NONE with a subject gives showSender false.
                boolean showSender = senderDisplaySetting != SenderDisplaySetting.NONE || allHidden;
                // The preview text is chosen in order: the allHidden text first, then the EMAIL
                // text, and otherwise the remaining one. The other resource pairs depend on
                // whether the sender is NONE, and the last pair also on whether the subject is
                // off.
                mutableLiveData2.setValue(new SettingsNotificationDisplayViewState(builtItems, new NotificationExampleItem(showSender, templatedText, new FormattedText.ResourceIdText(allHidden ? 2131887354 : senderDisplaySetting == SenderDisplaySetting.EMAIL ? 2131887357 : 2131887358), imnDisplaySettingsState.includeSubject, senderDisplaySetting == SenderDisplaySetting.NONE ? 2131166843 : 2131166839, senderDisplaySetting == SenderDisplaySetting.NONE ? 2131100660 : 2131100663, imnDisplaySettingsState.includeSnippet, (senderDisplaySetting == SenderDisplaySetting.NONE && !imnDisplaySettingsState.includeSubject) ? 2131166843 : 2131166839, (senderDisplaySetting == SenderDisplaySetting.NONE && !imnDisplaySettingsState.includeSubject) ? 2131100660 : 2131100663), false));
                return Unit.INSTANCE;
            case 4:
            // Kind 4 and every other kind share this branch.
            default:
                AttachmentListViewModel contactsViewModel = (AttachmentListViewModel) this.target;
                Object value = ResultBoxingKt.unboxResult(obj);
                try {
                    // Any throwable ends in the catch, including a failed Result or a failed cast
                    // to MultipleFilesShare, and then the general error event is posted instead of
                    // the chooser.
                    ResultKt.throwOnFailure(value);
                    MultipleFilesShare multipleFilesShare = (MultipleFilesShare) value;
                    PendingLiveData<MessageAttachmentsAction> events = contactsViewModel.eventLiveData;
                    ArrayList uris = multipleFilesShare.uris;
                    String commonMimeType = multipleFilesShare.commonMimeType;
                    // The share chooser receives the common MIME type and every URI in the share.
                    events.setValue(new MessageAttachmentsAction.ShowShareChooser(commonMimeType, uris));
                } catch (Throwable th) {
                    contactsViewModel.eventLiveData.setValue(MessageAttachmentsAction.ShowGeneralError.INSTANCE);
                }
                // Loading is cleared after either outcome. The view state is re-posted only if one
                // exists.
                contactsViewModel.isLoading = false;
                MutableLiveData mutableLiveData3 = contactsViewModel.stateLiveData;
                MessageAttachmentsViewState messageAttachmentsViewState = (MessageAttachmentsViewState) mutableLiveData3.getValue();
                if (messageAttachmentsViewState != null) {
                    mutableLiveData3.setValue(MessageAttachmentsViewState.copy$default(messageAttachmentsViewState, null, false, false, false, null, null, 65407));
                }
                return Unit.INSTANCE;
        }
    }
}
