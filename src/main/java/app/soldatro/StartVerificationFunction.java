/*
 * Lets the helper's verification start be called as a four-argument function. invoke casts each
 * argument to String and launches VerifyContactEmailCoroutine in the helper's lifecycleScope, then
 * returns Unit at once without waiting for that coroutine.
 */
package app.soldatro;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StartVerificationFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function4 {
    public StartVerificationFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str5 = (String) obj;
        String str6 = (String) obj2;
        String str7 = (String) obj3;
        String str8 = (String) obj4;
        AppContactAutoVerifyWebViewHelper appContactAutoVerifyWebViewHelper =
                (AppContactAutoVerifyWebViewHelper) this.receiver;
        appContactAutoVerifyWebViewHelper.getClass();
        // The arguments are reordered: the coroutine receives the fourth argument, then the
        // second, the third and finally the first.
        kotlinx.coroutines.BuildersKt.launch(appContactAutoVerifyWebViewHelper.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new VerifyContactEmailCoroutine(appContactAutoVerifyWebViewHelper, str8, str6,
                        str7, str5, null));
        return Unit.INSTANCE;
    }
}
