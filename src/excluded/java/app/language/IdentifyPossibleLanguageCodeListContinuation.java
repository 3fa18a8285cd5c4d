/*
 * Suspension state for GoogleMlKitLanguageDetector.identifyPossibleLanguageCodeList, holding the
 * resume label and the value delivered on resumption. invokeSuspend hands both back by calling
 * that method with this object.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitLanguageDetector", f = "GoogleMlKitLanguageDetector.kt", l = 47, m = "identifyPossibleLanguageCodeList")
public final class IdentifyPossibleLanguageCodeListContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final GoogleMlKitLanguageDetector owner;

    public IdentifyPossibleLanguageCodeListContinuation(GoogleMlKitLanguageDetector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the low bits of label still name the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.identifyPossibleLanguageCodeList(null, this);
    }
}
