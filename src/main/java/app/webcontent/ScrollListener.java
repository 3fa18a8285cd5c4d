/*
 * Receives scroll positions; ScrollPrefetcher implements it to drive prefetching.
 */
package app.webcontent;

public interface ScrollListener {
    void onScrolled(int firstVisible, int lastVisible);
}
