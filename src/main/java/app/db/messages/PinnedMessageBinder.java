/*
 * One Function1 whose invoke branches on $r8$classId, while f$0 holds the object that branch
 * reads. Cases 0 to 2 receive a SupportSQLiteStatement, bind fields taken from f$0 and then
 * insert, query or update. Case 3 and the default pass the call on to a view model or fragment.
 * Each branch casts f$0 and the argument without checking, so a creator must pair the id with an
 * object of the matching type, or invoke throws ClassCastException.
 */
package app.db.messages;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.chip.ChipRecipient;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.database.AttachmentCountUpdate;
import app.database.ContactGroupUpdate;
import app.flow.chunk.BooleanUtils;
import kotlin.jvm.functions.Function1;
import app.foldermove.MoveMessagesViewModel;

import java.util.ArrayList;

public final class PinnedMessageBinder implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PinnedMessageBinder(int classId, Object obj) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                SupportSQLiteStatement execute = (SupportSQLiteStatement) obj;
                PinnedMessageInserter pinnedMessageInserter = (PinnedMessageInserter) this.f$0;
                // Binds id and then dateAdded, matching the column order of the INSERT in
                // PinnedMessageInserter.
                execute.bindLong(1, pinnedMessageInserter.id);
                execute.bindLong(2, pinnedMessageInserter.dateAdded);
                execute.executeInsert();
                return unit;
            case 1:
                SupportSQLiteStatement queryAll = (SupportSQLiteStatement) obj;
                Iterable<String> iterable = ((ContactGroupUpdate) this.f$0).emails;
                // One statement is rebound for each email, so the list holds one Long per email in
                // input order; two emails give two ids. collectionSizeOrDefault presizes from the
                // collection size, or 10 when the Iterable is not a Collection. An email that
                // matches no row makes simpleQueryForLong throw instead of adding a value.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String str : iterable) {
                    queryAll.bindString(1, str);
                    arrayList.add(Long.valueOf(queryAll.simpleQueryForLong()));
                }
                return arrayList;
            case 2:
                SupportSQLiteStatement execute2 = (SupportSQLiteStatement) obj;
                AttachmentCountUpdate attachmentCountUpdate = (AttachmentCountUpdate) this.f$0;
                // The boolean is stored as a long through BooleanUtils.toLong, and messageId fills
                // the last of the four placeholders.
                execute2.bindLong(1, BooleanUtils.toLong(attachmentCountUpdate.hasAttachments));
                execute2.bindLong(2, attachmentCountUpdate.categoryFlags);
                execute2.bindLong(3, attachmentCountUpdate.attachmentCount);
                execute2.bindLong(4, attachmentCountUpdate.messageId);
                execute2.executeUpdateDelete();
                return unit;
            // Ignores its argument and only asks the view model to refresh its UI state;
            // StatementBinder2 case 5 registers it as the observer of the folder Updatable.
            case 3:
                ((MoveMessagesViewModel) this.f$0).updateUiState();
                return unit;
            // Every id not matched above, not only 4, lands here and wraps the ChipRecipient
            // argument in a ChipRemoveClicked event.
            default:
                ((MessageComposeFragment) this.f$0).sendAction(new ComposeEvent.ChipRemoveClicked((ChipRecipient) obj));
                return unit;
        }
    }
}
