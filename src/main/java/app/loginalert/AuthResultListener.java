package app.loginalert;

import androidx.fragment.app.FragmentManager;

/**
 * Receives a LoginError together with the fragment manager and the flag.
 */
public interface AuthResultListener {
    void onAuthResult(FragmentManager fragmentManager, LoginError loginError, boolean flag);

    /**
     * The form the account web view calls: the alert goes to the activity's fragment manager.
     */
    default void onAuthResult(androidx.fragment.app.FragmentActivity activity, LoginError loginError, boolean flag) {
        onAuthResult(activity.getSupportFragmentManager(), loginError, flag);
    }
}
