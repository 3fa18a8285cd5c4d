/*
 * Suspension state for GoogleMlKitTranslationLanguageModelManager.getDownloadedLanguages, which
 * saves no locals: it holds only the resume label and the value passed back when the coroutine
 * resumes.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitTranslationLanguageModelManager", f = "GoogleMlKitTranslationLanguageModelManager.kt", l = 107, m = "getDownloadedLanguages")
public final class GetDownloadedLanguagesContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final GoogleMlKitTranslationLanguageModelManager owner;

    /**
     * completion is the caller's continuation, which is resumed once getDownloadedLanguages
     * produces its list.
     */
    public GetDownloadedLanguagesContinuation(GoogleMlKitTranslationLanguageModelManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getDownloadedLanguages(this);
    }
}
