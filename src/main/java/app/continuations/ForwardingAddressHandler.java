/*
 * Does one of three jobs, picked by kind, using a target object captured at construction. Kind 0
 * reacts to a pin check result on a MainViewModel. Kind 1 binds a forwarding address into an
 * insert statement and runs it. Any other kind handles a boxed Result for a
 * MessagesPagerViewModel: on success it swaps the view model's secondary observation, and on
 * failure it shows an error at most once per selected message.
 */
package app.continuations;

import app.common.ResultBoxingKt;
import android.database.sqlite.SQLiteDoneException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import app.database.ForwardingUpsert;
import kotlin.jvm.functions.Function1;
import app.messages.MessagesPagerViewModel;
import app.messages.PagerEffect;
import app.flow.chunk.BooleanUtils;
import app.model2.PinCheckResult;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import app.updatable.Disposable;
import app.updatable.Updatable;
import net.calrarex.mail.presentation.activity.main.MainViewAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;

public final class ForwardingAddressHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ForwardingAddressHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                PinCheckResult result = (PinCheckResult) obj;
                result.toString();
                // Only the attempts-exhausted error is handled; any other result throws
                // NoWhenBranchMatchedException rather than being ignored.
                if (!result.equals(PinCheckResult.CheckPinCodeAttemptsError.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                ((MainViewModel) this.target).eventLiveData.post(MainViewAction.ShowAttemptsOutOfLimitErrorDialog.instance);
                return Unit.INSTANCE;
            }
            case 1: {
                SupportSQLiteStatement update = (SupportSQLiteStatement) obj;
                ForwardingUpsert data = (ForwardingUpsert) this.target;
                update.bindString(1, data.email);
                update.bindLong(2, BooleanUtils.toLong(BooleanUtils.orFalse(data.confirmed)));
                String requestId = data.requestId;
                // Bind indices follow the statement's parameter order: email, confirmed, request
                // id, request status and expiry.
                if (requestId != null) {
                    update.bindString(3, requestId);
                } else {
                    update.bindNull(3);
                }
                StatementExtensions.bindNullableString(update, 4, data.requestStatus);
                StatementExtensions.bindNullableString(update, 5, data.requestExpiresAt);
                // executeInsert returns -1 when no row was inserted, and that case becomes a
                // SQLiteDoneException naming the address.
                if (update.executeInsert() == -1L) {
                    throw new SQLiteDoneException("Forwarding address has not been updated/inserted: " + data.email);
                }
                return Unit.INSTANCE;
            }
            default: {
                Object data2 = ResultBoxingKt.unboxResult(obj);
                boolean failed = data2 instanceof Result.Failure;
                MessagesPagerViewModel viewModel = (MessagesPagerViewModel) this.target;
                // On success the previous secondary subscription is disposed before the new one is
                // stored, so this path leaves at most one observation active.
                if (!failed) {
                    Updatable updatable = (Updatable) data2;
                    Disposable disposable = viewModel.secondaryCloseable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    viewModel.secondaryCloseable = updatable.observe(new ActivityStateContinuation(2, viewModel));
                }
                // The per-message error flag makes the alert appear once; later failures for the
                // same selected message post nothing.
                if (data2 instanceof Result.Failure && !viewModel.isMessageErrorShown(viewModel.getSelectedMessageId())) {
                    PagerEffect.ShowInitializationErrorAlert effect = new PagerEffect.ShowInitializationErrorAlert();
                    viewModel.eventLiveData.post(effect);
                    viewModel.setMessageErrorShown(viewModel.getSelectedMessageId(), true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
