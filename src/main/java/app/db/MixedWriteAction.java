/*
 * Seven unrelated callbacks share one class, chosen by kind, with target carrying the object each
 * one works on. Kinds 0, 4 and 5 bind values to a prepared SQLite statement and run it. Kinds 2
 * and 3 react to a boxed kotlin.Result by updating view-model LiveData. Kind 1 forwards a Long to
 * a view listener, and the last kind turns a chip recipient into a compose event. target is cast
 * to a fixed type per kind, so a mismatched pairing fails with ClassCastException.
 */
package app.db;

import android.database.sqlite.SQLiteDoneException;

import java.util.ArrayList;

import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

import app.avatar4.UpdateLastUpdateTime;
import app.chip.ChipRecipient;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.flow.chunk.BooleanUtils;
import app.preload.PreloadIdentityData;
import app.settings4.SettingsAccountViewState;
import app.settings4.ShowUpdateLaterOrCancelChangesDialogEvent;
import app.settings4.SignatureViewModel;
import app.settings5.ShowSettingsErrorEvent;
import app.settings5.SettingsApplicationViewModel;
import app.settings5.SettingsApplicationViewState;
import app.share.UpdateShareExpireTransaction;

public final class MixedWriteAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MixedWriteAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1) {
        // Each kind is an unrelated callback sharing this class.
        switch (this.kind) {
            case 0: {
                androidx.sqlite.db.SupportSQLiteStatement insert = (androidx.sqlite.db.SupportSQLiteStatement) p1;
                ArrayList identities = ((IdentityInserter) this.target).identities;
                // All five parameters are rebound on every pass, so no value carries over from the
                // previous identity, and their order matches IdentityInserter's column list. A
                // duplicate email hits the UNIQUE constraint and executeInsert throws, ending the
                // loop with later identities unwritten.
                for (Object item : identities) {
                    PreloadIdentityData it = (PreloadIdentityData) item;
                    insert.bindString(1, it.email);
                    insert.bindString(2, it.name);
                    insert.bindLong(3, BooleanUtils.toLong(it.isConfirmed));
                    insert.bindLong(4, BooleanUtils.toLong(it.isDefault));
                    insert.bindLong(5, BooleanUtils.toLong(it.isSystem));
                    insert.executeInsert();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Long p0 = (Long) p1;
                kotlin.jvm.functions.Function1 closeListener = ((SelsaTiaView) this.target).draftItemCloseListener;
                // With no listener set, the value is dropped silently.
                if (closeListener != null) {
                    closeListener.invoke(p0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 resets signatureChanged and posts the dialog event only if kotlin.ResultKt.throwOnFailure
                // throws. Either way the job is cleared and the state is re-emitted.
                SignatureViewModel result = (SignatureViewModel) this.target;
                Object obj = app.common.ResultBoxingKt.unboxResult(p1);
                try {
                    kotlin.ResultKt.throwOnFailure(obj);
                } catch (Throwable t) {
                    result.signatureChanged = false;
                    ShowUpdateLaterOrCancelChangesDialogEvent settingsDialogEvent = new ShowUpdateLaterOrCancelChangesDialogEvent("cancel_changes", null, "update_later_ok");
                    result.eventLiveData.setValue(settingsDialogEvent);
                }
                result.currentJob = null;
                androidx.lifecycle.MutableLiveData liveData = result.stateLiveData;
                Object state = liveData.getValue();
                // The copy is posted only when LiveData already holds a state; a null value is
                // left as it is.
                if (state != null) {
                    liveData.setValue(SettingsAccountViewState.copy((SettingsAccountViewState) state, null, false, 3));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Object obj = app.common.ResultBoxingKt.unboxResult(p1);
                // Kind 3 acts only when kotlin.Result.exceptionOrNull returns non-null. It hides loading and posts
                // ShowSettingsErrorEvent; any other result is ignored.
                if (obj instanceof kotlin.Result.Failure) {
                    SettingsApplicationViewModel result = (SettingsApplicationViewModel) this.target;
                    androidx.lifecycle.MutableLiveData liveData = result.stateLiveData;
                    Object state = liveData.getValue();
                    // As in kind 2, a missing state skips the loading update, but the error event
                    // is still posted.
                    if (state != null) {
                        liveData.setValue(SettingsApplicationViewState.withLoadingShown((SettingsApplicationViewState) state, false));
                    }
                    ShowSettingsErrorEvent it = ShowSettingsErrorEvent.INSTANCE;
                    result.eventLiveData.setValue(it);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.sqlite.db.SupportSQLiteStatement update = (androidx.sqlite.db.SupportSQLiteStatement) p1;
                update.bindLong(1, ((UpdateLastUpdateTime) this.target).lastUpdateTime);
                update.bindLong(2, ((UpdateLastUpdateTime) this.target).avatarId);
                // executeUpdateDelete returns the number of changed rows. For an avatarId with no
                // row the count is 0, and the SQLiteDoneException is thrown out of this callback,
                // so the write fails.
                if (update.executeUpdateDelete() <= 0) {
                    throw new SQLiteDoneException("Avatar record was not found in database");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.sqlite.db.SupportSQLiteStatement update = (androidx.sqlite.db.SupportSQLiteStatement) p1;
                // Parameter 1 gets shareId and 2 gets expire, so the UPDATE text supplied with
                // this callback must place its placeholders in that order. A result of 0 rows
                // throws, as in kind 4.
                update.bindLong(1, ((UpdateShareExpireTransaction) this.target).shareId);
                update.bindLong(2, ((UpdateShareExpireTransaction) this.target).expire);
                if (update.executeUpdateDelete() <= 0) {
                    throw new SQLiteDoneException("Share data has not been updated in database");
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The ChipRecipient argument goes into a new ChipClicked event on each call.
                ChipRecipient it = (ChipRecipient) p1;
                ComposeEvent.ChipClicked chipClicked = new ComposeEvent.ChipClicked(it);
                ((MessageComposeFragment) this.target).sendAction(chipClicked);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
