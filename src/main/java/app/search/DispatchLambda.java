/*
 * Packs several unrelated callbacks into one Function1: kind picks the branch, and payload carries
 * the object that branch works on. Kinds 0 and 2 bind a transaction's values to an SQLite
 * statement and run it. Kind 1 finishes a signature save, 3 refreshes the move-messages state, and
 * 4 creates a PinCodeViewModel. Every other kind forwards a chip tap to the compose screen. input
 * and payload must have the types the chosen branch casts to, or a ClassCastException is thrown.
 */
package app.search;

import app.common.ResultBoxingKt;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import app.chip.ChipRecipient;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.file.db.SetUploadCompleted;
import app.foldermove.MoveMessagesViewModel;
import app.mail.MessageIndexesContainer;
import app.navigation.NavigationAction;
import app.settings4.ShowUpdateLaterOrCancelChangesDialogEvent;
import app.settings4.SignatureViewModel;
import app.unlock.PinCodeViewModel;
import app.unlock.TargetDataExtractor;
import app.unlock.UnlockFragment;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

import ui.base.ViewModelFactory;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object payload;

    public DispatchLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                // Positions 1 to 3 follow the email, value, used column order of
                // UpsertContactTransaction's INSERT OR REPLACE statement.
                SupportSQLiteStatement statement = (SupportSQLiteStatement) input;
                UpsertContactTransaction transaction = (UpsertContactTransaction) payload;
                statement.bindString(1, transaction.contact.email);
                statement.bindString(2, transaction.contact.value);
                statement.bindLong(3, transaction.usedCount);
                statement.executeInsert();
                return Unit.INSTANCE;
            }
            case 1: {
                SignatureViewModel viewModel = (SignatureViewModel) payload;
                // On success the router exits. On any failure, including one thrown while exiting,
                // the update-later dialog event is sent instead.
                Object value = ResultBoxingKt.unboxResult(input);

                try {
                    ResultKt.throwOnFailure(value);
                    Unit unit = (Unit) value;
                    viewModel.router.exit();
                } catch (Throwable error) {
                    viewModel.events.send(new ShowUpdateLaterOrCancelChangesDialogEvent("update_later", "update_later_positive", "update_later_negative"));
                }

                // Cleared on both paths, so the view model no longer holds this finished job.
                viewModel.currentJob = null;
                return Unit.INSTANCE;
            }
            case 2: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) input;
                SetUploadCompleted transaction = (SetUploadCompleted) payload;
                statement.bindLong(1, transaction.completed.value);
                statement.bindLong(2, transaction.uploadId);
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            case 3: {
                MessageIndexesContainer container = (MessageIndexesContainer) input;
                ((MoveMessagesViewModel) payload).updateUiState();
                return Unit.INSTANCE;
            }
            case 4: {
                SavedStateHandle owner = (SavedStateHandle) input;
                UnlockFragment fragment = (UnlockFragment) payload;
                ViewModelFactory factory = fragment.viewModelFactory;
                // The fragment's factory must be a PinCodeViewModel.Factory, or this cast fails.
                PinCodeViewModel.Factory viewModelFactory = (PinCodeViewModel.Factory) factory;
                Bundle bundle = fragment.requireArguments();
                NavigationAction action;
                // Android 13 and later read target_data through TargetDataExtractor, and older
                // versions use the untyped getParcelable. On both paths a missing value throws
                // IllegalStateException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    action = (NavigationAction) TargetDataExtractor.extractTargetData(bundle);
                } else {
                    Parcelable targetData = bundle.getParcelable("target_data");

                    if (targetData == null) {
                        throw new IllegalStateException("Value is null for target_data");
                    }

                    return viewModelFactory.create(owner, (NavigationAction) targetData);
                }
                if (action != null) {
                    return viewModelFactory.create(owner, action);
                }

                throw new IllegalStateException("Value is null for target_data");
            }
            // Covers every kind other than 0 to 4, including negative ones, by wrapping the tapped
            // recipient in a ChipInfoClicked event.
            default: {
                ChipRecipient recipient = (ChipRecipient) input;
                MessageComposeFragment fragment2 = (MessageComposeFragment) payload;
                ComposeEvent.ChipInfoClicked event = new ComposeEvent.ChipInfoClicked(recipient);
                fragment2.sendAction(event);
                return Unit.INSTANCE;
            }
        }
    }
}
