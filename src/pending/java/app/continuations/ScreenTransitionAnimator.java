package app.continuations;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.compose.nav.ComposeHost;
import app.screen.DialogScreen;
import app.screen.Screen;
import app.screen.SheetScreen;
import net.calrarex.mail.R;
import ui.base.BaseViewBindingFragment;

/**
 * Picks the fragment transaction animation for each navigation step.
 */
public final class ScreenTransitionAnimator extends ComposeHost {
    @Override
    public final void applyTransition(
            Screen screen,
            Fragment from,
            Fragment to,
            FragmentTransaction transaction) {
        // The first screen, with no outgoing fragment, fades in unless it is a
        // BaseViewBindingFragment. The zero pop animations mean popping plays none.
        if (from == null && !(to instanceof BaseViewBindingFragment)) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
        } else if (screen instanceof DialogScreen || screen instanceof SheetScreen) {
            // Dialogs and sheets use the close transition, and all other screens use open.
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        } else {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
    }

    public ScreenTransitionAnimator(FragmentActivity host, FragmentManager fragmentManager, int containerId) {
        super(host, fragmentManager, containerId);
    }
}
