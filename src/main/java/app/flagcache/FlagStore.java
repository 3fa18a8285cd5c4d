/*
 * Set of long ids: put marks an id, contains tests it, and consume tests it and clears it.
 */
package app.flagcache;

public interface FlagStore {
    boolean consume(long id);

    boolean contains(long id);

    void put(long id);
}
