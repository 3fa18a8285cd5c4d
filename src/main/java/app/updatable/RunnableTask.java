/*
 * A Runnable that dispatches on kind. With kind 0, target is called as a Function1 with argument.
 * With any other kind, target is treated as an AnalyticsEvent and argument is passed to its
 * onResult as an Intent. Kind is fixed at construction, and a target or argument of the wrong type
 * fails with a ClassCastException when run.
 */
package app.updatable;

import app.analytics.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RunnableTask implements java.lang.Runnable {

    public final int kind;

    public final java.lang.Object target;
    public final java.lang.Object argument;

    public RunnableTask(int kind, java.lang.Object target, java.lang.Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Function1<Object, Unit> function = (Function1<Object, Unit>) this.target;
                function.invoke(this.argument);
                break;
            }
            default: {
                AnalyticsEvent instance = (AnalyticsEvent) this.target;
                android.content.Intent intent = (android.content.Intent) this.argument;
                instance.onResult(intent);
                break;
            }
        }
    }


}
