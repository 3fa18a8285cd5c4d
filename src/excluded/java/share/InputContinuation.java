/*
 * Holds the suspended state of DataShareManager's input routine and re-enters it through
 * parseInput. The input string and a Mutex are kept across its suspension points.
 */
package share;

import continuation.Continuation;
import continuation.DebugMetadata;

import sync.Mutex;

@DebugMetadata(c = "net.calrarex.mail.data.share.DataShareManager", f = "DataShareManager.kt", l = {115, 315}, m = "input")
public final class InputContinuation extends Continuation {
    public String input;
    public Mutex mutex;
    public int label;
    public Object result;
    public final DataShareManager manager;

    public InputContinuation(DataShareManager shareManager, Continuation continuation) {
        super(continuation);
        this.manager = shareManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspend method.
        this.label |= Integer.MIN_VALUE;
        // The input argument is null here; the string saved in the input field is not passed.
        return this.manager.parseInput(null, this);
    }
}
