/*
 * Suspension state for GoogleMlKitTranslationLanguageDetector.detect. Unlike the detect
 * continuation of GoogleMlKitLanguageDetector, it saves no text, only the label and the resumed
 * value.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitTranslationLanguageDetector", f = "GoogleMlKitTranslationLanguageDetector.kt", l = 34, m = "detect")
public final class TranslationDetectContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final GoogleMlKitTranslationLanguageDetector owner;

    public TranslationDetectContinuation(GoogleMlKitTranslationLanguageDetector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls detect again with this object, so it continues from the point recorded in label.
        return this.owner.detect(null, this);
    }
}
