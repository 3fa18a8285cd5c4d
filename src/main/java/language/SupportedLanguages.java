package language;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import app.continuations.EmptyResultHandler;
import app.model2.ApplicationLanguage;

import kotlin.sequences.Sequence;

import java.util.HashSet;

public final class SupportedLanguages {

    /**
     * Filled once at class load from ApplicationLanguage.entries; resolveLocale and setLocale
     * check language codes against it.
     */
    public static final HashSet supportedLanguages;

    static {

        supportedLanguages = SequencesKt.toHashSet(new TransformingSequence<>(kotlin.collections.CollectionsKt.asSequence(ApplicationLanguage.entries), new EmptyResultHandler(1)));
    }
}
