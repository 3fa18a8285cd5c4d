/*
 * Runs when a settings update finishes. On success it either navigates back or, for an enabled
 * autodownload state, copies the four size limits into the view model and rebuilds the settings
 * items. On failure it posts one of two error events. In both cases it then rewrites the current
 * view state.
 */
package settings.datanetwork;

import androidx.lifecycle.MutableLiveData;

import app.settings2.AutodownloadState;

public final class ActionResultHandler implements kotlin.jvm.functions.Function1 {

    public final boolean shouldClose;

    public final SettingsDataNetworkViewModel viewModel;

    public final AutodownloadState autodownloadState;

    public final boolean showTryLaterDialog;

    public ActionResultHandler(boolean shouldClose, SettingsDataNetworkViewModel viewModel, AutodownloadState autodownloadState, boolean showTryLaterDialog) {
        this.shouldClose = shouldClose;
        this.viewModel = viewModel;
        this.autodownloadState = autodownloadState;
        this.showTryLaterDialog = showTryLaterDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsDataNetworkViewModel vm = this.viewModel;
        AutodownloadState autodownloadState = this.autodownloadState;
        // The result arrives boxed; after unboxing, throwOnFailure throws its stored exception if
        // it is a failure, so the catch block below handles it.
        Object value = app.common.ResultBoxingKt.unboxResult(obj);
        // A failed result and any error while applying it both end in an error dialog.
        boolean failed = false;
        try {
            kotlin.ResultKt.throwOnFailure(value);
            // Closing takes precedence, so the autodownload limits are applied only when the
            // screen stays open.
            if (this.shouldClose) {
                vm.navigator.goBack();
            } else if (autodownloadState instanceof AutodownloadState.Enabled) {
                vm.setImagesMaxSize(((AutodownloadState.Enabled) autodownloadState).maximalImageSize);
                vm.setVideosMaxSize(((AutodownloadState.Enabled) autodownloadState).maximalVideoSize);
                vm.setDocumentsMaxSize(((AutodownloadState.Enabled) autodownloadState).maximalDocumentSize);
                vm.setOtherMaxSize(((AutodownloadState.Enabled) autodownloadState).maximalOtherSize);
                vm.updateSettingsItems();
            }
        } catch (Throwable th) {
            failed = true;
        }
        // The try-later flag picks the event: ShowTryLaterDialogEvent gives a two-button dialog,
        // while AnalyticsArguments.instance gives the single-button update-failed dialog in the
        // fragment.
        if (failed) {
            if (this.showTryLaterDialog) {
                vm.eventLiveData.setValue(new ShowTryLaterDialogEvent());
            } else {
                vm.eventLiveData.setValue(AnalyticsArguments.instance);
            }
        }
        // With no current state yet, the state update is skipped.
        MutableLiveData stateLiveData = vm.stateLiveData;
        Object state = stateLiveData.getValue();
        if (state != null) {
            stateLiveData.setValue(SettingsDataNetworkViewState.copy$default((SettingsDataNetworkViewState) state, null, false, 3));
        }
        return kotlin.Unit.INSTANCE;
    }
}
