/*
 * Adds a no-argument release method to the ResultListener contract, so implementers must provide
 * both.
 */
package app.push;

import app.callback2.ResultListener;

public interface PushLifecycle extends ResultListener {

    void release();
}
