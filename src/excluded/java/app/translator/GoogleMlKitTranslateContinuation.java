/*
 * Continuation for one text translation. On resume it stores the value and sets the sign bit of
 * state, then re-enters translateText with a null fragment and itself, returning what that call
 * returns.
 */
package app.translator;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslator", f = "GoogleMlKitTextTranslator.kt", l = 28, m = "translate")
public final class GoogleMlKitTranslateContinuation extends d_2 {
    public int state;
    public Object result;
    public final MlKitTranslator translator;

    public GoogleMlKitTranslateContinuation(MlKitTranslator translator, d_2 continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.translator.translateText(null, this);
    }
}
