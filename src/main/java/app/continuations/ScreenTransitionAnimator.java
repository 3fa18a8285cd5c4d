package app.continuations;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.compose.nav.ComposeHost;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import net.calrarex.mail.R;
import ui.base.BaseViewBindingFragment;

/**
 * Picks the fragment transaction animation for each navigation step.
 */
public final class ScreenTransitionAnimator extends ComposeHost {
    @Override // AppNavigator
    public final void setupFragmentTransaction(
            FragmentScreen screen,
            FragmentTransaction transaction,
            Fragment from,
            Fragment to) {
        // The first screen, with no outgoing fragment, fades in unless it is a
        // BaseViewBindingFragment. The zero pop animations mean popping plays none.
        if (from == null && !(to instanceof BaseViewBindingFragment)) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
        } else {
            // The navigator sets a transaction up only when a screen opens (back steps, which
            // would take the close transition, pop the back stack without one), so all other
            // screens use open.
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
    }

    public ScreenTransitionAnimator(FragmentActivity host, FragmentManager fragmentManager, int containerId) {
        super(host, fragmentManager, containerId);
    }
}
