/*
 * Suspension state for GoogleMlKitTranslationLanguageModelManager.updateState, which keeps two
 * s5.v_2 values in before and after, plus an M5.a_2 in mutex, across its suspension points.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitTranslationLanguageModelManager", f = "GoogleMlKitTranslationLanguageModelManager.kt", l = {179, 135, 148}, m = "updateState")
public final class UpdateStateContinuation extends ContinuationImpl {
    public s5.v_2 before;
    public s5.v_2 after;
    public Object result;
    public int label;
    public M5.a_2 mutex;
    public final GoogleMlKitTranslationLanguageModelManager owner;

    public UpdateStateContinuation(GoogleMlKitTranslationLanguageModelManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // updateState is called as a static method that takes the manager explicitly, so owner is
        // passed as its first argument instead of being the receiver.
        return GoogleMlKitTranslationLanguageModelManager.updateState(this.owner, this);
    }
}
