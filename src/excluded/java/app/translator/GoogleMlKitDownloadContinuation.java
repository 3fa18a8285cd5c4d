/*
 * Continuation for the translator's model download. It holds only its label and last result, and
 * it re-enters downloadModel on resume.
 */
package app.translator;

import app.common.l_2;
import h5.a_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.translator.GoogleMlKitTextTranslator", f = "GoogleMlKitTextTranslator.kt", l = 47, m = "downloadModel-IoAF18A$core_productionRelease")
public final class GoogleMlKitDownloadContinuation extends d_2 {
    public int state;
    public Object result;
    public final MlKitTranslator translator;

    public GoogleMlKitDownloadContinuation(MlKitTranslator translator, d_2 continuation) {
        super(continuation);
        this.translator = translator;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        obj = this.translator.downloadModel(this);
        // The suspension marker is passed back unchanged so that the resumer also stays suspended;
        // any other value is wrapped in a new l_2.
        return obj == a_2.COROUTINE_SUSPENDED ? obj : new l_2<>(obj);
    }
}
