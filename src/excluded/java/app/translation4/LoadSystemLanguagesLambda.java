package app.translation4;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Has no suspension points; it only hands the current quota to notifyModelsReady.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.translation.DataTranslationModelManager$loadSystemLanguages$1", f = "DataTranslationModelManager.kt", l = {}, m = "invokeSuspend")
public final class LoadSystemLanguagesLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final DataTranslationModelManager this$0;

    public LoadSystemLanguagesLambda(DataTranslationModelManager dataTranslationModelManager, kotlin.coroutines.Continuation<? super LoadSystemLanguagesLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = dataTranslationModelManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Builds a fresh instance for each invocation. The scope argument is not kept, since r
        // ignores it.
        return ((LoadSystemLanguagesLambda) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadSystemLanguagesLambda(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        DataTranslationModelManager manager = this.this$0;
        // Reads the quota when this runs, not when the lambda is created.
        DataTranslationModelManager.notifyModelsReady(manager, manager.quota.get());
        return Unit.INSTANCE;
    }
}
