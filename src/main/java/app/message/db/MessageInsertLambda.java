/*
 * Provides two callbacks behind one Function1. Type 0 runs inside MessageInsert's writeAll. It
 * repackages the extended message data into a MessageContentData, fetches the three prepared
 * statements from the map by their SQL text, inserts through
 * DatabaseHelper.insertMessageWithParts, and stores the returned id in the ObjectRef passed as
 * first. The other branch unwraps a boxed result for an address and emits one event to the view
 * model, chosen by success or by exception type. It then copies the current view state with false
 * passed in.
 */
package app.message.db;

import net.calrarex.mail.R;
import app.async.CancelableData;
import app.async.CancelableResult;
import app.coroutine.DatabaseHelper;
import app.format2.FormattedText;
import app.mail.ItemFilter;
import app.mail.confirm.ConfirmationCodeLimitException;
import app.mail.confirm.ConfirmationRejectedException;
import app.mail.confirm.ForwardingRequestLimitException;
import app.mail.content.MessageContentData;
import app.mail.content.MessageContentExtendedData;
import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageAddressData;
import app.messagelist.AbstractMessageListPresenter;
import app.messagelist.MessageListState;
import app.messagelist.MessageScreenEvent;
import app.ui.compat.ListSizeCalculator;
import settings.lanlator.AttachmentFilterNames;
import settings.lanlator.CountedFactory;
import settings.lanlator.DraftInfo;
import settings.lanlator.LanlatorViewState;
import settings.lanlator.LanlatorViewModel;
import settings.lanlator.MoveResolver;
import settings.lanlator.ShowForwardingConfirm;
import ui.base.BaseViewModel;

import java.util.List;
import java.util.Map;

/**
 * A shared callback dispatched by type. 0 inserts a message with its parts, and any other value
 * handles a forwarding confirmation result.
 */
public final class MessageInsertLambda implements kotlin.jvm.functions.Function1 {
    /**
     * first and second hold different classes per branch: an ObjectRef and a MessageInsert for
     * type 0, and an address String and a LanlatorViewModel otherwise.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public MessageInsertLambda(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                Map map = (Map) p0;
                MessageContentExtendedData messageContentExtendedData = ((MessageInsert) this.second).message;
                String subject = messageContentExtendedData.subject;
                List<StaticMessageAddressData> addressDataList = messageContentExtendedData.addressDataList;
                List<StaticAttachmentData> attachmentDataList = messageContentExtendedData.attachmentDataList;
                String snippet = messageContentExtendedData.snippet;
                String webviewBody = messageContentExtendedData.webviewBody;
                Long formerFolderId = messageContentExtendedData.formerFolderId;
                // Only the subject, snippet, webview body, former folder, addresses and
                // attachments go to the insert. The tokenized name map is used later by
                // MessageInsert for the full-text rows.
                MessageContentData messageContentData = new MessageContentData(subject, snippet, webviewBody, formerFolderId, addressDataList, attachmentDataList);
                // MapsKt.getValue throws NoSuchElementException if a key differs from the SQL that
                // MessageInsert gave to writeAll.
                Long messageId = DatabaseHelper.insertMessageWithParts(messageContentData, 0L, (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO message (\n            subject,\n            snippet,\n            has_body,\n            webview_body,\n            former_folder,\n            ref_count,\n            pending\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    "), (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO message_address (\n            message_id,\n            type,\n            name,\n            email\n        ) VALUES (?, ?, ?, ?);\n    "), (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO attachment (\n            attachment_id,\n            message_id,\n            size,\n            name,\n            flags,\n            category,\n            preview_id,\n            content_id,\n            expires\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    "));
                ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = messageId;
                return kotlin.Unit.INSTANCE;
            default:
                String address = (String) this.first;
                BaseViewModel lanlatorViewModel = (LanlatorViewModel) this.second;
                Object confirmResult = app.common.ResultBoxingKt.unboxResult(p0);
                try {
                    // throwOnFailure rethrows a failed result, so the catch below turns its
                    // exception into an event.
                    kotlin.ResultKt.throwOnFailure(confirmResult);
                    // A successful false emits no event. A successful true emits
                    // ShowForwardingConfirm with the address.
                    if (((Boolean) confirmResult).booleanValue()) {
                        lanlatorViewModel.eventLiveData.setValue(new ShowForwardingConfirm(address));
                    }
                } catch (Throwable th2) {
                    // Three exception types each get their own singleton event, and any other
                    // Throwable maps to MoveResolver.
                    if ((th2 instanceof ForwardingRequestLimitException)) {
                        lanlatorViewModel.eventLiveData.setValue(AttachmentFilterNames.INSTANCE);
                    } else if ((th2 instanceof ConfirmationCodeLimitException)) {
                        lanlatorViewModel.eventLiveData.setValue(CountedFactory.INSTANCE);
                    } else if ((th2 instanceof ConfirmationRejectedException)) {
                        lanlatorViewModel.eventLiveData.setValue(DraftInfo.INSTANCE);
                    } else {
                        lanlatorViewModel.eventLiveData.setValue(MoveResolver.INSTANCE);
                    }
                }
                // Runs after both success and failure. If no state has been set yet, nothing is
                // copied.
                androidx.lifecycle.MutableLiveData lanlatorLiveData = lanlatorViewModel.stateLiveData;
                Object lanlatorState = lanlatorLiveData.getValue();
                if (lanlatorState != null) {
                    lanlatorLiveData.setValue(LanlatorViewState.copy$default((LanlatorViewState) lanlatorState, null, false, 1));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
