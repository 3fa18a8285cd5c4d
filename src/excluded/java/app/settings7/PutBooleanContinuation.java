/*
 * Suspended frame for the editor's putBoolean path that holds a step counter and the last resumed
 * result. Each resumption stores the result, sets the top bit of label and calls
 * SettingsEditor.setBooleanValue again with null, false and this frame, returning what that call
 * returns.
 */
package app.settings7;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.settings.DataGeneralSettings$delegate$2$1",
        f = "DataGeneralSettings.kt",
        l = {226, 226},
        m = "putBoolean")
final public class PutBooleanContinuation extends Continuation {
    public final SettingsStore.SettingsEditor outer;
    public int label;
    public Object result;

    public PutBooleanContinuation(SettingsStore.SettingsEditor outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.setBooleanValue(null, false, this);
    }
}
