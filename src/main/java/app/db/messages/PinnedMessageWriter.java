/*
 * One Function1 whose branches are chosen by $r8$classId, each reading f$0 as one fixed type.
 * Cases 0, 1 and 3 bind values from f$0 to a SupportSQLiteStatement and run it as an update or
 * delete. Cases 2, 4 and the default turn a click argument into an event for a bottom sheet or
 * fragment. Case 5 unpacks a boxed Result for the move messages view model. If the id and the type
 * of f$0 do not match, the cast throws ClassCastException.
 */
package app.db.messages;

import app.common.ResultBoxingKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chip.ChipRecipient;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.file.db.SetUploadData;
import app.flow.chunk.BooleanUtils;
import app.database.AttachmentFlagsUpdate;
import kotlin.jvm.functions.Function1;
import app.movemessages.MoveErrorEvent;
import app.foldermove.MoveMessagesViewModel;
import app.sql.StatementExtensions;
import app.updatable.Updatable;
import pinnedmessages.PinnedMessagesBottomSheet;
import pinnedmessages.PinnedMessagesEvent;
import settings.social.ConfigOrSelectionHandler;
import settings.social.ToggleSocialNetAction;
import settings.social.SocialNetSettingsFragment;

public final class PinnedMessageWriter implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PinnedMessageWriter(int classId, Object obj) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                SupportSQLiteStatement execute = (SupportSQLiteStatement) obj;
                execute.bindLong(1, ((PinnedMessageDeleter) this.f$0).id);
                execute.executeUpdateDelete();
                return unit;
            case 1:
                SupportSQLiteStatement execute2 = (SupportSQLiteStatement) obj;
                AttachmentFlagsUpdate attachmentFlagsUpdate = (AttachmentFlagsUpdate) this.f$0;
                execute2.bindLong(1, BooleanUtils.toLong(attachmentFlagsUpdate.hasAttachments));
                execute2.bindLong(2, attachmentFlagsUpdate.categoryFlags);
                execute2.bindLong(3, attachmentFlagsUpdate.attachmentCount);
                // modificationTime goes through StatementExtensions.bindNullableLong instead of
                // bindLong. Compared with the four-value update in PinnedMessageBinder case 2,
                // messageId moves to placeholder 5.
                StatementExtensions.bindNullableLong(execute2, 4, attachmentFlagsUpdate.modificationTime);
                execute2.bindLong(5, attachmentFlagsUpdate.messageId);
                execute2.executeUpdateDelete();
                return unit;
            // The argument is a boxed Long id, unboxed to build ItemCloseButtonClicked; a null
            // argument throws NullPointerException at the unboxing.
            case 2:
                ((PinnedMessagesBottomSheet) this.f$0).sendAction(new PinnedMessagesEvent.ItemCloseButtonClicked(((Long) obj).longValue()));
                return unit;
            case 3:
                SupportSQLiteStatement execute3 = (SupportSQLiteStatement) obj;
                SetUploadData setUploadData = (SetUploadData) this.f$0;
                // uploadData is bound through bindNullableString, and the upload id fills
                // placeholder 2 before the update runs.
                StatementExtensions.bindNullableString(execute3, 1, setUploadData.uploadData);
                execute3.bindLong(2, setUploadData.uploadId);
                execute3.executeUpdateDelete();
                return unit;
            // Follows the same pattern as case 2, turning a Long argument into a
            // ToggleSocialNetAction for the settings fragment.
            case 4:
                ((SocialNetSettingsFragment) this.f$0).sendAction(new ToggleSocialNetAction(((Long) obj).longValue()));
                return unit;
            case 5:
                // ResultBoxingKt.unboxResult turns the argument into a Result value.
                // throwOnFailure throws the stored exception when that value is a failure, so the
                // failure reaches the catch below.
                Object resultValue = ResultBoxingKt.unboxResult(obj);
                MoveMessagesViewModel moveMessagesViewModel = (MoveMessagesViewModel) this.f$0;
                try {
                    ResultKt.throwOnFailure(resultValue);
                    // On success the Updatable is stored in selectedIdsLiveData first, and then
                    // ConfigOrSelectionHandler with id 1 is subscribed to its updates.
                    Updatable updatable = (Updatable) resultValue;
                    moveMessagesViewModel.selectedIdsLiveData = updatable;
                    moveMessagesViewModel.updatableObserver.subscribe(updatable, new ConfigOrSelectionHandler(moveMessagesViewModel, 1));
                } catch (Throwable unused) {
                    // The catch covers a failed Result, a bad cast and any exception from
                    // subscribe; each of them ends in MoveErrorEvent.
                    moveMessagesViewModel.eventLiveData.setValue(MoveErrorEvent.INSTANCE);
                }
                return unit;
            // Every id not matched above, not only 6, reads the argument as a ChipRecipient and
            // sends ChipClicked.
            default:
                ((MessageComposeFragment) this.f$0).sendAction(new ComposeEvent.ChipClicked((ChipRecipient) obj));
                return unit;
        }
    }
}
