package app.normemex.factory;

import app.model2.ModelUpdate;

/**
 * Receives each ModelUpdate through onUpdate.
 */
public interface UpdateListener {
    void onUpdate(ModelUpdate modelUpdate);
}
