package app.translation4;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Has no suspension points; it only hands the current quota to notifyModelsReady.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.translation.DataTranslationModelManager$loadSystemLanguages$1", f = "DataTranslationModelManager.kt", l = {}, m = "invokeSuspend")
public final class LoadSystemLanguagesLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final DataTranslationModelManager this$0;

    public LoadSystemLanguagesLambda(DataTranslationModelManager dataTranslationModelManager, kotlin.coroutines.Continuation<? super LoadSystemLanguagesLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = dataTranslationModelManager;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Builds a fresh instance for each invocation. The scope argument is not kept, since r
        // ignores it.
        return ((LoadSystemLanguagesLambda) r((kotlin.coroutines.Continuation) obj2, scope)).u(Unit.a);
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadSystemLanguagesLambda(this.this$0, continuation);
    }

    @Override
    public final Object u(Object obj) {
        kotlin.ResultKt.a(obj);
        DataTranslationModelManager manager = this.this$0;
        // Reads the quota when this runs, not when the lambda is created.
        DataTranslationModelManager.notifyModelsReady(manager, manager.quota.get());
        return Unit.a;
    }
}
