/*
 * Host-side callbacks for a finished create: dismiss on success, and showFailure with the error on
 * failure.
 */
package settings.identities.add;



public interface ViewEffects {
    void dismiss();

    void showFailure(Throwable th);
}
