/*
 * Reports a current state as a MemoryLevel through its single method.
 */
package app.update2;

public interface UpdateStateSource {
    MemoryLevel getState();
}
