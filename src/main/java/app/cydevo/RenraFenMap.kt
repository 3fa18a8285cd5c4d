package app.cydevo

import app.contacts.model.Contact2

/**
 * The email -> contact color map of at most [maxSize] entries; the least recently used entry
 * goes first.
 */
internal class RenraFenMap(private val maxSize: Int) : java.util.LinkedHashMap<String, Contact2>(16, 0.75f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Contact2>?): Boolean = size > maxSize
}
