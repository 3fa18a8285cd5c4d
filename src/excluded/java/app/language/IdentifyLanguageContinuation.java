/*
 * Suspension state for GoogleMlKitLanguageDetector.identifyLanguage: invokeSuspend stores the
 * resumed value in result, marks label and calls identifyLanguage again with this continuation,
 * which continues from the saved point.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Lets debuggers and stack traces map this object back to identifyLanguage in its source file.
 */
@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitLanguageDetector", f = "GoogleMlKitLanguageDetector.kt", l = 34, m = "identifyLanguage")
public final class IdentifyLanguageContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final GoogleMlKitLanguageDetector owner;

    public IdentifyLanguageContinuation(GoogleMlKitLanguageDetector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.identifyLanguage(null, this);
    }
}
