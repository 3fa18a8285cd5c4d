package app.auth3;

import async.CallbackSource;

/**
 * Supplies a token directly, on refresh, or through a callback source.
 */
public interface TokenSource {

    String getToken();

    void refreshToken();

    CallbackSource<String> fetchToken();

}
