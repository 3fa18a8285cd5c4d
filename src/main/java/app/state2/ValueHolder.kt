package app.state2

import app.async.AsyncObservablePropertyLoader
import app.avatar3.AvatarDataPropertyCombiner
import app.avatar3.AvatarDataPropertyContinuation
import app.imn.ImnUseCaseFactory
import app.providers.Provider2
import app.source.StateSource
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The fields hold different kinds of objects depending on the constructor used.
class ValueHolder<T> {
    val target: Any
    var state: Any
    val worker: Any

    /** The first constructor's three objects under the names KeywordRuleViewModelFactory reads. */
    @JvmField var sink: Any? = null
    @JvmField var job: Any? = null
    @JvmField var value: Any? = null

    constructor(
        taskScheduler: Provider2,
        me: ImnUseCaseFactory,
        source: StateSource,
    ) {

        target = taskScheduler
        worker = me
        state = source
        sink = taskScheduler
        job = me
        value = source
    }

    suspend fun awaitValue(): Any? {
        (worker as Job).join()
        // Optional.get throws NoSuchElementException when state is empty.
        return (state as Optional<*>).get()
    }

    constructor(
        scope: CoroutineScope,
        consumer: AvatarDataPropertyContinuation,
        contextProvider: AvatarDataPropertyCombiner,
    ) {

        target = contextProvider
        // State starts empty until the launched loader supplies a value.
        state = Optional.empty<Any>()
        // The loader receives this holder before construction ends.
        worker = scope.launch(
            block = AsyncObservablePropertyLoader(this, consumer),
        )
    }

    suspend fun updateValue(value: Optional<*>) {
        (worker as Job).join()
        val oldValue = (state as Optional<*>).get()
        // An equal value returns early, so the listener is not notified.
        if (value == oldValue) {
            return
        }
        // The given optional itself is stored as the new value.
        state = Optional.of(value)
        (target as AvatarDataPropertyCombiner).onChanged(oldValue, value)
    }

    /**
     * Starts loading the value with loader at once; set hands each changed value to onChanged.
     */
    constructor(
        scope: CoroutineScope,
        loader: suspend () -> T,
        onChanged: suspend (T) -> Unit,
    ) {
        target = onChanged
        // State starts empty until the launched loader supplies a value.
        state = Optional.empty<Any>()
        worker = scope.launch { state = Optional.of<Any>(loader() as Any) }
    }

    /** The value, once the loader has supplied it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun get(): T = awaitValue() as T

    /** Stores value and hands it to onChanged, unless it equals the value held. */
    @Suppress("UNCHECKED_CAST")
    suspend fun set(value: T) {
        (worker as Job).join()
        if (value == (state as Optional<*>).get()) {
            return
        }
        state = Optional.of<Any>(value as Any)
        (target as suspend (T) -> Unit)(value)
    }

    /** The keyword rule screen's router and its read and write use cases, as the first constructor keeps them. */
    constructor(
        taskScheduler: Provider2,
        me: ImnUseCaseFactory,
        source: app.providers.ModelProvider,
    ) {
        target = taskScheduler
        worker = me
        state = source
        sink = taskScheduler
        job = me
        value = source
    }
}
