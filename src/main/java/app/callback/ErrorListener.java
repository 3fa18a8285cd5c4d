/*
 * Error callback whose onException default simply forwards to onError.
 */
package app.callback;

public interface ErrorListener {

    void onError(Throwable error);

    default void onException(Throwable error) {
        onError(error);
    }
}
