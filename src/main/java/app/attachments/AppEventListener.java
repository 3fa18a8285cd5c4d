/*
 * Wraps one untyped delegate object, which callers cast to the type they need.
 */
package app.attachments;

import android.os.Bundle;
import android.text.TextUtils;


public final class AppEventListener {
    public final Object delegate;

    public AppEventListener(Object delegate) {
        this.delegate = delegate;
    }
}
