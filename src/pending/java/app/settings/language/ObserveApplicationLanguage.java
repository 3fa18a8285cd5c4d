package app.settings.language;

import androidx.lifecycle.D_2;

import app.common.m_2;
import app.common.z_2;

import d5.l_2;

import java.util.List;

import app.listitem.ListItem;

import app.model2.ApplicationLanguage;
import app.model2.ApplicationLocale;

import app.functions.p_2;

import app.format2.FormattedText;

/**
 * Coroutine step run for each ApplicationLocale from getLocaleInfo(). It publishes the complete
 * item list.
 */
@i5.f_2(c = "net.calrarex.mail.presentation.fragment.settings.language.SettingsLanguageViewModel$observeApplicationLanguage$1", f = "SettingsLanguageViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveApplicationLanguage extends i5.j_2 implements p_2 {
    public Object latestState;
    public final SettingsLanguageViewModel this$0;

    public ObserveApplicationLanguage(SettingsLanguageViewModel settingsLanguageViewModel, g5.e_2<? super ObserveApplicationLanguage> continuation) {
        super(2, (g5.e_2) continuation);
        this.this$0 = settingsLanguageViewModel;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        ApplicationLocale latestState = (ApplicationLocale) obj;
        // Each value gets a fresh instance from r(), which carries that value into u().
        return ((ObserveApplicationLanguage) r((g5.e_2) obj2, latestState)).u(z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object latestState) {
        SettingsLanguageViewModel settingsLanguageViewModel = this.this$0;
        ObserveApplicationLanguage observeApplicationLanguage = new ObserveApplicationLanguage(settingsLanguageViewModel, continuation);
        observeApplicationLanguage.latestState = latestState;
        return observeApplicationLanguage;
    }

    @Override
    public final Object u(Object result) {
        m_2.a(result);
        // latestState is set by r() before u() runs.
        ApplicationLocale currentLocale = (ApplicationLocale) this.latestState;
        this.this$0.languageController.getLocaleInfo().getValue();
        D_2 stateLiveData = this.this$0.stateLiveData;
        ApplicationLanguage applicationLanguage = ApplicationLanguage.UKRAINIAN;
        // Order is Ukrainian, Russian, English, then system. Language ids are ordinals, and the
        // system item uses -1, as handleAction expects.
        ListItem.RadioButton ukrainianItem = SettingsLanguageViewModel.createLanguageItem(applicationLanguage, currentLocale);
        ApplicationLanguage applicationLanguage2 = ApplicationLanguage.RUSSIAN;
        ListItem.RadioButton russianItem = SettingsLanguageViewModel.createLanguageItem(applicationLanguage2, currentLocale);
        ApplicationLanguage applicationLanguage3 = ApplicationLanguage.ENGLISH;
        ListItem.RadioButton englishItem = SettingsLanguageViewModel.createLanguageItem(applicationLanguage3, currentLocale);
        FormattedText.ResourceIdText systemText = new FormattedText.ResourceIdText(2131886409);
        // At most one item is checked: the system item when isSystem is true, otherwise the
        // matching language.
        boolean isSystem = currentLocale.isSystem;
        // The last item follows the system language
        List list = l_2.f(new ListItem[]{ukrainianItem, russianItem, englishItem, new ListItem.RadioButton(-1L, systemText, false, isSystem)});
        // Hides loading now that the list is filled.
        stateLiveData.i(new SettingsLanguageViewState(false, list));
        return z_2.a;
    }
}
