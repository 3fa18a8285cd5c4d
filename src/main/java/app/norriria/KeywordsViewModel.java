/*
 * Backs the keyword list screen. It starts with a loading state and an empty list, asks the get
 * use case for the configuration right away, and turns item clicks into dialogs or navigation.
 * Alert dismissals either close the screen when loading failed or send an update that clears the
 * keywords. The keyword list is read from keywordsFlow, which is assigned elsewhere; until it
 * holds a list, clicks on the add item and on keywords do nothing.
 */
package app.norriria;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import app.compose.nav.ComposeRouter;
import app.db.GroupQueryHelper;
import app.format2.PendingLiveData;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.mail.handler.ResultDispatcher;
import app.updatable.MappedUpdatable;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import android.os.Bundle;

import java.util.List;

import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

public final class KeywordsViewModel extends BaseViewModel implements AlertCallback {

    /**
     * Null until assigned. Every click path that reads it checks both the flow and its value for
     * null.
     */
    public MappedUpdatable keywordsFlow;
    public final ComposeRouter router;
    public final TelnoNorUpdateUseCase updateTelnoNorUseCase;

    public KeywordsViewModel(SavedStateHandle savedStateHandle, ComposeRouter router, TelnoNorGetUseCase getTelnoNorUseCase, TelnoNorUpdateUseCase updateTelnoNorUseCase) {
        super(savedStateHandle);
        this.router = router;
        this.updateTelnoNorUseCase = updateTelnoNorUseCase;
        this.stateLiveData.setValue(new SettingsNotificationRuleKeywordSubjectViewState(true, EmptyList.INSTANCE));
        // The result goes to a ResultDispatcher holding this view model. The work runs in
        // viewModelScope, so it is cancelled when the model is cleared.
        getTelnoNorUseCase.invoke(ViewModelKt.getViewModelScope(this), new ResultDispatcher(2, this));
    }

    @Override
    public final void onAlertAction(String str, String str2, Bundle bundle) {
    }

    @Override
    public final void onAlertDismissed(String alertId, String event, Bundle params) {
        if (alertId.equals("get_imn_config_failed")) {
            this.router.goBack();
            return;
        }
        // Only the remove button of that alert triggers an update; dismissing it any other way
        // changes nothing.
        if (alertId.equals("remove_all_keywords") && Intrinsics.areEqual(event, "remove_all_keywords_remove")) {
            // The update leaves most fields null and carries only a FALSE flag and an empty list.
            TelnoNorUpdate telnoNorUpdate = new TelnoNorUpdate(null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.FALSE, EmptyList.INSTANCE, null, null, null, 475135, null);
            MutableLiveData mutableLiveData = this.stateLiveData;
            Object value = mutableLiveData.getValue();
            // A copy built with true replaces the current state before the update starts. When no
            // state has been set, this step is skipped.
            if (value != null) {
                mutableLiveData.setValue(SettingsNotificationRuleKeywordSubjectViewState.copy((SettingsNotificationRuleKeywordSubjectViewState) value, null, true, 1));
            }
            this.updateTelnoNorUseCase.invoke(ViewModelKt.getViewModelScope(this), telnoNorUpdate, new GroupQueryHelper(1, this));
        }
    }

    @Override
    public final void handleAction(UiEvent action) {
        KeywordsEvent event = (KeywordsEvent) action;
        boolean isBackClicked = event.equals(BackClicked.INSTANCE);
        ComposeRouter router = this.router;
        if (isBackClicked) {
            router.goBack();
            return;
        }
        if (!(event instanceof ItemClicked)) {
            throw new NoWhenBranchMatchedException();
        }
        long position = ((ItemClicked) event).position;
        PendingLiveData<KeywordsEffect> pendingLiveData = this.eventLiveData;
        // -1 is the add-keyword item, -2 the remove-all item
        if (position == -1L) {
            MappedUpdatable mappedUpdatable = this.keywordsFlow;
            if (mappedUpdatable != null) {
                List list = (List) mappedUpdatable.getValue();
                if (list != null) {
                    // 20 keywords is the cap. At 20 or more the full dialog is shown instead of
                    // the add dialog, so a list of 19 still allows adding.
                    if (list.size() >= 20) {
                        pendingLiveData.emit(ShowKeywordsFullDialogEvent.INSTANCE);
                        return;
                    }
                    pendingLiveData.emit(ShowAddKeywordDialogEvent.INSTANCE);
                    return;
                }
            }
        } else {
            if (position == -2L) {
                pendingLiveData.emit(new ShowRemoveAllKeywordsDialogEvent());
                return;
            }
            MappedUpdatable mappedUpdatable2 = this.keywordsFlow;
            if (mappedUpdatable2 != null) {
                List list2 = (List) mappedUpdatable2.getValue();
                if (list2 != null) {
                    // Other positions are keyword indexes. getOrNull returns null outside 0 until
                    // the list size, so a stale index such as 5 on a three-item list opens
                    // nothing.
                    String str = (String) CollectionsKt.getOrNull(list2, (int) position);
                    if (str != null) {
                        router.push(new MainScreenAction.SettingsNotificationRuleKeywordSubjectEdit(str));
                    }
                }
            }
        }
    }

    public interface Factory extends ViewModelAssistedFactory<KeywordsViewModel> {
    }

    // eventLiveData and stateLiveData under the names the update result handler reads.
    public final PendingLiveData<KeywordsEffect> events = this.eventLiveData;
    /**
     * Field initializers run after the BaseViewModel constructor, so these aliases hold the live
     * data objects that constructor created.
     */
    public final MutableLiveData viewState = this.stateLiveData;
}
