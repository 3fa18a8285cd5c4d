package app.time;

import preload.RevisionSync;

/**
 * Maps one long value to a RevisionSync.
 */
public interface TimeConverter {
    RevisionSync resolve(long value);
}
