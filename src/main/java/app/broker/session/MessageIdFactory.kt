package app.broker.session

import topic.BrokerTopic

/**
 * Makes the id that ties a broker request to its replies: the topic and subject, with a counter
 * appended until the id is not among the ids still pending.
 */
class MessageIdFactory {
    private var counter = 0L

    @Synchronized
    fun create(topic: BrokerTopic, subjectId: String, existingIds: Set<String>): String {
        val prefix = "${topic.name.lowercase()}:$subjectId"
        var id: String
        do {
            id = "$prefix:${++counter}"
        } while (id in existingIds)
        return id
    }
}
