/*
 * A callback with one method, handle, taking and returning nothing.
 */
package app.searchfolder;

public interface EventHandler {
    void handle();
}
