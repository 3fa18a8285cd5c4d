package app.loginalert;

import androidx.fragment.app.FragmentManager;

/**
 * Receives a LoginError together with the fragment manager and the flag.
 */
public interface AuthResultListener {
    void onAuthResult(FragmentManager fragmentManager, LoginError loginError, boolean flag);
}
