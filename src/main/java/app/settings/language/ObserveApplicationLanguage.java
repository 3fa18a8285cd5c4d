/*
 * Runs each time the language manager's locale flow emits. The view model attaches it with onEach;
 * invoke makes a fresh copy holding the emitted ApplicationLocale, and invokeSuspend rebuilds the
 * whole language list from it. The list is published through the view model's stateLiveData with
 * loading turned off, replacing the empty loading state the view model's constructor sets.
 */
package app.settings.language;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.listitem.ListItem;

import app.model2.ApplicationLanguage;
import app.model2.ApplicationLocale;

import kotlin.jvm.functions.Function2;

import app.format2.FormattedText;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.presentation.fragment.settings.language.SettingsLanguageViewModel$observeApplicationLanguage$1", f = "SettingsLanguageViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveApplicationLanguage extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // The ApplicationLocale this run works on; only create sets it.
    public Object latestState;
    public final SettingsLanguageViewModel this$0;

    public ObserveApplicationLanguage(SettingsLanguageViewModel settingsLanguageViewModel, kotlin.coroutines.Continuation<? super ObserveApplicationLanguage> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = settingsLanguageViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplicationLocale latestState = (ApplicationLocale) obj;
        // obj is the emitted locale and obj2 the continuation; each call builds its own instance,
        // so separate emissions never share latestState.
        return ((ObserveApplicationLanguage) create(latestState, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object latestState, kotlin.coroutines.Continuation continuation) {
        SettingsLanguageViewModel settingsLanguageViewModel = this.this$0;
        ObserveApplicationLanguage observeApplicationLanguage = new ObserveApplicationLanguage(settingsLanguageViewModel, continuation);
        observeApplicationLanguage.latestState = latestState;
        return observeApplicationLanguage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine resumed with one.
        ResultKt.throwOnFailure(result);
        ApplicationLocale currentLocale = (ApplicationLocale) this.latestState;
        this.this$0.languageController.getLocaleInfo().getValue();
        MutableLiveData stateLiveData = this.this$0.stateLiveData;
        ApplicationLanguage applicationLanguage = ApplicationLanguage.UKRAINIAN;
        // Row ids are enum ordinals, which handleAction maps back through
        // ApplicationLanguage.entries.
        ListItem.RadioButton ukrainianItem = SettingsLanguageViewModel.createLanguageItem(applicationLanguage, currentLocale);
        ApplicationLanguage applicationLanguage2 = ApplicationLanguage.RUSSIAN;
        ListItem.RadioButton russianItem = SettingsLanguageViewModel.createLanguageItem(applicationLanguage2, currentLocale);
        ApplicationLanguage applicationLanguage3 = ApplicationLanguage.ENGLISH;
        ListItem.RadioButton englishItem = SettingsLanguageViewModel.createLanguageItem(applicationLanguage3, currentLocale);
        FormattedText.ResourceIdText systemText = new FormattedText.ResourceIdText(2131886409);
        boolean isSystem = currentLocale.isSystem;
        // The last item follows the system language
        List list = CollectionsKt.listOf(new ListItem[]{ukrainianItem, russianItem, englishItem, new ListItem.RadioButton(-1L, systemText, false, isSystem)});
        // LiveData.setValue needs the main thread, which viewModelScope, where this flow is
        // collected, runs on.
        stateLiveData.setValue(new SettingsLanguageViewState(false, list));
        return Unit.INSTANCE;
    }
}
