package app.auth3;

import com.google.android.gms.tasks.Task;

/**
 * Supplies a token directly, on refresh, or through a callback source.
 */
public interface TokenSource {

    String getToken();

    void refreshToken();

    Task<String> fetchToken();

}
