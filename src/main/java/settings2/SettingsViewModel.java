/*
 * View model for the settings data screen. It starts in an empty loading state, launches a sync
 * coroutine on the sync runner's dispatcher, and turns UI intents into navigation or a reset
 * dialog event. When the reset dialog is dismissed through its reset button, it shows loading and
 * launches the reset task against the account settings. buildTrafficSummary formats auto-download
 * size limits into one composite text.
 */
package settings2;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import attachments.AttachmentAction;
import app.settings2.AutodownloadState;

import kotlin.NoWhenBranchMatchedException;

import app.db.StatementBinder;
import app.format2.DecimalCountFunction;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;

import kotlin.collections.CollectionsKt;
import app.compose.nav.ComposeRouter;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import settings.datanetwork.NetworkType;
import kotlin.jvm.internal.Intrinsics;

import settingsdata.FeatureSync;
import app.settings6.SettingsDataHolder;
import app.settings6.SyncRunner;
import settingsdata.SyncSettingsCoroutine;
import app.coroutine3.TutorialMessageMapper;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import java.util.Collections;
import java.util.Iterator;

public final class SettingsViewModel extends BaseViewModel implements AlertCallback {
    public final ComposeRouter navigator;
    public final SettingsDataHolder settingsInteractor;

    public interface Factory extends ViewModelAssistedFactory<SettingsViewModel> {
    }

    public SettingsViewModel(SavedStateHandle stateHandle, ComposeRouter composeRouter, SyncRunner syncRunner, SettingsDataHolder settingsDataHolder) {
        super(stateHandle);
        this.navigator = composeRouter;
        this.settingsInteractor = settingsDataHolder;
        // The initial state has no items, the reset button disabled and loading shown.
        this.stateLiveData.setValue(new SettingsViewState(kotlin.collections.EmptyList.INSTANCE, false, true));
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        AttachmentAction attachmentAction = new AttachmentAction(1, this);
        // Launched in viewModelScope, so the sync coroutine is cancelled when the view model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(scope, syncRunner.settings.flowDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncSettingsCoroutine(syncRunner, scope, attachmentAction));
    }

    // Joins the size limits that are set (-1 means not set), separated by a divider text.
    public static FormattedText.CompositeText buildTrafficSummary(AutodownloadState.Enabled enabled) {
        // Kotlin list builder; the build call at the end turns it into a read-only list.
        java.util.List listBuilderCreate = CollectionsKt.createListBuilder();
        long imageSize = enabled.maximalImageSize;
        if (imageSize != -1L) {
            // Image comes first, so it never needs a divider before it.
            listBuilderCreate.add(new FormattedText.TemplatedCompositeText(2131887009, Collections.singletonList(FileSizeFormatter.formatBytesWithDecimals(imageSize, DecimalCountFunction.INSTANCE))));
        }
        long videoSize = enabled.maximalVideoSize;
        if (videoSize != -1L) {
            // A divider is added only when an entry already precedes it, so no divider leads or
            // trails. E.g. image -1, video set, document -1, other set gives video, divider,
            // other.
            if (!listBuilderCreate.isEmpty()) {
                listBuilderCreate.add(new FormattedText.ResourceIdText(2131887007));
            }
            listBuilderCreate.add(new FormattedText.TemplatedCompositeText(2131887011, Collections.singletonList(FileSizeFormatter.formatBytesWithDecimals(videoSize, DecimalCountFunction.INSTANCE))));
        }
        long documentSize = enabled.maximalDocumentSize;
        if (documentSize != -1L) {
            if (!listBuilderCreate.isEmpty()) {
                listBuilderCreate.add(new FormattedText.ResourceIdText(2131887007));
            }
            listBuilderCreate.add(new FormattedText.TemplatedCompositeText(2131887008, Collections.singletonList(FileSizeFormatter.formatBytesWithDecimals(documentSize, DecimalCountFunction.INSTANCE))));
        }
        long otherSize = enabled.maximalOtherSize;
        if (otherSize != -1L) {
            if (!listBuilderCreate.isEmpty()) {
                listBuilderCreate.add(new FormattedText.ResourceIdText(2131887007));
            }
            listBuilderCreate.add(new FormattedText.TemplatedCompositeText(2131887010, Collections.singletonList(FileSizeFormatter.formatBytesWithDecimals(otherSize, DecimalCountFunction.INSTANCE))));
        }
        java.util.List listBuild = CollectionsKt.build(listBuilderCreate);
        // If every limit is -1, the composite wraps an empty list.
        return new FormattedText.CompositeText(listBuild);
    }

