/*
 * Declares access to a current ThreadState and a way to clear it.
 */
package thread.state;

public interface StateHolder {
    ThreadState getCurrent();
    void clear();
}
