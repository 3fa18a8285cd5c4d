package app.datacontent;

import android.net.Uri;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import content.properties.ContentPropertiesRetriever;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.facade.content.DataContentFacade$retrieveProperties$2$1$1", f = "DataContentFacade.kt", l = {}, m = "invokeSuspend")
public final class RetrievePropertiesFetchLambda extends SuspendLambda implements Function2 {
    public final UrlBatchResolver owner;
    public final Uri uri;

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((RetrievePropertiesFetchLambda) r((Continuation) obj2, (CoroutineScope) obj)).u(Unit.a);
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        // The scope argument is ignored. Only owner and uri are carried into the new instance.
        return new RetrievePropertiesFetchLambda(owner, uri, continuation);
    }

    @Override
    public final Object u(Object obj) {
        ResultKt.a(obj);
        // Any Throwable from getProperties, errors included, yields null. A failure therefore
        // looks the same to callers as a null result.
        try {
            ContentPropertiesRetriever retriever = owner.dispatcherProvider;
            Object retrieve = retriever.getProperties(uri);
            return retrieve;
        } catch (Throwable unused) {
            return null;
        }
    }

    public RetrievePropertiesFetchLambda(UrlBatchResolver owner, Uri uri, Continuation<? super RetrievePropertiesFetchLambda> completion) {
        super(2, completion);
        this.owner = owner;
        this.uri = uri;
    }

}
