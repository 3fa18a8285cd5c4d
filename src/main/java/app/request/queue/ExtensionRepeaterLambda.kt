/*
 * Each invocation sends the CheckChangeExtensionRequests signal to the RevisionActor.
 */
package app.request.queue

class ExtensionRepeaterLambda(
    private val repeater: RevisionActor,
) {
    suspend operator fun invoke() {
        repeater.send(RevisionActorRequestState.CheckChangeExtensionRequests.INSTANCE)
    }
}
