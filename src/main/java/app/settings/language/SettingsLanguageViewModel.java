/*
 * Holds the language screen's state and applies the user's choice. The constructor publishes a
 * loading state with no items, then collects the language manager's locale flow in viewModelScope,
 * so each emission rebuilds the list through ObserveApplicationLanguage. handleAction turns
 * BackClicked into navigation and ItemClicked into a setLocale call, posting ShowGeneralError if
 * that call throws.
 */
package app.settings.language;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import language.LanguageManager;

import app.listitem.ListItem;

import app.model2.ApplicationLanguage;
import app.model2.ApplicationLocale;

import app.compose.nav.ComposeRouter;

import app.format2.FormattedText;
import app.format2.PendingLiveData;

public final class SettingsLanguageViewModel extends BaseViewModel {
    public final ComposeRouter navigator;
    public final LanguageManager languageController;

    public SettingsLanguageViewModel(SavedStateHandle savedStateHandle, ComposeRouter navigator, LanguageManager languageController) {
        super(savedStateHandle);
        this.navigator = navigator;
        this.languageController = languageController;
        // The loading state stays until the first locale emission replaces it.
        this.stateLiveData.setValue(new SettingsLanguageViewState(true, EmptyList.INSTANCE));
        MutableStateFlow localeInfo = languageController.getLocaleInfo();
        ObserveApplicationLanguage observeApplicationLanguage = new ObserveApplicationLanguage(this, null);
        // Collection ends when viewModelScope is cancelled along with the view model.
        FlowKt.launchIn(FlowKt.onEach(localeInfo, observeApplicationLanguage), ViewModelKt.getViewModelScope(this));
    }

    @Override
    public final void handleAction(UiEvent event) {
        SettingsLanguageIntent action = (SettingsLanguageIntent) event;
        if (action.equals(SettingsLanguageIntent.BackClicked.INSTANCE)) {
            this.navigator.goBack();
        } else {
            if (!(action instanceof SettingsLanguageIntent.ItemClicked)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            SettingsLanguageIntent.ItemClicked itemClicked = (SettingsLanguageIntent.ItemClicked) action;
            this.languageController.getLocaleInfo().getValue();
            ApplicationLocale state = (ApplicationLocale) this.languageController.getLocaleInfo().getValue();
            PendingLiveData pendingLiveData = this.eventLiveData;
            long id = itemClicked.itemId;
            // Item id -1 selects the system language
            if (id == -1L && !state.isSystem) {
                try {
                    this.languageController.setLocale(null);
                    return;
                } catch (Throwable unused) {
                    pendingLiveData.postValue(SettingsLanguageEffect.ShowGeneralError.INSTANCE);
                    return;
                }
            }
            // Any other id is used as an index into entries. An out-of-range id, or -1 while the
            // system language is already set, gives null, and the click is ignored.
            ApplicationLanguage applicationLanguage = CollectionsKt.getOrNull(ApplicationLanguage.entries, (int) id);
            if (applicationLanguage == null) {
                return;
            }
            // Skips the call when that language is already chosen explicitly; choosing it while
            // the app follows the system still switches to it.
            if (state.isSystem || applicationLanguage != state.language) {
                try {
                    this.languageController.setLocale(applicationLanguage);
                } catch (Throwable unused2) {
                    // postValue delivers the error to the fragment even when it is posted off the
                    // main thread.
                    pendingLiveData.postValue(SettingsLanguageEffect.ShowGeneralError.INSTANCE);
                }
            }
        }
    }

    /**
     * Builds one radio row: the id is the ordinal, the label is picked by ordinal, and the row is
     * checked only when the locale is not the system one and names this language. For example, an
     * explicit English locale checks only English, and a system locale checks none of the three.
     */
    public static ListItem.RadioButton createLanguageItem(ApplicationLanguage applicationLanguage, ApplicationLocale applicationLocale) {
        long ordinal = applicationLanguage.ordinal();
        int iOrdinal = applicationLanguage.ordinal();
        int i = 2131886410;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    i = 2131886411;
                } else {
                    // An enum entry past the third has no label and throws here.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            } else {
                i = 2131886412;
            }
        }
        return new ListItem.RadioButton(ordinal, new FormattedText.ResourceIdText(i), false, !applicationLocale.isSystem && applicationLanguage == applicationLocale.language);
    }

    public interface SettingsLanguageViewModelFactory extends ViewModelAssistedFactory<SettingsLanguageViewModel> {
    }
}
