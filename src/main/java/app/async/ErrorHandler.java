/*
 * Callback interface that receives a Throwable through its single onError method.
 */
package app.async;

public interface ErrorHandler {
  void onError(Throwable throwable);
}
