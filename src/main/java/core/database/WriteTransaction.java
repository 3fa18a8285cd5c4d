/*
 * Adds handleWrite for write queries of type W to a QueryReceiver.
 */
package core.database;

public interface WriteTransaction<R extends ReadQuery<?>, W extends WriteQuery<?>> extends QueryReceiver<R> {
    void handleWrite(W w);
}
