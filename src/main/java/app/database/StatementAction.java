/*
 * One Function1 whose behavior is chosen by kind, with data holding the object each branch needs.
 * Kinds 0, 1 and 3 bind and run a statement, and kind 2 turns a long into a social-settings toggle
 * action. Kind 4 applies a move-messages result to its view model, and any other kind forwards a
 * clicked recipient chip to the compose screen.
 */
package app.database;

import app.common.ResultBoxingKt;
import app.avatar4.DeleteAvatarsByFileIds;
import app.chip.ChipRecipient;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.db.SetDefaultIdentityQuery;
import app.movemessages.MoveErrorEvent;
import app.foldermove.MoveMessagesStatusCallback;
import app.foldermove.MoveMessagesViewModel;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.updatable.Disposable;
import app.updatable.Updatable;
import settings.social.ToggleAllSocialNetsAction;
import settings.social.SocialNetSettingsFragment;

public final class StatementAction implements Function1 {
    public final int kind;
    public final Object data;

    public StatementAction(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object statement) {
        switch (this.kind) {
            // ContactWriter uses this kind to read the id of an existing cgroup row by group_id.
            // simpleQueryForLong reads the first column of the first row, so the query must return
            // a row.
            case 0: {
                SupportSQLiteStatement b = (SupportSQLiteStatement) statement;
                b.bindString(1, (String) data);
                return b.simpleQueryForLong();
            }
            case 1: {
                SupportSQLiteStatement a = (SupportSQLiteStatement) statement;
                // Binds the email of the SetDefaultIdentityQuery held in data as the only
                // parameter, then runs the update.
                a.bindString(1, ((SetDefaultIdentityQuery) data).email);
                a.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            case 2: {
                long type = (Long) statement;
                ToggleAllSocialNetsAction event = new ToggleAllSocialNetsAction(type);
                ((SocialNetSettingsFragment) data).sendAction(event);
                return Unit.INSTANCE;
            }
            case 3: {
                SupportSQLiteStatement statement2 = (SupportSQLiteStatement) statement;
                // One statement is reused: parameter 1 is rebound and the delete runs once for
                // each file id.
                for (long fileId : ((DeleteAvatarsByFileIds) data).fileIds) {
                    statement2.bindLong(1, fileId);
                    statement2.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MoveMessagesViewModel viewModel = (MoveMessagesViewModel) this.data;
                // The argument is a boxed Result. throwOnFailure rethrows a failure, which the
                // catch turns into a MoveErrorEvent.
                Object newObject = ResultBoxingKt.unboxResult(statement);
                try {
                    ResultKt.throwOnFailure(newObject);
                    Updatable updatable = (Updatable) newObject;
                    // The previous observation is disposed before the new Updatable is stored and
                    // observed, so only one counts observer stays active.
                    Disposable disposable = viewModel.countsDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    viewModel.countsLiveData = updatable;
                    viewModel.countsDisposable = updatable.observe(new MoveMessagesStatusCallback(viewModel));
                } catch (Throwable th) {
                    // Any Throwable, including one thrown by observe, posts the same error event.
                    viewModel.eventLiveData.postEvent(MoveErrorEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ChipRecipient chipRecipient = (ChipRecipient) statement;
                ComposeEvent.ChipInfoClicked event = new ComposeEvent.ChipInfoClicked(chipRecipient);
                ((MessageComposeFragment) data).sendAction(event);
                return Unit.INSTANCE;
            }
        }
    }
}
