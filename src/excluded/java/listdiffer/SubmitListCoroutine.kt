/*
 * Builds a position-by-position list of ADD, CHANGE and REMOVE edits that turns the differ's
 * current items into newList. It hands these edits to listDiffer.applyChanges on the differ's
 * dispatcher, then stores newList as the current items. All of this runs under listDiffer.mutex,
 * so submissions are diffed and applied one after another, each against the list the previous one
 * stored.
 */
package listdiffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import listdiffer.ItemProvidingAsyncListDiffer.Change
import listdiffer.ItemProvidingAsyncListDiffer.ChangeType

class SubmitListCoroutine(
    private val listDiffer: ItemProvidingAsyncListDiffer<Any>,
    private val newList: ArrayList<Any>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        listDiffer.mutex.withLock {
            val oldList = listDiffer.items
            val diffCallback = listDiffer.diffCallback
            val changes = ArrayList<Change<Any>>()
            // index is the position in the list as the edits are applied in order: it moves past
            // kept, changed and added items but stays put on REMOVE, because the next old item
            // slides into that slot.
            var index = 0
            var change: Change<Any>

            val oldIterator = oldList.iterator()
            val newIterator = newList.iterator()

            // Walks both lists in order and records ADD, CHANGE and REMOVE entries by position.
            while (newIterator.hasNext()) {
                // Throws if the scope was cancelled, so a cancelled submit neither applies partial
                // edits nor replaces items.
                coroutineScope.ensureActive()
                val newItem = newIterator.next()
                if (oldIterator.hasNext()) {
                    val oldItem = oldIterator.next()
                    var foundItem = false
                    if (diffCallback.areItemsTheSame(oldItem, newItem)) {
                        foundItem = true
                        if (diffCallback.areContentsTheSame(
                                oldItem,
                                newItem
                            )
                        ) index++ else {
                            change =
                                Change(index++, ChangeType.CHANGE, newItem)
                            changes.add(change)
                        }
                    } else {
                        // The old item at this position is dropped, and the following old items
                        // are scanned for a match, with each miss also removed at the same index.
                        // Example: old [A,B,C] and new [A,C] give only REMOVE at 1, and C then
                        // matches with index moving to 2.
                        change = Change(index, ChangeType.REMOVE, null)
                        changes.add(change)

                        while (oldIterator.hasNext() && !foundItem) {
                            coroutineScope.coroutineContext.ensureActive()
                            val oldNextItem = oldIterator.next()
                            if (diffCallback.areItemsTheSame(oldNextItem, newItem)) {
                                foundItem = true
                                if (diffCallback.areContentsTheSame(
                                        oldNextItem,
                                        newItem
                                    )
                                ) index++ else {
                                    change =
                                        Change(index++, ChangeType.CHANGE, newItem)
                                    changes.add(change)
                                }
                            } else {
                                change = Change(index, ChangeType.REMOVE, null)
                                changes.add(change)
                            }
                        }
                    }

                    // No old item matched, so the scan used up the rest of the old list, and this
                    // and every later new item becomes an ADD. Example: old [A,B] and new [X] give
                    // REMOVE 0, REMOVE 0, ADD 0.
                    if (!foundItem) {
                        change = Change(index++, ChangeType.ADD, newItem)
                        changes.add(change)
                    }
                } else {
                    change = Change(index++, ChangeType.ADD, newItem)
                    changes.add(change)
                }
            }

            // Old items left after newList ends are all removed at the same final index.
            oldIterator.forEachRemaining { changes.add(Change(index, ChangeType.REMOVE, null)) }
            coroutineScope.ensureActive()
            withContext(listDiffer.dispatcher) {
                listDiffer.applyChanges(changes)
            }

            listDiffer.items = newList
        }
    }
}
