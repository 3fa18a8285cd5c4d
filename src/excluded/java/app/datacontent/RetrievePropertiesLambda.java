package app.datacontent;

import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.facade.content.DataContentFacade$retrieveProperties$2$1", f = "DataContentFacade.kt", l = {}, m = "invokeSuspend")
public final class RetrievePropertiesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final UrlBatchResolver owner;
    public final Uri uri;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetrievePropertiesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RetrievePropertiesLambda lambda = new RetrievePropertiesLambda(owner, uri, continuation);
        // scope is set only here, so u must run on an instance made by r.
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        UrlBatchResolver resolver = owner;
        // A fetch lambda for the same owner and uri, with no completion, goes to BuildersKt.b along with
        // the captured scope and dataSource.blockingDispatcher. u returns what BuildersKt.b returns.
        return BuildersKt.b(coroutineScope, resolver.dataSource.blockingDispatcher, new RetrievePropertiesFetchLambda(resolver, uri, null), 2);
    }

    public RetrievePropertiesLambda(UrlBatchResolver owner, Uri uri, Continuation<? super RetrievePropertiesLambda> completion) {
        super(2, completion);
        this.owner = owner;
        this.uri = uri;
    }

}
