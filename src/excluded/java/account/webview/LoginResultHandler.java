/*
 * A function reference that unwraps the value held in a Result and hands it to the static
 * AccountWebViewViewModel.handleResult together with the bound view model.
 */
package account.webview;

import app.common.Result;
import app.common.Unit;
import app.functions.Function1;
import app.internal.FunctionRef;

public final class LoginResultHandler extends FunctionRef implements Function1 {
    public LoginResultHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = ((Result) obj).value;
        // The receiver comes from FunctionRef and must be an AccountWebViewViewModel, or the cast
        // throws.
        AccountWebViewViewModel.handleResult((AccountWebViewViewModel) this.receiver, obj2);
        return Unit.instance;
    }
}
