package app.callback2;

/**
 * Callback that receives a push message's data through onResult.
 */
public interface ResultListener {

    void onResult(java.util.Map<String, String> result);
}
