/*
 * Callback for a boxed result that unwraps it, reads the account id from the held login result and
 * then tells the view model's result notifier to fire, returning Unit as a Kotlin function must.
 */
package account.webview;

import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.model2.LoginResult;

public final class AutoVerifyHandler implements Function1 {
    public final LoginResult loginResult;
    public final AccountWebViewViewModel verifyHolder;

    public AutoVerifyHandler(LoginResult loginResult, AccountWebViewViewModel accountWebViewViewModel) {
        this.loginResult = loginResult;
        this.verifyHolder = accountWebViewViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = ResultBoxingKt.unboxResult(obj);
        // The cast is unchecked, so the held login result must be a LoginResult.Success; otherwise
        // invoke throws ClassCastException before the notifier runs.
        long accountId = ((LoginResult.Success) this.loginResult).accountId;
        boolean failed = obj2 instanceof Result.Failure;
        // The notifier fires for failure and success alike.
        this.verifyHolder.resultNotifier.notifyResult();
        return Unit.INSTANCE;
    }
}
