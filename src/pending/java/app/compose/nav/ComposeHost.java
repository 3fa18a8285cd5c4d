package app.compose.nav;

import app.factory.NavigateCommand;
import app.factory.ReopenCommand;
import app.factory.ReturnToCommand;

import gj.d_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ComposeHost extends hj.a_2 {
    public ComposeHost(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        super(activity, fragmentManager, containerId);
    }

    // Moves the whole task to the background.
    @Override // hj.a_2
    public void a() {
        a.moveTaskToBack(false);
    }

    /**
     * Returns the tag of the fragment attached in container c, or null when nothing is attached
     * there.
     */
    public final String currentFragmentTag() {
        Fragment attached = this.b.D(this.c);
        if (attached != null) {
            return attached.Z1;
        }
        return null;
    }

    // Expands the app's own commands into the basic back-to, replace and forward commands.
    @Override // hj.a_2
    public void b(ij.c_2 commandObject) {
        if (commandObject instanceof NavigateCommand) {
            d_2 destination = ((NavigateCommand) commandObject).dependency;
            // A destination whose tag equals the attached fragment's tag issues no commands; a
            // null tag also matches when the container is empty.
            if (Intrinsics.areEqual(destination.s, currentFragmentTag())) {
                return;
            }
            super.b(new ij.b_2(null));
            super.b(new ij.e_2(destination));
            return;
        }
        if (commandObject instanceof ReopenCommand) {
            d_2 destination = ((ReopenCommand) commandObject).dependency;
            // Tags reach d only through commitWithBackStack, so a destination never committed that
            // way falls back to a single ij.d_2.
            if (d.contains(destination.s)) {
                super.b(new ij.b_2(destination));
                super.b(new ij.e_2(destination));
                return;
            }
            super.b(new ij.d_2(destination));
            return;
        }
        // Works like ReopenCommand, but a recorded tag gets only ij.b_2, with no following ij.e_2.
        if (commandObject instanceof ReturnToCommand) {
            d_2 destination = ((ReturnToCommand) commandObject).dependency;
            if (d.contains(destination.s)) {
                super.b(new ij.b_2(destination));
                return;
            }
            super.b(new ij.d_2(destination));
            return;
        }
        super.b(commandObject);
    }

    /**
     * The same request.s is both the fragment tag and the back-stack name. It is added to d only
     * after h() returns, so a throw leaves d unchanged.
     */
    public final void commitWithBackStack(ij.c_2 source, hj.b_2 request, Fragment destinationFragment) {
        FragmentManager fragmentManager = this.b;
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = fragmentManager.D(this.c);
        c(source, currentFragment, destinationFragment, transaction);
        String destinationTag = request.s;
        transaction.d(this.c, destinationFragment, destinationTag);
        String backStackTag = request.s;
        if (!transaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.g = true;
        transaction.i = backStackTag;
        transaction.h();
        d.add(backStackTag);
    }
}
