package app.loginalert;

import q0.F_2;

/**
 * Receives a LoginError together with the fragment manager and the flag.
 */
public interface AuthResultListener {
    void onAuthResult(F_2 fragmentManager, LoginError loginError, boolean flag);
}
