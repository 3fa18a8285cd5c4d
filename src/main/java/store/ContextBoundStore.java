package store;

import android.content.Context;

/**
 * The page cache a PDF viewer is given through its cache supplier, bound to the viewer's context.
 */
public final class ContextBoundStore {
    public final Context context;

    public ContextBoundStore(Context context) {
        this.context = context;
    }
}
