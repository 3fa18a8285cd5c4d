/*
 * Checks that a bitmap decoded for a view cancelled while waiting is still handed back to the
 * bitmap pool. The loader holds each acquire until decoded completes, then returns a bitmap whose
 * BitmapRecycleCallback is built on owner. owner is a FileBitmapManager wrapping the watched pool.
 * The test cancels the waiting view, lets the decode finish, and waits for the pool's put to
 * receive that bitmap.
 */
package app.bitmap

import android.app.Application
import android.graphics.Bitmap
import android.util.Size
import app.attachment.counter.FileRegistry
import app.bitmappool.BitmapPool
import app.image2.OrientationReader
import app.mail.data.FileChangeEvent
import app.support.PoolDispatchers
import app.support.standIn
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bitmaps that the views showing one file share, each view holding a reference until it lets go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: this test needs no DI graph
class SharedFileBitmapManagerTest {

    @get:Rule
    val pool = PoolDispatchers()

    @Test
    fun aViewGoneWhileItsBitmapLoadsHandsTheBitmapBack() = runBlocking {
        val dispatchers = pool.dispatchers
        // SupervisorJob keeps one failed child from cancelling the shared scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val returned = CompletableDeferred<Any?>()
        // Only put is observed: it completes returned with the bitmap handed to the pool, and
        // every call returns null.
        val bitmapPool = standIn<BitmapPool> { name, args -> if (name == "put") returned.complete(args!![0]); null }
        // getScope answers with a flow that never emits, so no file change events reach the
        // manager.
        val files = standIn<FileRegistry> { name, _ -> if (name == "getScope") MutableSharedFlow<FileChangeEvent>() else null }
        val owner = FileBitmapManager(scope, dispatchers, bitmapPool, standIn<OrientationReader> { _, _ -> null }, files)
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val decoded = CompletableDeferred<Unit>()
        val loader = object : SharedBitmapManager {
            override suspend fun acquire(key: Long, size: Size?): ReleasableBitmap {
                decoded.await()
                return ReleasableBitmap(bitmap, BitmapRecycleCallback(owner, key, AtomicBoolean()))
            }

            override suspend fun onFailure() = Unit
        }
        val manager = SharedFileBitmapManager(scope, dispatchers, loader)

        val view = launch(Dispatchers.Default) { manager.acquire(1L, null) }
        // Polls until the request is registered as pending, so the cancel lands while the load is
        // in flight rather than before acquire starts.
        while (manager.pending.isEmpty) delay(10)
        view.cancelAndJoin()
        decoded.complete(Unit)
        // The five-second timeout turns a bitmap that never returns to the pool into a failure
        // instead of a hang.
        assertSame(bitmap, withTimeout(5_000) { returned.await() })
    }
}
