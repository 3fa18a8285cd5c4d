/*
 * A Runnable that invokes the edit text's backspaceCallback, if one is set. SpaceBlockingFilter
 * posts it with a 50 ms delay.
 */
package app.presentation.ui;

import net.calrarex.mail.presentation.view.BackspaceAwareEditText;

public final class PendingCallbackRunner implements Runnable {
    public final BackspaceAwareEditText editText;

    public PendingCallbackRunner(BackspaceAwareEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        // Read when the Runnable runs, not when it is posted, so a callback set or cleared during
        // the delay is the one that counts.
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.editText.backspaceCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
