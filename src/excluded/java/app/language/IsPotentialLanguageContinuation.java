/*
 * Suspension state for GoogleMlKitTranslationLanguageDetector.isPotentialLanguage, keeping the
 * Language in the language field so it is still available after the method suspends and resumes.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import translation.model.Language;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitTranslationLanguageDetector", f = "GoogleMlKitTranslationLanguageDetector.kt", l = 49, m = "isPotentialLanguage")
public final class IsPotentialLanguageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Language language;

    public final GoogleMlKitTranslationLanguageDetector owner;

    public IsPotentialLanguageContinuation(GoogleMlKitTranslationLanguageDetector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both text and language are passed as null here; the saved Language stays in the language
        // field of this object.
        return this.owner.isPotentialLanguage(null, null, this);
    }
}
