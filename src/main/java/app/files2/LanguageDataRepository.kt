/*
 * Provides two static helpers and a provider value. fetchAll starts a revisions fetch and a
 * ScreenBinder call side by side, takes whichever finishes first, and repeats the pair until the
 * winner is non-null. splitPath splits a File's path into a root prefix and a list of component
 * Files, recognising separator-led, double-separator and colon-terminated roots. get reads a value
 * through z5_2 and returns it as an Int.
 */
package app.files2

import app.analytics6.Provider
import app.analytics6.Settings2
import app.providers.ScreenBinder
import app.revisions.PollRevisionsSource
import app.sync.revision.ResponseState
import app.sync.revision.RevisionRequest
import com.google.android.gms.internal.measurement.z5_2
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

open class LanguageDataRepository : Provider
{

    companion object
    {

        // Both async jobs are children of the caller's Job because the scope reuses the caller's
        // context, so a failure in either one cancels the caller. A null winner starts a fresh
        // pair of jobs.
        @JvmStatic
        suspend fun fetchAll(revisionsSource: PollRevisionsSource, networkState: ScreenBinder, items: List<RevisionRequest>): ResponseState
        {
            val scope = CoroutineScope(coroutineContext)
            var result: ResponseState? = null
            do {
                val job1 = scope.async { revisionsSource.fetch(items) }
                val job2 = scope.async { networkState.ForegroundVoid() }

                result = select<ResponseState?> {
                    job1.onAwait { it }
                    job2.onAwait { it }
                }

                // The losing job is still running, so both are cancelled before the next round or
                // return.
                job1.cancel()
                job2.cancel()
            } while (result == null)

            return result
        }


        // Examples with '/': "/a/b" gives root "/" and [a, b]; "C:/x" gives "C:/" and [x]; "a/b"
        // gives "" and [a, b]. A trailing separator adds an empty component.
        @JvmStatic
        fun splitPath(file: File): FilePathComponents {
            val path = file.path
            val s = File.separatorChar
            val firstSeparator = path.indexOf(s, 0)

            var rootLength: Int
            when {
                firstSeparator == 0 -> {
                    // "//host/share/a" gives root "//host/share/" (third separator at index 12,
                    // length 13). "//host/share" is all root. "//host" falls back to root "/" with
                    // components "" and "host".
                    if (path.length > 1 && path[1] == s) {
                        // A path starting with two separators: the root spans the host and the share
                        val secondSeparator = path.indexOf(s, 2)
                        if (secondSeparator >= 0) {
                            val thirdSeparator = path.indexOf(s, secondSeparator + 1)
                            if (thirdSeparator >= 0) {
                                rootLength = thirdSeparator + 1
                            }
                            else {
                                rootLength = path.length
                            }
                        }
                        else {
                            rootLength = 1
                        }
                    }
                    else {
                        rootLength = 1
                    }
                }
                // Drive-style root such as "C:\", where the first separator follows a colon.
                firstSeparator > 0 && path[firstSeparator - 1] == ':' -> {
                    rootLength = firstSeparator + 1
                }
                // For example "C:" is all root, while "name" has an empty root and a single
                // component.
                firstSeparator == -1 -> {
                    // No separator: a path ending with ':' is all root

                    if (path.length > 0 && path[path.lastIndex].equals(':', ignoreCase = false)) {
                        rootLength = path.length
                    }
                    else {
                        rootLength = 0
                    }
                }
                else -> {
                    // A relative path whose first separator isn't after a colon, such as "dir/x",
                    // has no root.
                    rootLength = 0
                }
            }

            val root = path.substring(0, rootLength)
            val subPath = path.substring(rootLength)
            val components = if (subPath.length != 0) {
                subPath.split(s).map { File(it) }
            }
            else {
                emptyList()
            }

            return FilePathComponents(File(root), components)
        }
    }


    override fun get(): Any
    {
        val flags = Settings2.flags
        return z5_2.X.get().y().toInt()
    }
}
