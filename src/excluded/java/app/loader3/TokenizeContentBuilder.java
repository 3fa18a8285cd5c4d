package app.loader3;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$tokenizeContent$2", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class TokenizeContentBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List<List<String>> tokens;
    public final MessageLoaderActor loader;

    public TokenizeContentBuilder(kotlin.coroutines.Continuation continuation, List list, MessageLoaderActor loader) {
        super(2, continuation);
        this.tokens = list;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) object;
        return ((TokenizeContentBuilder) create(scope, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new TokenizeContentBuilder(continuation, this.tokens, this.loader);
    }

    // Joins the token lists with single spaces, using A5.r_2(4) per element. Normalization is
    // skipped for an empty result.
    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        A5.r_2 transform = new A5.r_2(4);
        String content = kotlin.collections.CollectionsKt.joinToString(this.tokens, " ", "", "", -1, "...", transform);
        if (content.length() > 0) {
            content = this.loader.folderSource.normalize(content);
        }

        return content;
    }
}
