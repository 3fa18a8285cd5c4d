package app.callback2;

import app.data.DataFileManager;

/**
 * Callback that receives a DataFileManager result through onResult.
 */
public interface ResultListener {

    void onResult(DataFileManager result);
}
