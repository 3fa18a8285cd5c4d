/*
 * Holds the keyword rule screen's logic. The constructor publishes a loading state and starts
 * fetching the TelnoNor config; handleAction routes list clicks and the back action; the alert
 * callbacks decide whether to leave the screen. Fetch and update results arrive through
 * ViewQueryAction and CacheUpdateAction callbacks bound to this instance. The attachment toggle
 * reads the config field, so it has an effect only once that field holds a value.
 */
package app.state2;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.compose.nav.ComposeRouter;
import app.dispatch.ops.CacheUpdateAction;
import app.dispatch.ops.ViewQueryAction;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.updatable.Updatable;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import kotlin.collections.EmptyList;

import java.util.Iterator;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

public final class KeywordRuleViewModel extends BaseViewModel implements AlertCallback {
    public final TelnoNorUpdateUseCase configUpdater;
    /**
     * Not set in the constructor; while it or its value is null, the toggle click is ignored.
     */
    public Updatable<TelnoNor> config;
    public final ComposeRouter router;

    public interface AssistedFactory extends ViewModelAssistedFactory<KeywordRuleViewModel> {
    }

    public KeywordRuleViewModel(SavedStateHandle savedStateHandle, ComposeRouter router, TelnoNorGetUseCase configGetter, TelnoNorUpdateUseCase configUpdater) {
        super(savedStateHandle);
        this.router = router;
        this.configUpdater = configUpdater;
        // Set before the fetch starts, so the view first renders the loading view over an empty
        // list.
        this.stateLiveData.setValue(new KeywordRuleViewState(true, EmptyList.INSTANCE));
        kotlinx.coroutines.CoroutineScope context = ViewModelKt.getViewModelScope(this);
        configGetter.execute(context, new ViewQueryAction(6, this));
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        RuleAction ruleAction = (RuleAction) uiEvent;
        // DataFileManager.instance is the back action and leaves the screen at once.
        if (ruleAction.equals(DataFileManager.instance)) {
            this.router.goBack();
            return;
        }

        if (!(ruleAction instanceof RuleSelectAction)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        // A code with no matching FlagsContinuation entry leaves c null, and the click is ignored.
        int code = ((RuleSelectAction) ruleAction).code;
        FlagsContinuation c = null;
        Iterator<FlagsContinuation> const_entries = FlagsContinuation.entries.iterator();
        while (const_entries.hasNext()) {
            FlagsContinuation continuation = const_entries.next();
            if (continuation.code == code) {
                c = continuation;
                break;
            }
        }

        if (c != null) {
            // Branches on ordinal, so reordering the entries changes what each click does. 0 goes
            // to subject keywords, 1 toggles, 2 goes to attachment keywords.
            int i = c.ordinal();
            if (i == 0) {
                this.router.push(MainScreenAction.SettingsNotificationRuleKeywordSubject.INSTANCE);
            } else if (i == 1) {
                Updatable<TelnoNor> updatable = this.config;
                if (updatable != null) {
                    TelnoNor telnoNor = updatable.getValue();
                    if (telnoNor != null) {
                        MutableLiveData stateLiveData = this.stateLiveData;
                        KeywordRuleViewState w = (KeywordRuleViewState) stateLiveData.getValue();
                        if (w != null) {
                            // Keeps the current list and turns loading on, so the rows stay
                            // visible while the update runs.
                            KeywordRuleViewState viewState = KeywordRuleViewState.copyWithLoading(w, true);
                            stateLiveData.setValue(viewState);
                        }

                        kotlinx.coroutines.CoroutineScope context = ViewModelKt.getViewModelScope(this);
                        // Sends the inverse of the current attachment flag, for example true when
                        // the rule is off, with the other fields left null.
                        TelnoNorUpdate config = new TelnoNorUpdate(null, null, null, null, null, null, null, null, null, null, null, null, Boolean.valueOf(!telnoNor.ruleByAttachmentEnabled), null, null, null, null, null, null, 520191, null);
                        this.configUpdater.execute(context, config, new CacheUpdateAction(2, this));
                    }
                }
            } else if (i == 2) {
                this.router.push(MainScreenAction.SettingsNotificationRuleKeywordAttachment.INSTANCE);
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void onAlertAction(String alertId, String action, Bundle params) {
    }

    @Override
    public final void onAlertDismissed(String alertId, String action, Bundle params) {
        // Only the "get_error" alert leaves the screen; dismissing "update_error" or any other id
        // keeps it open.
        if (alertId.equals("get_error")) {
            this.router.goBack();
        }
    }
}
