/*
 * Holds what asynchronous inflation needs: an executor, a PrefixedInflater built from the given
 * context, and a Handler on the main looper. AsyncInflateTask inflates through this inflater and
 * posts its result through this handler, so the finished view is handed over on the main thread.
 */
package app.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.Executor;

public final class AsyncInflater {
    public final Executor executor;
    public final PrefixedInflater inflater;
    public final Handler handler;

    public AsyncInflater(Context context, Executor executor) {
        this.executor = executor;
        this.inflater = new PrefixedInflater(context);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static final class PrefixedInflater extends LayoutInflater {
        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            // LayoutInflater requires this override, and cloning into a new context keeps the
            // prefix lookup below.
            return new PrefixedInflater(newContext);
        }

        public PrefixedInflater(Context context) {
            super(context);
        }

        // Tries the first three known package prefixes before the default lookup
        @Override
        public View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            // Needs at least three entries in InflaterPrefixes.PREFIXES. A prefix whose class is
            // missing throws ClassNotFoundException and the loop moves on to the next one. The
            // default LayoutInflater lookup runs only after all three fail.
            for (int i = 0; i < 3; i++) {
                String prefix = InflaterPrefixes.PREFIXES[i];
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException ignored) {
                    // try the next prefix
                }
            }
            return super.onCreateView(name, attrs);
        }
    }
}
