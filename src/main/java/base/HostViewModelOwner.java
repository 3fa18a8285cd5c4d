package base;

import kotlin.reflect.KClass;

/**
 * A bottom sheet whose screen view model can be looked up by a child screen (ui.base.BaseBottomSheet).
 */
public interface HostViewModelOwner {

    /** The owner's view model when it is an instance of clazz, else null. */
    Object findHostViewModel(KClass<?> clazz);
}
