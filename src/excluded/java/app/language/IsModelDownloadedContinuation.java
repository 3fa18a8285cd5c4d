/*
 * Suspension state for GoogleMlKitTranslationLanguageModelManager.isModelDownloaded. Besides the
 * resume label and result, it keeps a CallbackSource in model so that value survives between
 * suspension points.
 */
package app.language;

import app.callback.CallbackSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitTranslationLanguageModelManager", f = "GoogleMlKitTranslationLanguageModelManager.kt", l = {101, 102}, m = "isModelDownloaded")
public final class IsModelDownloadedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public CallbackSource model;

    public final GoogleMlKitTranslationLanguageModelManager owner;

    public IsModelDownloadedContinuation(GoogleMlKitTranslationLanguageModelManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the resume point untouched; the method then receives this
        // object back as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isModelDownloaded(null, this);
    }
}
