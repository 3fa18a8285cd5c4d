/*
 * Bundles database and UI callbacks. One reads a single filtered message result, two bind and run
 * the attachment insert and request update statements, one forwards an attachment menu click, and
 * one rebuilds the keep-time settings list.
 */
package app.database;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import net.calrarex.mail.data.model.MessageCounterData;
import app.dynamic.DynamicMessageResult;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.listitem.ListItem;
import app.mail.facade.MailSyncRepository;
import app.message.db.AttachmentInsertTransaction;
import app.request.model.RequestStatus;
import settings.data.SettingsDataKeepViewModel;
import settings.data.SettingsDataKeepViewState;
import app.settings2.KeepTimeSetting;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import app.ui.options.OptionItem;
import app.userrequest.UpdateRequestTransaction;
import attachments.AttachmentFragment;
import attachments.AccountAttachmentsAction;
import core.database.DatabaseReader;
import app.core.util.CursorUtils;

import java.util.List;

/**
 * Handles five unrelated callbacks chosen by selector, and captured must be the type its case
 * expects.
 */
public final class MiscStatementLambda implements Function1 {
    public final int selector;
    public final Object captured;

    public MiscStatementLambda(int index, Object context) {
        this.selector = index;
        this.captured = context;
    }

    @Override
    public final Object invoke(Object input) {
        int selector = this.selector;
        Object context = this.captured;
        // Selector 3 and any other unlisted value fall through to the default keep-time case.
        switch (selector) {
            case 0:
                DatabaseReader db = (DatabaseReader)input;
                ContentSelectionQuery query = (ContentSelectionQuery)context;
                // MessageFilterQuery2 builds the request and CursorMapper(1) maps the rows.
                // first() throws NoSuchElementException when the query returns no row, so a result
                // must exist.
                return (DynamicMessageResult)CollectionsKt.first(CursorUtils.readCursorToList(db.queryWithRequest(new MessageFilterQuery2(0, query)), new CursorMapper(1)));
            case 1:
                SupportSQLiteStatement stmt = (SupportSQLiteStatement)input;
                AttachmentInsertTransaction msg = (AttachmentInsertTransaction)context;
                long id = msg.messageId;
                // Slot order must match the caller's INSERT column order: attachment id, message
                // id, size, name, flags, category code, then preview id, content id and expiry
                // through StatementExtensions.bind.
                stmt.bindLong(1, msg.attachmentId);
                stmt.bindLong(2, id);
                stmt.bindLong(3, msg.size);
                stmt.bindString(4, msg.name);
                stmt.bindLong(5, msg.flags);
                stmt.bindLong(6, msg.category.getCode());
                StatementExtensions.bind(stmt, 7, msg.previewId);
                StatementExtensions.bind(stmt, 8, msg.contentId);
                StatementExtensions.bind(stmt, 9, msg.expires);
                // Each invocation inserts exactly one attachment row.
                stmt.executeInsert();
                return Unit.INSTANCE;
            case 2:
                SupportSQLiteStatement stmt2 = (SupportSQLiteStatement)input;
                UpdateRequestTransaction txn = (UpdateRequestTransaction)context;
                // Slots 1 to 6 carry the request fields and status, and the row id goes last in
                // slot 7.
                stmt2.bindString(1, txn.account.name());
                stmt2.bindString(2, txn.marker);
                stmt2.bindLong(3, txn.createdTime);
                stmt2.bindString(4, txn.arguments);
                RequestStatus requestStatus = txn.status;
                stmt2.bindLong(5, requestStatus.code);
                StatementExtensions.bind(stmt2, 6, requestStatus.getPostponedUntil());
                stmt2.bindLong(7, txn.id);
                // A single UPDATE runs per call, and its affected row count is not checked.
                stmt2.executeUpdateDelete();
                return Unit.INSTANCE;
            case 4:
                String id2 = ((OptionItem)input).getId();
                // The clicked option itself is wrapped and sent to the fragment as its action.
                attachments.AttachmentsAction.MenuItemClicked event = new attachments.AttachmentsAction.MenuItemClicked((OptionItem) input);
                ((AttachmentFragment)context).sendAction(event);
                return Unit.INSTANCE;
            default:
                // Each of the four keep-time radio items uses its enum ordinal as its id and is
                // selected only when it equals the chosen setting. For example, ONE_MONTH marks
                // only the second item, and a null input marks none.
                KeepTimeSetting selected = (KeepTimeSetting)input;
                androidx.lifecycle.MutableLiveData liveData = ((SettingsDataKeepViewModel)context).stateLiveData;
                KeepTimeSetting option1 = KeepTimeSetting.ONE_WEEK;
                long itemId1 = (long)option1.ordinal();
                FormattedText.ResourceIdText name1 = new FormattedText.ResourceIdText(2131886171);
                boolean selected1 = false;
                if (selected == option1) {
                    selected1 = true;
                }
                ListItem.RadioButton keepTime1 = new ListItem.RadioButton(itemId1, name1, false, selected1);
                KeepTimeSetting option2 = KeepTimeSetting.ONE_MONTH;
                long itemId2 = (long)option2.ordinal();
                FormattedText.ResourceIdText name2 = new FormattedText.ResourceIdText(2131886170);
                selected1 = false;
                if (selected == option2) {
                    selected1 = true;
                }
                ListItem.RadioButton keepTime2 = new ListItem.RadioButton(itemId2, name2, false, selected1);
                KeepTimeSetting option3 = KeepTimeSetting.SIX_MONTHS;
                long itemId3 = (long)option3.ordinal();
                FormattedText.ResourceIdText name3 = new FormattedText.ResourceIdText(2131886172);
                selected1 = false;
                if (selected == option3) {
                    selected1 = true;
                }
                ListItem.RadioButton keepTime3 = new ListItem.RadioButton(itemId3, name3, false, selected1);
                KeepTimeSetting option4 = KeepTimeSetting.FOREVER;
                long itemId4 = (long)option4.ordinal();
                FormattedText.ResourceIdText name4 = new FormattedText.ResourceIdText(2131886169);
                selected1 = false;
                if (selected == option4) {
                    selected1 = true;
                }
                ListItem.RadioButton keepTime4 = new ListItem.RadioButton(itemId4, name4, false, selected1);
                // The space and description items use ids -1 and -2, which cannot clash with the
                // non-negative ordinals above.
                ListItem.Space2 space = new ListItem.Space2(-1L, 0, 6);
                long itemId5 = -2L;
                ListItem.Description description = new ListItem.Description(itemId5, false, new FormattedText.ResourceIdText(2131886984), null, false, 50);
                // This order is the display order: four radios, then the space, then the
                // description.
                ListItem[] items = {keepTime1, keepTime2, keepTime3, keepTime4, space, description};
                List list = CollectionsKt.listOf(items);
                // MutableLiveData.setValue must run on the main thread, so this callback is
                // expected to be invoked there.
                liveData.setValue(new SettingsDataKeepViewState(false, list));
                return Unit.INSTANCE;
        }
    }
}
