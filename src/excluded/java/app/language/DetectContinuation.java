/*
 * Keeps the state of GoogleMlKitLanguageDetector.detect across suspension: the resume label, the
 * latest result and the saved text. invokeSuspend records the result and calls detect again with
 * this object.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitLanguageDetector", f = "GoogleMlKitLanguageDetector.kt", l = {29, 29}, m = "detect")
public final class DetectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String text;

    public final GoogleMlKitLanguageDetector owner;

    public DetectContinuation(GoogleMlKitLanguageDetector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the resume point held in the low bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.detect(null, this);
    }
}
