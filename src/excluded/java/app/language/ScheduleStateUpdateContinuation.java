/*
 * Suspension state for GoogleMlKitTranslationLanguageModelManager.scheduleStateUpdateAction. It
 * carries the ModelAction in action and an M5.c_2 in mutex across suspension.
 */
package app.language;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Metadata that debuggers use to tie this object to scheduleStateUpdateAction.
 */
@DebugMetadata(c = "com.example.app.core.language.GoogleMlKitTranslationLanguageModelManager", f = "GoogleMlKitTranslationLanguageModelManager.kt", l = 179, m = "scheduleStateUpdateAction")
public final class ScheduleStateUpdateContinuation extends ContinuationImpl {
    public M5.c_2 mutex;
    public Object result;
    public int label;
    public GoogleMlKitTranslationLanguageModelManager.ModelAction action;
    public final GoogleMlKitTranslationLanguageModelManager owner;

    public ScheduleStateUpdateContinuation(GoogleMlKitTranslationLanguageModelManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption by setting the sign bit of label, while the bits that hold its resume
        // point stay the same.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleStateUpdateAction(null, this);
    }
}
