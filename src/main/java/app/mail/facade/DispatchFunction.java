/*
 * One Function1 that does two separate jobs chosen by kind. It either joins a raw string through a
 * MailSyncRepository's termSource, or builds a MoveViewModel for SettingsFilterMoveFragment from a
 * SavedStateHandle and the fragment's move argument.
 */
package app.mail.facade;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import settings.filter.move.MoveArgs;
import settings.filter.move.SettingsFilterMoveFragment;
import settings.filter.move.MoveViewModel;
import ui.base.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.common.model.mail.filter.FilterAction;

/**
 * Which branch runs is fixed by kind, and target must match it: 0 needs a MailSyncRepository, any
 * other value a SettingsFilterMoveFragment. A mismatch throws ClassCastException.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Parcelable move;
        // obj is cast per branch too: a String for 0, a SavedStateHandle otherwise.
        switch (this.kind) {
            case 0:
                String raw = (String) obj;
                return ((MailSyncRepository) this.target).termSource.joinTerms(raw);
            default:
                SavedStateHandle handle = (SavedStateHandle) obj;
                SettingsFilterMoveFragment fragment = (SettingsFilterMoveFragment) this.target;
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                // A null viewModelFactory stays null through this cast and makes factory.create
                // throw NullPointerException; a factory of another type throws ClassCastException
                // here.
                MoveViewModel.MoveViewModelFactory factory =
                        (MoveViewModel.MoveViewModelFactory) (viewModelFactory == null ? null : viewModelFactory);
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    // API 33 (TIRAMISU) and later read the move through MoveArgs.getMove; earlier
                    // versions read the "move" key directly with Bundle.getParcelable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        move = (Parcelable) MoveArgs.getMove(bundle);
                    } else {
                        move = bundle.getParcelable("move");
                    }
                } else {
                    // With no arguments bundle, create receives a null FilterAction.Move.
                    move = null;
                }
                // The Parcelable is cast to FilterAction.Move, so a stored value of another type
                // throws ClassCastException before create runs.
                return factory.create(handle, (FilterAction.Move) move);
        }
    }
}
