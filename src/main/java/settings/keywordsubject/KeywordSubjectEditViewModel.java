/*
 * ViewModel of the keyword edit screen. It holds the keyword it was created with, turns the
 * fragment's actions into EditViewState updates and one-off events, and starts the save coroutine.
 * A boolean from ChannelFactory.savedState under the key is_keyword_shown starts false; the
 * constructor sends the initial SetTextEvent only while it is false, then sets it to true. Saving
 * and errors both update stateLiveData through EditViewState.copy with mask 1, changing only the
 * loading flag, while text changes use mask 2, changing only the clear flag.
 */
package settings.keywordsubject;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.compose.nav.ComposeRouter;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.mail.facade.ObservableProperty;

import flow.combine.TextChecker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class KeywordSubjectEditViewModel extends BaseViewModel implements AlertCallback {
    
    /**
     * Property reference for the saved-state boolean, passed to ObservableProperty.setValue as the
     * property being written.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
        new MutablePropertyReference1Impl(KeywordSubjectEditViewModel.class, "isKeywordShown", "isKeywordShown()Z", 0)
    };

    public final String keyword;

    public final ComposeRouter navigator;

    public final TelnoNorGetUseCase saveUseCase;

    public final TelnoNorUpdateUseCase notifier;

    public KeywordSubjectEditViewModel(
        final SavedStateHandle handle,
        final String keyword,
        final ComposeRouter navigator,
        final TelnoNorGetUseCase saveUseCase,
        final TelnoNorUpdateUseCase notifier
    ) {
        super(handle);

        this.keyword = keyword;
        this.navigator = navigator;
        this.saveUseCase = saveUseCase;
        this.notifier = notifier;

        ObservableProperty observableProperty = app.coroutine.ChannelFactory.savedState(
            handle,
            false,
            "is_keyword_shown"
        );

        // The initial state exists before any action arrives, so the copy calls in the other
        // methods find a non-null value; a null state would make them skip the update.
        stateLiveData.setValue(new EditViewState(false, false));

        ObservableProperty observableProperty2 = observableProperty;
        KProperty dep = delegatedProperties[0];
        Boolean booleanValue = (Boolean)observableProperty2.value;
        // Fills the field with the stored keyword; setting the flag to true then stops this from
        // repeating while it stays true.
        if (!booleanValue) {
            eventLiveData.setValue(new SetTextEvent(keyword));

            KProperty dep3 = delegatedProperties[0];
            observableProperty2.setValue(dep3, true);
        }
    }

    public final void saveKeyword(final String newKeyword, final boolean goBack) {
        MutableLiveData stateLiveData = this.stateLiveData;
        Object data = stateLiveData.getValue();
        if (data != null) {
            // Mask 1 keeps the clear flag and sets loading to true; for example, (true, false)
            // becomes (true, true).
            data = EditViewState.copy(
                (EditViewState) data,
                false,
                true,
                1
            );
            stateLiveData.setValue(data);
        }

        // EditKeywordContinuation receives this ViewModel, goBack and the new keyword, and it runs
        // in viewModelScope, so it is cancelled when the ViewModel is cleared.
        kotlinx.coroutines.BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new EditKeywordContinuation(this, goBack, newKeyword, null));    
    }

    public final void showError(final int dialogMessageRes, final Integer dialogNextButtonRes) {
        MutableLiveData stateLiveData = this.stateLiveData;
        Object data = stateLiveData.getValue();
        if (data != null) {
            // Mask 1 again, now clearing loading: (true, true) becomes (true, false) before the
            // dialog event is posted.
            data = EditViewState.copy(
                (EditViewState) data,
                false,
                false,
                1
            );
            stateLiveData.setValue(data);
        }

        // The dialog always uses alert id error_try_later and cancel id cancel, which
        // onAlertDismissed relies on.
        ShowErrorDialogEvent err = new ShowErrorDialogEvent(dialogMessageRes, dialogNextButtonRes);
        eventLiveData.setValue(err);
    }

    public interface Factory extends ViewModelFactory<KeywordSubjectEditViewModel> {
        KeywordSubjectEditViewModel create(SavedStateHandle handle, String str);
    }

    @Override
    public void onAlertAction(final String str, final String str2, final Bundle bundle) {}

    @Override
    public void onAlertDismissed(final String alertId, final String what, final Bundle bundle) {
        // Navigates back only when the error dialog is dismissed with the cancel id; any other
        // alert or reason leaves the screen open.
        if (alertId.equals("error_try_later") && Intrinsics.areEqual(what, "cancel")) {
            this.navigator.goBack();
        }
    }

    @Override
    public final void handleAction(final UiEvent uiEvent) {
        // Any UiEvent that is not a KeywordAction fails this cast, and an unknown KeywordAction
        // subclass throws NoWhenBranchMatchedException.
        Object data = (KeywordAction)uiEvent;
        boolean hasText;
        if (data instanceof BackClickedAction) {
            BackClickedAction backClickedAction = (BackClickedAction)data;
            // The value returned by kotlin.text.StringsKt.trim, not the raw text, is compared, checked and saved.
            CharSequence charSequence = kotlin.text.StringsKt.trim(backClickedAction.newKeywordName);
            String string = charSequence.toString();
            boolean value = Intrinsics.areEqual(string, this.keyword);
            // Example: with keyword foo, the text " foo " trims to an equal value, so the screen
            // closes without saving.
            if (value) {
                this.navigator.goBack();
            } else {
                // Empty text shows an error instead of saving. Blank text, the keyword check of the
                // add screen, gets a different message.
                if (string.length() == 0) {
                    showError(2131887434, 2131887433);
                } else {
                    boolean valid = TextChecker.isNotBlank(string);
                    if (!valid) {
                        showError(2131887437, 2131887433);
                    } else {
                        saveKeyword(string, false);
                    }
                }
            }
        } else {
            if (data.equals(SaveAction.INSTANCE)) {
                saveKeyword(this.keyword, true);
            } else if (data.equals(ClearAction.INSTANCE)) {
                // Only an event is sent; the state changes once the fragment's text watcher
                // reports the emptied field as a TextChangedAction.
                SetTextEvent setTextEvent = new SetTextEvent("");
                eventLiveData.setValue(setTextEvent);
            } else if (data instanceof TextChangedAction) {
                TextChangedAction textChangedAction = (TextChangedAction)data;
                MutableLiveData stateLiveData = this.stateLiveData;
                Object data2 = stateLiveData.getValue();
                if (data2 != null) {
                    // Example: text "a" gives a clear flag of true with loading kept, and empty
                    // text gives false with loading kept, since mask 2 keeps only the loading
                    // flag.
                    hasText = textChangedAction.text.length() <= 0 ? false : true;
                    data2 = EditViewState.copy(
                        (EditViewState) data2,
                        hasText,
                        false,
                        2
                    );
                    stateLiveData.setValue(data2);
                }
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }
}
