package operations

import androidx.lifecycle.SavedStateHandle
import app.modification2.ItemLoaderFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Each controller gets its own cancel use case from the provider. */
class OperationControllerFactory(private val cancelModification: Provider<ItemLoaderFactory>) {
    fun create(scope: CoroutineScope, savedStateHandle: SavedStateHandle): OperationController =
        OperationController(scope, savedStateHandle, cancelModification.get())
}
