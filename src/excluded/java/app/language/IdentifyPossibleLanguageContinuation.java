/*
 * Suspension state for GoogleMlKitLanguageDetector.identifyPossibleLanguage. The method is resumed
 * by calling it again with this object after result and label are updated.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitLanguageDetector", f = "GoogleMlKitLanguageDetector.kt", l = 42, m = "identifyPossibleLanguage")
public final class IdentifyPossibleLanguageContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final GoogleMlKitLanguageDetector owner;

    /**
     * The owner is kept so that invokeSuspend can call back into the same detector instance.
     */
    public IdentifyPossibleLanguageContinuation(GoogleMlKitLanguageDetector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.identifyPossibleLanguage(null, this);
    }
}
