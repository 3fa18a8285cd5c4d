/*
 * Handles SQLite disk I/O errors whose extended result code is SQLITE_IOERR_CORRUPTFS by reporting
 * each one and then restarting the app, at most once per five minutes. The time of the last
 * restart is kept in key-value storage, and the mutex makes the read, compare and write of that
 * time run one handler at a time.
 */
package app.di2

import android.database.sqlite.SQLiteDiskIOException
import analytics.AnalyticsReporter
import javax.inject.Provider
import app.async.Clock
import app.async.ErrorHandler
import app.callback.ErrorListener
import app.concurrent.DispatcherSet
import app.core.util.SqliteErrorParser
import app.keyvaluestorage.KeyValueStorageMapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lifecycle.Restartable

class DatabaseDiskIoExceptionHandler(
    private val scopeProvider: DispatcherSet,
    private val restarter: Restartable,
    private val preferences: Provider<KeyValueStorageMapper>,
    private val crashReporter: Provider<AnalyticsReporter>,
) : ErrorHandler, ErrorListener {

    private val mutex = Mutex()

    override fun onError(error: Throwable) {
        if (error !is SQLiteDiskIOException) return
        // Other disk I/O codes are ignored.
        if (SqliteErrorParser.parseErrorCode(error) != SQLITE_IOERR_CORRUPTFS) return
        GlobalScope.launch {
            mutex.withLock {
                crashReporter.get().reportError(
                    null,
                    "database_disk_io",
                    error,
                )
                val preferences = preferences.get()
                val lastRestartTime = preferences.putLong(0L, KEY_LAST_DISK_IO_RESTART_TIME)
                val nowSeconds = Clock.nowSeconds()
                val secondsSinceLastRestart = nowSeconds - lastRestartTime
                // If the last restart was at 1000 s and now is 1200 s, then 200 < 300, so the
                // error is reported but no restart happens.
                if (secondsSinceLastRestart < MINIMUM_INTERVAL_BETWEEN_AUTOMATED_RESTARTS) return@launch
                // The join makes the new time get written before restart() runs.
                preferences.putLongAsync(nowSeconds, KEY_LAST_DISK_IO_RESTART_TIME).join()
                withContext(scopeProvider.mainDispatcher) {
                    restarter.restart()
                }
            }
        }
    }

    override fun onException(error: Throwable) {
        onError(error)
    }

    companion object {
        private const val KEY_LAST_DISK_IO_RESTART_TIME =
            "database_disk_io_exception_handler.last_restart_time"

        // In seconds.
        private const val MINIMUM_INTERVAL_BETWEEN_AUTOMATED_RESTARTS = 300L

        // Extended SQLite result code of the disk I/O error that triggers a restart.
        private const val SQLITE_IOERR_CORRUPTFS = 5898
    }
}
