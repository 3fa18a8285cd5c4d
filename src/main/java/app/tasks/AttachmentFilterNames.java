package app.tasks;

import kotlin.jvm.functions.Function0;

/**
 * Fade-in end action: runs the callback given for the end of the animation.
 */
public final class AttachmentFilterNames implements Runnable {
    public final int kind;
    public final Function0 endAction;

    public AttachmentFilterNames(int kind, Function0 endAction) {
        this.kind = kind;
        this.endAction = endAction;
    }

    @Override
    public void run() {
        endAction.invoke();
    }
}
