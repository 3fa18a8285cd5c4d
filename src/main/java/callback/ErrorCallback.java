/*
 * Single-method callback that is handed an Exception through onError.
 */
package callback;

public interface ErrorCallback {

    void onError(Exception e);
}
