/*
 * A handle whose dispose call ends a subscription or releases held work.
 */
package app.updatable;

public interface Disposable {
    void dispose();
}
