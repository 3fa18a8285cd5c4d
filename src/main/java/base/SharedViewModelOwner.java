package base;

import kotlin.reflect.KClass;

/**
 * A fragment whose screen view model can be looked up by a child screen (ui.base.BaseFragment).
 */
public interface SharedViewModelOwner {

    /** The owner's view model when it is an instance of clazz, else null. */
    Object findSharedViewModel(KClass<?> clazz);
}
