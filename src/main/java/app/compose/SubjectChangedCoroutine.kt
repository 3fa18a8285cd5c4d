/*
 * Stores the changed subject in the state holder, turning null into an empty string.
 */
package app.compose

internal class SubjectChangedCoroutine(
    private val viewModel: MessageComposeViewModel,
    private val subject: String?
) {
    suspend operator fun invoke() {
        viewModel.stateHolder.setSubject(subject ?: "")
    }
}
