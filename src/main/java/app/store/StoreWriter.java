/*
 * Write-side store contract keyed by long ids, plus a name check.
 */
package app.store;

public interface StoreWriter {
    boolean contains(long j);

    void delete(long j);

    void touch(long j);

    boolean hasName(String str);

    void evict(long j);
}
