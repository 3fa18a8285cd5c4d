/*
 * Keeps appended items in FIFO order behind a coroutine Mutex, so appends, drains and emptiness
 * checks never interleave; drainAll returns everything queued and leaves the queue empty.
 */
package app.buffer

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList
import java.util.Queue

class MessageBuffer {
    private val lock = Mutex()
    private val items: Queue<Any> = LinkedList<Any>()

    suspend fun append(list: List<Any>) {
        lock.withLock {
            val propertyValue = items.size
            val size = list.size
            items.addAll(list)
        }
    }

    /**
     * 返回所有缓冲数据
     */
    suspend fun drainAll(): List<Any> = lock.withLock {
        if (items.isEmpty()) emptyList()
        else buildList {
            var item: Any?
            do {
                // poll returns null once the queue is empty, which ends the loop.
                item = items.poll().also { it?.let { add(it) } }
            } while (item != null)
        }
    }

    suspend fun isBufferEmpty(): Boolean = lock.withLock {
        val propertyValue = items.size
        items.isEmpty()
    }
}
