/*
 * Suspend lambda that fetches the content properties of one uri through the owner's
 * ContentPropertiesRetriever. p builds a fresh copy through r and runs u at once. u returns
 * whatever getProperties yields, or null if that call throws.
 */
package app.datacontent;

import android.net.Uri;

import D5.L_2;
import app.common.m_2;
import app.common.z_2;
import content.properties.ContentPropertiesRetriever;
import g5.e_2;
import i5.f_2;
import i5.j_2;
import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.facade.content.DataContentFacade$retrieveProperties$2$1$1", f = "DataContentFacade.kt", l = {}, m = "invokeSuspend")
public final class RetrievePropertiesFetchLambda extends j_2 implements p_2 {
    public final UrlBatchResolver owner;
    public final Uri uri;

    @Override
    public final Object p(Object obj, Object obj2) {
        return ((RetrievePropertiesFetchLambda) r((e_2) obj2, (L_2) obj)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object obj) {
        return new RetrievePropertiesFetchLambda(owner, uri, continuation);
    }

    @Override
    public final Object u(Object obj) {
        m_2.a(obj);
        try {
            ContentPropertiesRetriever retriever = owner.dispatcherProvider;
            Object retrieve = retriever.getProperties(uri);
            return retrieve;
        } catch (Throwable unused) {
            return null;
        }
    }

    public RetrievePropertiesFetchLambda(UrlBatchResolver owner, Uri uri, e_2<? super RetrievePropertiesFetchLambda> completion) {
        super(2, completion);
        this.owner = owner;
        this.uri = uri;
    }

}
