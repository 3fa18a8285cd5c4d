/*
 * Drives the keywords screen: construction publishes a loading state with no items and starts the
 * get use case. After that, handleAction turns a back action into navigation, and item clicks,
 * keyed by item id, into dialog events or an edit screen. As the alert callback it acts only on
 * dismissals: it leaves the screen when the load-failure alert closes, and it sends an update
 * built with an empty list once remove-all is confirmed.
 */
package app.evvara;

import app.alert.AlertCallback;
import app.compose.nav.ComposeRouter;
import app.dialog.event.LoadHandler;
import app.dialog.event.UpdateHandler;
import app.format2.PendingLiveData;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import app.updatable.MappedUpdatable;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

public final class KeywordsViewModel extends BaseViewModel implements AlertCallback {
    /**
     * Keyword list source, assigned outside this class; while it is null or holds no value, add
     * and keyword clicks do nothing.
     */
    public MappedUpdatable keywordsLiveData;
    public final TelnoNorUpdateUseCase telnoNorUpdater;
    public final ComposeRouter repository;

    public interface Factory extends ViewModelAssistedFactory<KeywordsViewModel> {
    }

    public KeywordsViewModel(SavedStateHandle handle, ComposeRouter repository, TelnoNorGetUseCase telnoNorGetter, TelnoNorUpdateUseCase telnoNorUpdater) {
        super(handle);
        this.repository = repository;
        this.telnoNorUpdater = telnoNorUpdater;
        // Starts in loading with no items, so the first render shows progress over an empty list.
        this.stateLiveData.setValue(new KeywordsViewState(true, kotlin.collections.EmptyList.INSTANCE));
        telnoNorGetter.invoke(ViewModelKt.getViewModelScope(this), new LoadHandler(2, this));
    }

    @Override
    public final void handleAction(UiEvent action) {
        boolean isBack = action.equals(BackAction.instance);
        ComposeRouter composeRouter = this.repository;
        if (isBack) {
            composeRouter.goBack();
            return;
        }
        if (!(action instanceof ItemClickAction)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        long id = ((ItemClickAction) action).itemId;
        PendingLiveData<KeywordsEvent> pendingLiveData = this.eventLiveData;
        // negative ids belong to the add and remove-all buttons, other ids are keyword positions
        if (id == -1) {
            MappedUpdatable mappedUpdatable = this.keywordsLiveData;
            if (mappedUpdatable != null) {
                List list = (List) mappedUpdatable.getValue();
                if (list != null) {
                    // At most 20 keywords are allowed: a list of 20 or more opens the full dialog,
                    // while 19 still opens the add dialog.
                    if (list.size() >= 20) {
                        pendingLiveData.setValue(ShowKeywordsFullDialogEvent.instance);
                        return;
                    } else {
                        pendingLiveData.setValue(ShowAddKeywordDialogEvent.instance);
                        return;
                    }
                }
                return;
            }
            return;
        }
        if (id == -2) {
            pendingLiveData.setValue(new ShowRemoveAllKeywordsDialogEvent());
            return;
        }
        MappedUpdatable mappedUpdatable2 = this.keywordsLiveData;
        if (mappedUpdatable2 != null) {
            List list2 = (List) mappedUpdatable2.getValue();
            if (list2 != null) {
                // The id is narrowed to int and used as a list position, matching the ids
                // KeywordsListBuilder gives keyword rows; getOrNull returns null for a negative id
                // such as -5 or one past the end, so such clicks do nothing.
                String str = (String) kotlin.collections.CollectionsKt.getOrNull(list2, (int) id);
                if (str != null) {
                    composeRouter.push(new MainScreenAction.SettingsNotificationRuleKeywordAttachmentEdit(str));
                }
            }
        }
    }

    /**
     * Left empty: this view model reacts to alerts only in onAlertDismissed, which also receives
     * the chosen action id.
     */
    @Override
    public final void onAlertAction(String str, String str2, Bundle bundle) {
    }

    @Override
    public final void onAlertDismissed(String str, String actionId, Bundle bundle) {
        if (str.equals("get_imn_config_failed")) {
            this.repository.goBack();
            return;
        }
        // Dismissing the remove-all dialog any other way, such as with cancel, changes nothing; on
        // confirmation the state switches to loading, keeping its items, before the update is
        // sent.
        if (str.equals("remove_all_keywords") && kotlin.jvm.internal.Intrinsics.areEqual(actionId, "remove_all_keywords_remove")) {
            MutableLiveData liveData = this.stateLiveData;
            KeywordsViewState keywordsViewState = (KeywordsViewState) liveData.getValue();
            if (keywordsViewState != null) {
                liveData.setValue(KeywordsViewState.withLoading(keywordsViewState, true));
            }
            this.telnoNorUpdater.invoke(ViewModelKt.getViewModelScope(this), new TelnoNorUpdate(null, null, null, null, null, null, null, null, null, null, null, null, null, kotlin.collections.EmptyList.INSTANCE, null, null, null, null, null, 516095, null), new UpdateHandler(2, this));
        }
    }
}
