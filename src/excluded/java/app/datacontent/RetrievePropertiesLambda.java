/*
 * Outer suspend lambda that works on one uri. It hands its coroutine scope, the owner's blocking
 * dispatcher and a new RetrievePropertiesFetchLambda to i.b, and returns what that call gives. The
 * fetch itself lives in the inner lambda.
 */
package app.datacontent;

import android.net.Uri;

import D5.L_2;
import D5.i;
import app.common.m_2;
import app.common.z_2;
import g5.e_2;
import i5.f_2;
import i5.j_2;
import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.facade.content.DataContentFacade$retrieveProperties$2$1", f = "DataContentFacade.kt", l = {}, m = "invokeSuspend")
public final class RetrievePropertiesLambda extends j_2 implements p_2 {
    public Object scope;
    public final UrlBatchResolver owner;
    public final Uri uri;

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((RetrievePropertiesLambda) r((e_2) obj2, (L_2) obj)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        RetrievePropertiesLambda lambda = new RetrievePropertiesLambda(owner, uri, continuation);
        // u casts scope to L_2, so the copy must carry the scope passed in; a lambda that was not
        // made through r would reach u with a null scope.
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object u(Object obj) {
        m_2.a(obj);
        L_2 coroutineScope = (L_2) scope;
        UrlBatchResolver resolver = owner;
        // The inner lambda gets a null completion and the same owner and uri.
        return i.b(coroutineScope, resolver.dataSource.blockingDispatcher, new RetrievePropertiesFetchLambda(resolver, uri, null), 2);
    }

    public RetrievePropertiesLambda(UrlBatchResolver owner, Uri uri, e_2<? super RetrievePropertiesLambda> completion) {
        super(2, completion);
        this.owner = owner;
        this.uri = uri;
    }

}
