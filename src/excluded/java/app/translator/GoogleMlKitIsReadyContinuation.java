/*
 * Continuation for the translator's readiness check that carries only a label and the last result.
 * Each resume sets the label's sign bit, then calls isModelAvailable with itself and returns that
 * call's value.
 */
package app.translator;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslator", f = "GoogleMlKitTextTranslator.kt", l = 57, m = "isReady$core_productionRelease")
public final class GoogleMlKitIsReadyContinuation extends d_2 {
    public int state;
    public Object result;
    public final MlKitTranslator translator;

    public GoogleMlKitIsReadyContinuation(MlKitTranslator translator, d_2 continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.translator.isModelAvailable(this);
    }
}
