/*
 * Suspension state for GoogleMlKitTranslationLanguageModelManager.removeUnusedModels. It keeps the
 * time argument in timestamp and a Set in models, so both last across its suspension points.
 */
package app.language;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitTranslationLanguageModelManager", f = "GoogleMlKitTranslationLanguageModelManager.kt", l = {68, 74}, m = "removeUnusedModels")
public final class RemoveUnusedModelsContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;
    public int label;
    public Set models;

    public final GoogleMlKitTranslationLanguageModelManager owner;

    public RemoveUnusedModelsContinuation(GoogleMlKitTranslationLanguageModelManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This call passes 0L for the time; the earlier time is held in timestamp.
        return this.owner.removeUnusedModels(0L, this);
    }
}
