/*
 * Bound service whose binder gives every caller of a pageId the same page flow. It counts the
 * holders of each page and drops the page when that count reaches zero. Progress results from each
 * page's flow are stored per page and summed into one foreground progress notification, which is
 * also refreshed when a page is dropped. A mutex guards the three tables, both during binder calls
 * and during progress updates that run while a flow is collected. onBind creates a new binder from
 * the injected dependencies, so the injection in onCreate must run first.
 */
package net.calrarex.mail.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.collection.LongSparseArray
import foreground.ForegroundStarter
import foreground.ForegroundType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.MailApplication
import app.model2.OperationResult
import app.time.TimeConverter

class PreloadService: Service() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    abstract class PreloadBinderBase: Binder() {
        abstract suspend fun getPage(pageId: Long): Flow<OperationResult>

        // Returns the number of pages that are still open.
        abstract suspend fun releasePage(pageId: Long): Int
    }

    class PreloadSession(val flow: Flow<OperationResult>)

    private class PreloadBinder(
        private val service: PreloadService,
        private val repository: ForegroundStarter,
        private val provider: TimeConverter
    ): PreloadBinderBase() {
        companion object {
            const val INITIAL_VALUE = 0
        }

        private val mutex = Mutex()
        /**
         * All tables are keyed by pageId and start with zero capacity. They are only touched
         * while holding mutex.
         */
        private val sessions = LongSparseArray<PreloadSession>(INITIAL_VALUE)
        private val pageSizes = LongSparseArray<OperationResult.Progress>(INITIAL_VALUE)
        private val refCounts = LongSparseArray<Int>(INITIAL_VALUE)

        override suspend fun getPage(pageId: Long): Flow<OperationResult> =
            mutex.withLock {
                // A repeat call for an open page returns the same flow. For example, two calls
                // leave refCounts at 2.
                val session = sessions.get(pageId) ?: run {
                    openPage(pageId).also {
                        sessions.put(pageId, it)
                    }
                }
                refCounts.put(pageId, refCounts.get(pageId, 0) + 1)

                session.flow
            }

        override suspend fun releasePage(pageId: Long): Int =
            mutex.withLock {
                // A release for a page that is not open changes nothing and still returns the open
                // count.
                if (sessions.get(pageId) != null) {
                    // For example, a count of 2 becomes 1 and the page stays open. A count of 1
                    // becomes 0, so all entries for the page are removed and the notification
                    // drops that page's share.
                    val count = refCounts.get(pageId, 0) - 1
                    if (count > 0) {
                        refCounts.put(pageId, count)
                    } else {
                        refCounts.remove(pageId)
                        sessions.remove(pageId)
                        pageSizes.remove(pageId)
                        updateNotification()
                    }
                }

                // PreloadManager uses this open-page count to decide whether to unbind.
                sessions.size()
            }

        /**
         * The onEach step runs for every collector of the returned flow, and each Progress result
         * replaces the page's last stored entry.
         */
        private suspend fun openPage(pageId: Long): PreloadSession =
            provider.resolve(pageId)
                .start()
                .onEach { result ->
                    if (result is OperationResult.Progress) {
                        mutex.withLock {
                            pageSizes.put(pageId, result)
                            updateNotification()
                        }
                    }
                }
                .let { flow ->
                    PreloadSession(flow)
                }

        /**
         * Sums current and maximum progress over all pages. For example, pages at 3/10 and 5/20
         * give 8/30. Every call shown here runs with the mutex held.
         */
        private fun updateNotification() {
            var progress = 0
            var maxProgress = 0

            for (i in 0 until pageSizes.size()) {
                val value = pageSizes.valueAt(i)

                progress += value.progress
                maxProgress += value.maxProgress
            }

            repository.startForeground(
                service,
                ForegroundType.PreloadProgress(progress, maxProgress)
            )
        }
    }

    @Inject
    lateinit var repository: ForegroundStarter

    @Inject
    lateinit var provider: TimeConverter

    override fun onBind(intent: Intent?): IBinder = PreloadBinder(this, repository, provider)

    override fun onCreate() {
        super.onCreate()
        (application as MailApplication).appComponent.inject(this)
    }

    /**
     * On a foreground timeout this removes the notification and leaves the foreground state, using
     * the flag form on N and later. Any exception from stopping is ignored.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> stopForeground(Service.STOP_FOREGROUND_REMOVE)
                else -> stopForeground(true)
            }
        } catch (e: Throwable) {}
    }
}
