/*
 * Runs GenericSetting and BooleanSetting against an in-memory SettingRepository that logs each
 * write and save in order. Both tests check the default before any set, the stored value after,
 * and the default again after reset. They also check isDefault along the way and the full logged
 * sequence.
 */
package app.setting

import app.gesture.GestureOption
import app.settings7.EnumNameMapper
import app.settings7.ModeMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A stored app setting (swipe gestures, flags): its default until set, the stored value after, reset back. */
class SettingTest {

    /**
     * A key's title is the storage key its setting writes under, as the stored values and log
     * entries show.
     */
    private enum class Key(override val title: String) : Setting2 { GESTURE("gesture_start_short"), LOCK("lock_enabled") }

    /** Storage that keeps values in a map and records each write and save in order. */
    private class MapStorage : SettingRepository<Key> {
        val values = HashMap<String, Any>()
        val log = ArrayList<String>()
        override suspend fun setStringValue(key: String, value: String) { values[key] = value; log.add("$key=$value") }
        override suspend fun setBooleanValue(key: String, value: Boolean) { values[key] = value; log.add("$key=$value") }
        override suspend fun saveSetting(key: Key) { log.add("saved ${key.title}") }
        override suspend fun setDefaultString(key: String, defaultValue: String) = values[key] as String? ?: defaultValue
        override suspend fun setDefaultBoolean(key: String, defaultValue: Boolean) = values[key] as Boolean? ?: defaultValue
    }

    /**
     * Runs a suspend block to its end on the calling thread and returns its result or rethrows its
     * failure. This only works while nothing really suspends, because result is read as soon as
     * startCoroutine returns and !! throws if it is still null.
     */
    private fun <R> run(block: suspend () -> R): R {
        var result: Result<R>? = null
        block.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
        return result!!.getOrThrow()
    }

    /**
     * The two mappers are cast to the function types that GenericSetting takes. One turns an
     * option into its name for storage, and the other turns a stored name back into an option.
     */
    @Suppress("UNCHECKED_CAST")
    private fun gesture(storage: MapStorage) = Setting.GenericSetting(Key.GESTURE, storage, GestureOption.READ_UNREAD,
        EnumNameMapper() as (GestureOption) -> String, ModeMapper(0) as (String) -> GestureOption)

    @Test
    fun anEncodedSettingReadsItsDefaultUntilSetAndAfterAReset() = run {
        val storage = MapStorage()
        val setting = gesture(storage)
        assertEquals(GestureOption.READ_UNREAD, setting.get())
        assertTrue(setting.isDefault())

        setting.set(GestureOption.DELETE_PERMANENTLY)
        assertEquals("DELETE_PERMANENTLY", storage.values["gesture_start_short"])
        // A second setting on the same storage reads DELETE_PERMANENTLY back, so the value lives
        // in storage and not in the setting object.
        assertEquals(GestureOption.DELETE_PERMANENTLY, gesture(storage).get())
        assertFalse(setting.isDefault())

        setting.reset()
        assertEquals(GestureOption.READ_UNREAD, setting.get())
        assertTrue(setting.isDefault())
        // Each change is written before observers are told.
        assertEquals(listOf("gesture_start_short=DELETE_PERMANENTLY", "saved gesture_start_short",
            "gesture_start_short=READ_UNREAD", "saved gesture_start_short"), storage.log)
    }

    @Test
    fun aFlagSettingReadsItsDefaultUntilSetAndAfterAReset() = run {
        val storage = MapStorage()
        val setting = Setting.BooleanSetting(Key.LOCK, storage, true)
        assertTrue(setting.get())
        setting.set(false)
        assertFalse(setting.get())
        assertFalse(setting.isDefault())
        setting.reset()
        assertTrue(setting.get())
        assertEquals(listOf("lock_enabled=false", "saved lock_enabled", "lock_enabled=true", "saved lock_enabled"), storage.log)
    }
}
