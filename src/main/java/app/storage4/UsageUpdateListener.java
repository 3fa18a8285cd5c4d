/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package app.storage4;

public interface UsageUpdateListener {
    void onUsageUpdated();
}
