package app.push.token;

import app.source.ResumeHandle;

public interface TokenFetcher {

    /**
     * FirebaseTokenFetcher delivers the token through continuation once its task completes.
     */
    Object fetchToken(ResumeHandle continuation);

}
