package app.cydevo

import app.contacts.model.Contact2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The color flows handed out per email; an email may have several.
 */
internal class ColorFlowMap {
    private val flows = HashMap<String, MutableList<MutableStateFlow<Contact2?>>>()

    /** The flows of [email]; empty when none was handed out. */
    operator fun get(email: String): List<MutableStateFlow<Contact2?>> = flows[email]?.toList() ?: emptyList()

    fun put(email: String, flow: MutableStateFlow<Contact2?>) {
        flows.getOrPut(email) { ArrayList() }.add(flow)
    }

    /** Ends the registration of [flow] under [email], once it has no collectors left. */
    fun register(email: String, flow: MutableStateFlow<Contact2?>) {
        val emailFlows = flows[email] ?: return
        emailFlows.remove(flow)
        if (emailFlows.isEmpty()) flows.remove(email)
    }
}
