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

/**
 * One-argument callback picked by kind. The owner must have the type its branch casts to, or a
 * ClassCastException is thrown.
 */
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
            // Builds the gesture settings view model. gesture_type is required: a missing value
            // throws IllegalStateException instead of creating a model with no type.
            case 0: {
                SavedStateHandle flyHandle = (SavedStateHandle) obj;
                SettingsFragment fragment = (SettingsFragment) this.owner;
                GestureSettingsViewModel.Factory factory = (GestureSettingsViewModel.Factory) fragment.viewModelFactory;
                Bundle arguments = fragment.requireArguments();
                Parcelable gestureType;
                // The typed getParcelable overload exists only from API 33; older devices use the
                // untyped one.
                if (Build.VERSION.SDK_INT >= 33) {
                    gestureType = (Parcelable) GestureBundleCompat.getGestureType(arguments);
                } else {
                    gestureType = arguments.getParcelable("gesture_type");
                }
                if (gestureType == null) {
                    throw new IllegalStateException("Value is null for gesture_type");
                }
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
                if (state != null) {
                    stateLiveData.setValue(IdentityViewState.copy$default((IdentityViewState) state, null, false, 1));
                }
                return Unit.INSTANCE;
            }
            // Binds the key as parameter 1. The long result is narrowed to int, so counts beyond
            // the int range are truncated.
            case 2: {
                Long key = (Long) obj;
                long keyValue = key;
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) this.owner;
                sqlStatement.bindLong(1, keyValue);
                Integer count = (int) sqlStatement.simpleQueryForLong();
                return new Pair<>(key, count);
            }
            // The header text may be null and is passed on as is. optionArgs and its option list
            // are required and throw when absent. A missing key_callback_data gives null.
            case 3: {
                SavedStateHandle flyHandle = (SavedStateHandle) obj;
                OptionDialogFragment fragment = (OptionDialogFragment) this.owner;
                OptionDialogPresenter.Factory factory = (OptionDialogPresenter.Factory) fragment.viewModelFactory;
                Bundle arguments = fragment.requireArguments();
                int sdkInt = Build.VERSION.SDK_INT;
                FormattedText headerText = (FormattedText) (sdkInt >= 33
                        ? (Parcelable) HeaderBundleCompat.getHeaderText(arguments)
                        : arguments.getParcelable("key_header_text"));
                Bundle optionArgs = fragment.getArguments();
                if (optionArgs == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ArrayList optionList;
                if (sdkInt >= 33) {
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
                return factory.create(flyHandle, headerText, optionList, callbackArgs.getBundle("key_callback_data"));
            }
            // Handles resolved shared attachment URIs. awaitingAttachments is cleared first, so it
            // resets whether the result succeeded or failed.
            default: {
                Result result = (Result) obj;
                MessageComposeViewModel viewModel = (MessageComposeViewModel) this.owner;
                viewModel.awaitingAttachments = false;
                Object value = ResultBoxingKt.unboxResult(result);
                boolean failed = value instanceof Result.Failure;
                MutableLiveData stateLiveData = viewModel.stateLiveData;
                PendingLiveData<ComposeAction> events = viewModel.eventLiveData;
                if (!failed) {
                    Map attachments = (Map) value;
                    ArrayList list = new ArrayList<>();
                    boolean hasMissing = false;
                    // Starts true and is cleared by any non-image. An empty list never reaches the
                    // allImages branch, because isEmpty is checked first.
                    boolean allImages = true;
                    for (Map.Entry entry : (Set<Map.Entry>) attachments.entrySet()) {
                        Uri uri = (Uri) entry.getKey();
                        ContentProperties contentProperties = (ContentProperties) entry.getValue();
                        // A URI with null properties is skipped and only flagged, so the readable
                        // files in a partial share are still used.
                        if (contentProperties != null) {
                            list.add(new AttachmentSource.External(uri, true, contentProperties.size, contentProperties.name));
                            if (viewModel.mediaClassifier.classify(contentProperties.name) != FileCategory.IMAGE) {
                                allImages = false;
                            }
                        } else {
                            hasMissing = true;
                        }
                    }
                    // The missing-file error is emitted even when other files were read.
                    if (hasMissing) {
                        events.setValue(new ComposeAction.ShowGeneralError(2131886654));
                    }
                    // Nothing was readable, so only the state is refreshed and no attachments are
                    // added.
                    if (list.isEmpty()) {
                        Object state = stateLiveData.getValue();
                        if (state != null) {
                            stateLiveData.setValue(ComposeViewState.copy((ComposeViewState) state, viewModel.isLoadingShown(), null, false, false, null, null, null, false, false,
                                    false, null, null, null, null, null, false, 65534));
                        }
                    } else if (allImages) {
                        // When every entry is an image, the list is held in pendingAttachments and
                        // the selection dialog is requested instead of attaching directly.
                        viewModel.pendingAttachments = list;
                        events.setValue(new ComposeAction.ShowSharedImageTypeSelectionDialog());
                    } else {
                        viewModel.addAttachments(list);
                    }
                }
                // On failure: the same state refresh as the empty case, plus the general error.
                if (value instanceof Result.Failure) {
                    Object state = stateLiveData.getValue();
                    if (state != null) {
                        stateLiveData.setValue(ComposeViewState.copy((ComposeViewState) state, viewModel.isLoadingShown(), null, false, false, null, null, null, false, false, false,
                                null, null, null, null, null, false, 65534));
                    }
                    events.setValue(new ComposeAction.ShowGeneralError(2131886654));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
