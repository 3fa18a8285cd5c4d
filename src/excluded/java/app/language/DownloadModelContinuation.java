/*
 * Keeps the state of GoogleMlKitTranslationLanguageModelManager.downloadModel while it is
 * suspended: label marks where to resume, result holds the value delivered on resume, and language
 * keeps the argument across suspension.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitTranslationLanguageModelManager", f = "GoogleMlKitTranslationLanguageModelManager.kt", l = {56, 64}, m = "downloadModel")
public final class DownloadModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String language;

    public final GoogleMlKitTranslationLanguageModelManager owner;

    public DownloadModelContinuation(GoogleMlKitTranslationLanguageModelManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns on the sign bit and leaves the bits that mark the resume
        // point intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadModel(null, this);
    }
}
