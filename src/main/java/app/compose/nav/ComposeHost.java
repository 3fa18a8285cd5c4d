package app.compose.nav;

import app.factory.AddToStackCommand;
import app.factory.DiscardCommand;
import app.factory.NavigateCommand;
import app.factory.ReopenCommand;
import app.factory.ReturnToCommand;
import app.factory.ShowCommand;

import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ComposeHost extends AppNavigator {
    public ComposeHost(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        super(activity, containerId, fragmentManager);
    }

    // Moves the whole task to the background.
    @Override // com.github.terrakok.cicerone.androidx.AppNavigator
    public void activityBack() {
        getActivity().moveTaskToBack(false);
    }

    /**
     * Returns the tag of the fragment attached in the container, or null when nothing is attached
     * there.
     */
    public final String currentFragmentTag() {
        Fragment attached = getFragmentManager().findFragmentById(getContainerId());
        if (attached != null) {
            return attached.getTag();
        }
        return null;
    }

    // Expands the app's own commands into the basic back-to, replace and forward commands.
    @Override // com.github.terrakok.cicerone.androidx.AppNavigator
    public void applyCommand(Command commandObject) {
        if (commandObject instanceof NavigateCommand) {
            Screen destination = ((NavigateCommand) commandObject).dependency;
            // A destination whose tag equals the attached fragment's tag issues no commands; a
            // null tag also matches when the container is empty.
            if (Intrinsics.areEqual(destination.getScreenKey(), currentFragmentTag())) {
                return;
            }
            super.applyCommand(new BackTo(null));
            super.applyCommand(new Replace(destination));
            return;
        }
        if (commandObject instanceof ReopenCommand) {
            Screen destination = ((ReopenCommand) commandObject).dependency;
            // Tags reach the local stack copy only when committed with a back stack entry, so a
            // destination never committed that way falls back to a single Forward.
            if (getLocalStackCopy().contains(destination.getScreenKey())) {
                super.applyCommand(new BackTo(destination));
                super.applyCommand(new Replace(destination));
                return;
            }
            super.applyCommand(new Forward(destination));
            return;
        }
        // Works like ReopenCommand, but a recorded tag gets only BackTo, with no following Replace.
        if (commandObject instanceof ReturnToCommand) {
            Screen destination = ((ReturnToCommand) commandObject).dependency;
            if (getLocalStackCopy().contains(destination.getScreenKey())) {
                super.applyCommand(new BackTo(destination));
                return;
            }
            super.applyCommand(new Forward(destination));
            return;
        }
        // Like NavigateCommand, a destination already attached issues no commands.
        if (commandObject instanceof AddToStackCommand) {
            Screen destination = ((AddToStackCommand) commandObject).dependency;
            if (Intrinsics.areEqual(destination.getScreenKey(), currentFragmentTag())) {
                return;
            }
            super.applyCommand(new Forward(destination));
            return;
        }
        // A null destination goes back to the first screen.
        if (commandObject instanceof DiscardCommand) {
            Screen destination = ((DiscardCommand) commandObject).dependency;
            if (destination != null && Intrinsics.areEqual(destination.getScreenKey(), currentFragmentTag())) {
                return;
            }
            super.applyCommand(new BackTo(destination));
            return;
        }
        if (commandObject instanceof ShowCommand) {
            super.applyCommand(new Replace(((ShowCommand) commandObject).dependency));
            return;
        }
        super.applyCommand(commandObject);
    }

    /**
     * The same screen key is both the fragment tag and the back-stack name. It is added to the
     * local stack copy only after commit() returns, so a throw leaves it unchanged.
     */
    public final void commitWithBackStack(Command source, FragmentScreen request, Fragment destinationFragment) {
        FragmentManager fragmentManager = getFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = fragmentManager.findFragmentById(getContainerId());
        setupFragmentTransaction(request, transaction, currentFragment, destinationFragment);
        String destinationTag = request.getScreenKey();
        transaction.replace(getContainerId(), destinationFragment, destinationTag);
        String backStackTag = request.getScreenKey();
        // addToBackStack throws IllegalStateException when the transaction may not be added.
        transaction.addToBackStack(backStackTag);
        transaction.commit();
        getLocalStackCopy().add(backStackTag);
    }
}
