/*
 * Suspended frame for the editor's putString path that holds a step counter and the last resumed
 * result. Each resumption stores the result, sets the top bit of label and calls
 * SettingsEditor.setStringValue again with two nulls and this frame, returning what that call
 * returns.
 */
package app.settings7;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.settings.DataGeneralSettings$delegate$2$1",
        f = "DataGeneralSettings.kt",
        l = {194, 194},
        m = "putString")
final public class PutStringContinuation extends Continuation {

    public final SettingsStore.SettingsEditor outer;
    public int label;
    public Object result;

    public PutStringContinuation(SettingsStore.SettingsEditor outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.setStringValue(null, null, this);
    }
}
