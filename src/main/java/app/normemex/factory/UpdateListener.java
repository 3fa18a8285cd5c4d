package app.normemex.factory;

import app.model2.MemoryPressureLevel;

/**
 * Receives each memory pressure level through handleMemoryTrimEvent.
 */
public interface UpdateListener {
    void handleMemoryTrimEvent(MemoryPressureLevel level);
}
