package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * A destination the navigator opens in its container. The screen builds its own fragment, and its
 * class name is both the fragment tag and the back-stack name.
 */
public abstract class ScreenAction implements FragmentScreen {

    public abstract Fragment createFragment();

    @Override // FragmentScreen
    public final Fragment createFragment(FragmentFactory factory) {
        return createFragment();
    }

    @Override // FragmentScreen
    public boolean getClearContainer() {
        return true;
    }

    @Override // Screen
    public String getScreenKey() {
        return getClass().getName();
    }
}
