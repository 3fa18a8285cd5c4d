/*
 * Suspension state for GoogleMlKitTranslationLanguageModelManager.writeState: on resumption the
 * value is stored in result, label gets its sign bit, and writeState is called again with this
 * continuation.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitTranslationLanguageModelManager", f = "GoogleMlKitTranslationLanguageModelManager.kt", l = {159, 159}, m = "writeState")
public final class WriteStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final GoogleMlKitTranslationLanguageModelManager owner;

    // completion is the caller's continuation, which is resumed when writeState finishes.
    public WriteStateContinuation(GoogleMlKitTranslationLanguageModelManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeState(null, this);
    }
}