    /**
     * Button presses need no handling here; the reset is started on dismissal instead.
     */
    @Override // app.alert.AlertCallback
    public final void onAlertAction(String requestKey, String resultId, Bundle bundle) {
    }

    @Override // app.alert.AlertCallback
    public final void onAlertDismissed(String requestKey, String resultId, Bundle bundle) {
        // Only the "reset" dialog closed with its "reset_reset" result starts a reset. Cancel or
        // any other dialog does nothing.
        if (requestKey.equals("reset") && Intrinsics.areEqual(resultId, "reset_reset")) {
            MutableLiveData liveData = this.stateLiveData;
            SettingsViewState settingsViewState = (SettingsViewState) liveData.getValue();
            // With no state set yet, the loading flag is skipped, but the reset still launches.
            if (settingsViewState != null) {
                liveData.setValue(SettingsViewState.withLoading(settingsViewState, true));
            }
            SettingsDataHolder settingsDataHolder = this.settingsInteractor;
            // The reset runs in viewModelScope, so it is cancelled when the view model is cleared.
            TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), settingsDataHolder.account.settings, new StatementBinder(4, this), new FeatureSync(settingsDataHolder, null));
        }
    }

    @Override // ui.base.BaseViewModel
    public final void handleIntent(UiEvent uiEvent) {
        boolean isBack = uiEvent.equals(BackClick.INSTANCE);
        ComposeRouter composeRouter = this.navigator;
        if (isBack) {
            composeRouter.goBack();
            return;
        }
        if (uiEvent instanceof SettingsRowClick) {
            // Linear search of RemoveIfPredicate.ENTRIES for the entry whose id equals the clicked
            // row id. An unknown id leaves next null, and the click is ignored.
            Iterator it = RemoveIfPredicate.ENTRIES.iterator();
            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object candidate = it.next();
                if (((RemoveIfPredicate) candidate).id == ((SettingsRowClick) uiEvent).rowId) {
                    next = candidate;
                    break;
                }
            }
            RemoveIfPredicate removeIfPredicate = (RemoveIfPredicate) next;
            if (removeIfPredicate != null) {
                // Routing depends on entry order: ordinals 0 to 3 go to mobile network, Wi-Fi,
                // keep time and storage. Reordering the entries changes where rows lead.
                int ordinal = removeIfPredicate.ordinal();
                if (ordinal == 0) {
                    composeRouter.push(new MainScreenAction.SettingsDataNetwork(NetworkType.MOBILE));
                    return;
                }
                if (ordinal == 1) {
                    composeRouter.push(new MainScreenAction.SettingsDataNetwork(NetworkType.WIFI));
                    return;
                } else if (ordinal == 2) {
                    composeRouter.push(MainScreenAction.SettingsDataKeep.INSTANCE);
                    return;
                } else {
                    // Any entry past the fourth reaches this throw, so each added entry needs its
                    // own branch.
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    composeRouter.push(MainScreenAction.SettingsDataStorage.INSTANCE);
                    return;
                }
            }
            return;
        }
        // Once back and row clicks are handled, only ResetClick is accepted; any other intent
        // throws.
        if (!uiEvent.equals(ResetClick.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // A reset click doesn't reset anything directly. It emits the dialog event, and the reset
        // starts only in onAlertDismissed.
        eventLiveData.i(new ShowResetDialogEvent());
    }
}
