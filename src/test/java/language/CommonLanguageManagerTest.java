package language;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.core.os.LocaleListCompat;

import app.model2.ApplicationLanguage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app language the system locales give when the user picked none in the language settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class CommonLanguageManagerTest {

    @Test
    public void theFirstSupportedSystemLanguageWinsElseEnglish() {
        assertEquals(ApplicationLanguage.UKRAINIAN, CommonLanguageManager.resolveLocale(LocaleListCompat.forLanguageTags("de-DE,uk-UA,ru-RU")));
        assertEquals(ApplicationLanguage.RUSSIAN, CommonLanguageManager.resolveLocale(LocaleListCompat.forLanguageTags("RU")));
        assertEquals(ApplicationLanguage.ENGLISH, CommonLanguageManager.resolveLocale(LocaleListCompat.forLanguageTags("fr-FR,de")));
        assertEquals(ApplicationLanguage.ENGLISH, CommonLanguageManager.resolveLocale(LocaleListCompat.getEmptyLocaleList()));
    }
}
