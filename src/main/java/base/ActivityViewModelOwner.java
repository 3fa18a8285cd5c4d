package base;

import kotlin.reflect.KClass;

/**
 * An activity whose screen view model can be looked up by its fragments (ui.base.BaseActivity).
 */
public interface ActivityViewModelOwner {

    /** The owner's view model when it is an instance of clazz, else null. */
    Object findActivityViewModel(KClass<?> clazz);
}
