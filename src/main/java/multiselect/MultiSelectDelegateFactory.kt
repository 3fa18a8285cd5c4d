package multiselect

import kotlinx.coroutines.CoroutineScope

class MultiSelectDelegateFactory {
    fun create(scope: CoroutineScope) = MultiSelectDelegate(scope)
}
