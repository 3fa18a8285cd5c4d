package host;

import androidx.lifecycle.LifecycleOwner;

import domain.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A host view model that publishes which of its child screens is shown; a child observes the
 * current screen for as long as the owner's lifecycle lasts, starting with the current one.
 */
public interface NavigationHost {

    void observeNavigation(LifecycleOwner owner, Function1<? super Screen, Unit> observer);
}
