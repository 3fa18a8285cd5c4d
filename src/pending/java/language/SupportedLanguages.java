package language;

import A5.A_2;
import A5.F_2;

import app.continuations.EmptyResultHandler;
import app.model2.ApplicationLanguage;

import d5.q_2;

import java.util.HashSet;

public final class SupportedLanguages {

    /**
     * Filled once at class load from ApplicationLanguage.entries; resolveLocale and setLocale
     * check language codes against it.
     */
    public static final HashSet supportedLanguages;

    static {

        supportedLanguages = A_2.o(new F_2<>(new q_2(ApplicationLanguage.entries), new EmptyResultHandler(1)));
    }
}
