/*
 * Dispatches one Function1 to an unrelated job picked by kind. The invoke argument and the
 * captured target swap roles from kind to kind, so each branch casts both to the types that kind
 * expects. A mismatched pair fails with ClassCastException. No state is kept between calls.
 */
package app.continuations;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.DeleteFolder;
import app.dynamic.ForwardingData;
import app.dynamic.MessageData;
import app.file.db.FileAccountLookup;
import app.mail.content.StaticAttachmentData;
import app.update2.ApplicationUpdateState;
import app.update2.DownloadState;
import app.update2.MemoryLevel;
import app.update4.AppUpdateResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateEffect;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateViewModel;
import preload2.PreloadFragment;
import preload2.PreloadViewModel;

/**
 * kind 1 inserts one forwarding row and pairs its email with the new row id, 2 binds a folder id
 * and reads its visible flag, 3 creates the preload view model, 4 binds a file id and reads its
 * account_id, 5 takes the application update state on the force-update screen, and 6 maps a
 * message's attachment.
 */
public final class ForwardingInsertContinuation implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 1 to 5 reaches the attachment mapping.
     */
    public final int kind;
    /**
     * Whatever the branch reads besides the argument: the compiled insert for kind 1, otherwise a
     * folder, fragment, file lookup, view model or message.
     */
    public final Object target;

    public ForwardingInsertContinuation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Here the argument is the row and the target is the statement, the reverse of kinds 2
            // and 4. Each of the five slots is written on every call, nulls included, so a value
            // bound for an earlier row cannot carry over to the next.
            case 1: {
                ForwardingData forwarding = (ForwardingData) obj;
                SupportSQLiteStatement statement = (SupportSQLiteStatement) this.target;
                statement.bindString(1, forwarding.email);
                statement.bindLong(2, forwarding.isConfirmed ? 1L : 0L);
                if (forwarding.requestId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, forwarding.requestId);
                }
                if (forwarding.requestStatus == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, forwarding.requestStatus.longValue());
                }
                if (forwarding.requestExpiresAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, forwarding.requestExpiresAt.longValue());
                }
                // executeInsert gives the new row id, or -1 when no row was inserted; the pair
                // lets the caller map each address to its row, e.g. (email, 12).
                return new Pair(forwarding.email, Long.valueOf(statement.executeInsert()));
            }
            case 2: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                statement.bindLong(1, ((DeleteFolder) this.target).id);
                return Long.valueOf(statement.simpleQueryForLong());
            }
            case 3: {
                SavedStateHandle handle = (SavedStateHandle) obj;
                PreloadFragment preloadFragment = (PreloadFragment) this.target;
                PreloadViewModel.PreloadViewModelCreator creator = (PreloadViewModel.PreloadViewModelCreator) preloadFragment.viewModelFactory;
                // Preload.createFragment sets no arguments without an account: all accounts then.
                Bundle arguments = preloadFragment.getArguments();
                // containsKey is checked first because getLong returns 0 for a missing key:
                // arguments holding account_id 7 give 7, while absent arguments or a missing key
                // give null rather than account 0.
                Long accountId = arguments != null && arguments.containsKey("account_id") ? Long.valueOf(arguments.getLong("account_id")) : null;
                return creator.create(handle, accountId);
            }
            case 4: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                statement.bindLong(1, ((FileAccountLookup) this.target).loadId);
                return Long.valueOf(statement.simpleQueryForLong());
            }
            case 5: {
                ApplicationUpdateState state = (ApplicationUpdateState) obj;
                ForceUpdateViewModel forceUpdateViewModel = (ForceUpdateViewModel) this.target;
                Object level = state.update.getState();
                // Identity comparison against the enum constant: any other state, null included,
                // sends the app to its main screen.
                if (level != MemoryLevel.AVAILABLE_CRITICAL) {
                    // The force update no longer applies, so the app opens normally.
                    forceUpdateViewModel.eventLiveData.i(ForceUpdateEffect.ShowApplicationMainScreen.INSTANCE);
                } else if (state.update instanceof AppUpdateResult.Available && state.downloadState == DownloadState.Idle.INSTANCE) {
                    // Play can run the update itself; a download already under way is left alone.
                    forceUpdateViewModel.eventLiveData.i(new ForceUpdateEffect.ShowApplicationUpdatePrompt(state.update));
                }
                // A critical update that is not Available, or whose download is not Idle, emits
                // nothing and the screen stays as it is.
                return Unit.INSTANCE;
            }
            default: {
                StaticAttachmentData attachment = (StaticAttachmentData) obj;
                MessageData messageData = (MessageData) this.target;
                // The arguments are positional: only the message id comes from the target and
                // every other value from the attachment, so reordering them changes which field
                // each value lands in.
                return new Attachment(attachment.flags, messageData.id, attachment.attachmentId, attachment.size, attachment.expires, attachment.previewId, attachment.contentId, attachment.name);
            }
        }
    }
}
