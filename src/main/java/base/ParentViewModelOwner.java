package base;

import kotlin.reflect.KClass;

/**
 * A dialog fragment whose screen view model can be looked up by a child screen (ui.base.BaseDialogFragment).
 */
public interface ParentViewModelOwner {

    /** The owner's view model when it is an instance of clazz, else null. */
    Object findParentViewModel(KClass<?> clazz);
}
