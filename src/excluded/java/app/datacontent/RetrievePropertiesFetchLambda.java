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
public final class RetrievePropertiesFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UrlBatchResolver owner;
    public final Uri uri;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RetrievePropertiesFetchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Only owner and uri are carried into the new instance.
        return new RetrievePropertiesFetchLambda(owner, uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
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
