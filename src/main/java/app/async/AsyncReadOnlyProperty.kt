package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KProperty

class AsyncReadOnlyProperty<out T>(
    private val scope: CoroutineScope,
    getter: AsyncGetter<T>
) {
    /**
     * Loading starts as soon as the property is constructed, not on the first read.
     */
    private val loader =
        scope.async {
            getter.getValue().also { cached = Maybe.Present(it) }
        }

    private var cached: Maybe<T> = Maybe.Absent(false)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Read once into a local so the check and the return see the same value.
        val cached = this.cached
        if (cached.present) {
            return cached.get()
        }
        // Blocks the caller until the loader has produced the value.
        return runBlocking(scope.coroutineContext) { loader.await() }
    }

    /**
     * For Java readers, which pass only the property.
     */
    fun getValue(property: KProperty<*>): T = getValue(null, property)
}
