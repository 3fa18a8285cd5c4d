/*
 * Accepts one read query of type R through handleRead.
 */
package core.database;

public interface QueryReceiver<R extends ReadQuery<?>> {
    void handleRead(R r);
}
