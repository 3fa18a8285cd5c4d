package app.storage

import android.app.Application
import android.system.ErrnoException
import android.system.OsConstants
import app.storage2.StorageStatus
import app.support.PoolDispatchers
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** "Not enough space": when the app tells that its cache is full, and when that it has room again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: this test needs no DI graph
class CacheFileFreeSpaceInspectorTest {

    @get:Rule
    val pool = PoolDispatchers()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        scope.cancel()
    }

    /** An inspector whose checks run at once, on this thread, and whose error reports run on the pool. */
    private fun inspector() = CacheFileFreeSpaceInspector(RuntimeEnvironment.getApplication(), scope, pool.dispatchers)

    private fun CacheFileFreeSpaceInspector.heard(): MutableList<StorageStatus> =
        mutableListOf<StorageStatus>().also { heard -> scope.launch { getContext().collect { heard += it } } }

    /** Waits until the reports handed to the compute pool have been told. */
    private fun settle() {
        pool.executor.submit {}.get()
    }

    private fun noSpace() = IOException("write failed", ErrnoException("write", OsConstants.ENOSPC))

    @Test
    fun onlyANoSpaceErrorMakesTheCacheUnavailableAndALaterListenerHearsIt() {
        val inspector = inspector()
        val first = inspector.heard()
        inspector.onError(IOException("write failed", ErrnoException("write", OsConstants.EIO)))
        inspector.onError(IllegalStateException("closed"))
        settle()
        assertEquals(emptyList<StorageStatus>(), first)

        inspector.onError(noSpace())
        settle()
        assertEquals(listOf(StorageStatus.UNAVAILABLE), first)
        inspector.onError(ErrnoException("open", OsConstants.ENOSPC))
        settle()
        assertEquals(listOf(StorageStatus.UNAVAILABLE, StorageStatus.UNAVAILABLE), first)
        assertEquals(StorageStatus.UNAVAILABLE, inspector.heard().first())
    }

    @Test
    fun aProbeThatFitsMakesTheCacheAvailableAgainAndLeavesNoFile() {
        val inspector = inspector()
        inspector.onError(noSpace())
        settle()
        val heard = inspector.heard()
        inspector.onStarted()
        assertEquals(StorageStatus.AVAILABLE, heard.last())
        assertFalse(File(RuntimeEnvironment.getApplication().cacheDir, "free_space_probe").exists())
        assertEquals(emptyList<StorageStatus>(), inspector.heard())
    }
}
