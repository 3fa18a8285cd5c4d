/*
 * Runs one of four branches chosen by the kind given at construction. Kinds 0 and 3 build view
 * models from a SavedStateHandle and fragment arguments; on API 33 and up, parcelables are read
 * through typed compat helpers and on older versions through the untyped Bundle getters. Kind 1
 * turns an identity removal Result into an event and a state copy, and kind 2 runs a per-key count
 * statement. Any other kind throws IllegalStateException naming the kind.
 */
package app.settings.gesture;

import app.common.ResultBoxingKt;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.compose.ComposeAction;
import app.compose.ComposeViewState;
import app.compose.MessageComposeViewModel;
import content.ContentProperties;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.dialog.event.EditIdentityViewModel;
import app.dialog.event.RemoveFailedEvent;
import app.dialog.event.IdentityViewState;
import app.filetype.GestureType;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import media.classify.FileCategory;
import app.optiondialog.HeaderBundleCompat;
import app.optiondialog.OptionDialogFragment;
import app.optiondialog.OptionDialogPresenter;
import app.optiondialog.OptionListBundleCompat;
import app.transfer.AttachmentSource;
import ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ViewStateHandler implements Function1 {
    public final int kind;
    public final Object owner;

    public ViewStateHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Used by SettingsFragment.createViewModelFactory; a missing gesture_type throws
            // IllegalStateException, and requireArguments throws IllegalStateException when the
            // fragment has no arguments.
            case 0: {
                SavedStateHandle flyHandle = (SavedStateHandle) obj;
                SettingsFragment fragment = (SettingsFragment) this.owner;
                GestureSettingsViewModel.Factory factory = (GestureSettingsViewModel.Factory) fragment.viewModelFactory;
                Bundle arguments = fragment.requireArguments();
                Parcelable gestureType;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gestureType = (Parcelable) GestureBundleCompat.getGestureType(arguments);
                } else {
                    gestureType = arguments.getParcelable("gesture_type");
                }
                if (gestureType == null) {
                    throw new IllegalStateException("Value is null for gesture_type");
                }
                // The injected factory combines the saved state handle with the gesture type.
                return factory.create(flyHandle, (GestureType) gestureType);
            }
            // A failure only adds RemoveFailedEvent. The state update below runs on success and failure
            // alike.
            case 1: {
                BaseViewModel viewModel = (EditIdentityViewModel) this.owner;
                Object value = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(value);
                } catch (Throwable th) {
                    viewModel.eventLiveData.setValue(app.dialog.event.RemoveFailedEvent.instance);
                }
                MutableLiveData stateLiveData = viewModel.stateLiveData;
                Object state = stateLiveData.getValue();
                // A null state is skipped; the event, when emitted, is sent regardless.
                if (state != null) {
                    stateLiveData.setValue(IdentityViewState.copy$default((IdentityViewState) state, null, false, 1));
                }
                return Unit.INSTANCE;
            }
            // Binds the key to parameter 1 and pairs the key with the count narrowed to int; a
            // count above Integer.MAX_VALUE would wrap around to a negative or smaller value.
            case 2: {
                Long key = (Long) obj;
                long keyValue = key;
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) this.owner;
                sqlStatement.bindLong(1, keyValue);
                Integer count = (int) sqlStatement.simpleQueryForLong();
                return new Pair<>(key, count);
            }
            // Builds the option dialog view model: the header text may be null, while a missing
            // option list throws IllegalStateException and a missing arguments bundle throws.
            case 3: {
                SavedStateHandle flyHandle = (SavedStateHandle) obj;
                OptionDialogFragment fragment = (OptionDialogFragment) this.owner;
                OptionDialogPresenter.Factory factory = (OptionDialogPresenter.Factory) fragment.viewModelFactory;
                Bundle arguments = fragment.requireArguments();
                int sdkInt = Build.VERSION.SDK_INT;
                FormattedText headerText = (FormattedText) (sdkInt >= Build.VERSION_CODES.TIRAMISU
                        ? (Parcelable) HeaderBundleCompat.getHeaderText(arguments)
                        : arguments.getParcelable("key_header_text"));
                Bundle optionArgs = fragment.getArguments();
                if (optionArgs == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ArrayList optionList;
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    optionList = OptionListBundleCompat.getOptionList(optionArgs);
                } else {
                    optionList = optionArgs.getParcelableArrayList("key_option_list");
                }
                if (optionList == null) {
                    throw new IllegalStateException("Value is null for key_option_list");
                }
                Bundle callbackArgs = fragment.getArguments();
                if (callbackArgs == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // getBundle returns null when key_callback_data is absent, so the factory can
                // receive null callback data.
                return factory.create(flyHandle, headerText, optionList, callbackArgs.getBundle("key_callback_data"));
            }
            default: {
                // Reached by any kind other than 0 to 3; the message includes the kind, for
                // example Unknown kind 4.
                throw new IllegalStateException("Unknown kind " + kind);
            }
        }
    }
}
