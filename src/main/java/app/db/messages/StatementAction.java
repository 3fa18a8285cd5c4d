package app.db.messages;

import kotlinx.coroutines.JobKt;

import android.database.sqlite.SQLiteDoneException;

import androidx.lifecycle.SavedStateHandle;

import app.avatar4.UpdateLastUsedTime;
import app.binding.ComposeScreenBinding;
import app.compose.ComposeAction;
import app.compose.MessageComposeFragment;
import app.foldermove.MoveMessagesListCallback;
import app.foldermove.MoveMessagesViewModel;
import app.movemessages.MoveErrorEvent;
import app.settings.forwarding.SettingsForwardingAddFragment;
import app.settings.forwarding.SettingsForwardingAddViewModel;
import app.settings4.ShowRetrieveErrorDialogEvent;
import app.database.DatabaseActionRunner;
import app.settings4.SignatureViewModel;
import app.share.DeleteSharesTransaction;
import ui.base.ViewModelFactory;
import app.ui.compat.BrowserUtils;
import app.ui.compat.UiModeUtils;
import app.unlock.UnlockAction;
import app.unlock.UnlockFragment;
import app.updatable.Updatable;

import java.util.LinkedHashMap;

import net.calrarex.mail.presentation.view.NumericKeyBoardView;
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Seven callbacks share one class, chosen by kind. Kinds 0, 2 and 4 bind and run prepared
 * statements: a translation's last_used update, an avatar's last-used-time update, and share
 * deletes. Kinds 1 and 3 take a boxed kotlin.Result for a signature or move-messages Updatable. On
 * success they store and observe it; on failure they post an error event. Kind 5 turns a numeric
 * key press into an unlock action. Any other kind builds the forwarding view model from a
 * SavedStateHandle.
 */
public final class StatementAction implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * The cast target for kinds 0 to 6 in order: UpdateLastUsed, SignatureViewModel,
     * UpdateLastUsedTime, MoveMessagesViewModel, DeleteSharesTransaction, UnlockFragment, and
     * SettingsForwardingAddFragment for any other kind.
     */
    public final Object captured;

    public StatementAction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
                    UpdateLastUsed update = (UpdateLastUsed) captured;
                    // Binding order follows "SET last_used = ? WHERE id = ?" in
                    // UpdateLastUsed.write: the new time first, the row id second. The update
                    // count is not checked, so an unknown id changes nothing and raises nothing.
                    statement.bindLong(1, update.lastUsed);
                    statement.bindLong(2, update.id);
                    statement.executeUpdateDelete();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    SignatureViewModel viewModel = (SignatureViewModel) captured;
                    Object value = app.common.ResultBoxingKt.unboxResult(o);
                    try {
                        // throwOnFailure throws the stored exception for a failed result. The
                        // catch also covers the cast and the observe call, so any of them posts
                        // ShowRetrieveErrorDialogEvent instead.
                        kotlin.ResultKt.throwOnFailure(value);
                        // Both view-model fields receive the same Updatable before the action
                        // runner starts observing it with a DatabaseActionRunner of kind 2.
                        Updatable updatable = viewModel.updatable = (Updatable) value;
                        viewModel.signatureUpdatable = updatable;
                        viewModel.actionRunner.observe(updatable, new DatabaseActionRunner(2, viewModel));
                    } catch (Throwable e) {
                        viewModel.events.post(ShowRetrieveErrorDialogEvent.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
                    UpdateLastUsedTime update = (UpdateLastUsedTime) captured;
                    statement.bindLong(1, update.lastUsedTime);
                    statement.bindLong(2, update.id);
                    // Unlike kind 0, a zero update count is an error here: an avatar id with no
                    // row throws SQLiteDoneException to the caller.
                    if (statement.executeUpdateDelete() <= 0) {
                        throw new SQLiteDoneException("Avatar record was not found in database");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    Object value = app.common.ResultBoxingKt.unboxResult(o);
                    boolean failed = value instanceof kotlin.Result.Failure;
                    MoveMessagesViewModel viewModel = (MoveMessagesViewModel) captured;
                    // Stores and subscribes to the Updatable only when the value is not a
                    // kotlin.Result.Failure.
                    if (!failed) {
                        // The assignment is evaluated as the call's first argument, so
                        // elementsLiveData already holds the Updatable when subscribe receives it.
                        viewModel.updatableObserver.subscribe(viewModel.elementsLiveData = (Updatable) value, new MoveMessagesListCallback(viewModel));
                    }
                    // The error event is decided separately from the subscription above, through
                    // kotlin.Result.exceptionOrNull.
                    if (value instanceof kotlin.Result.Failure) {
                        viewModel.eventLiveData.setValue(MoveErrorEvent.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
                    // One bound statement is reused for each id. The loop stops at the first id
                    // that deletes nothing, and the ids before it have already run their delete
                    // when the exception leaves.
                    for (Number number : ((DeleteSharesTransaction) captured).ids) {
                        statement.bindLong(1, number.longValue());
                        if (statement.executeUpdateDelete() <= 0) {
                            throw new SQLiteDoneException("Share data has not been deleted from database");
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    NumericKeyBoardView.KeyboardKey key = (NumericKeyBoardView.KeyboardKey) o;
                    // Each key press becomes its own KeyClickedAction dispatched to the fragment.
                    UnlockAction.KeyClickedAction action = new UnlockAction.KeyClickedAction(key);
                    ((UnlockFragment) captured).dispatch(action);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    SavedStateHandle handle = (SavedStateHandle) o;
                    SettingsForwardingAddFragment fragment = (SettingsForwardingAddFragment) captured;
                    ViewModelFactory factory = fragment.viewModelFactory;
                    // The fragment's factory is cast to the forwarding factory, which then gets
                    // the handle and the add_to_active flag. getBoolean gives false when that key
                    // is absent, and requireArguments throws when the fragment has no arguments.
                    return ((SettingsForwardingAddViewModel.SettingsForwardingAddViewModelFactory) (factory == null ? null : factory)).create(handle, fragment.requireArguments().getBoolean("add_to_active"));
                }
        }
    }
}
