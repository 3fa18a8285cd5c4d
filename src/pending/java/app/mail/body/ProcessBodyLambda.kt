package app.mail.body

import mail.body.BodyObtainedData
import mail.helper.TermSource

/**
 * The processing step of an obtained body: its search terms as one joined string, or the raw body
 * when that fails.
 */
internal class ProcessBodyLambda(
    private val obtainedData: BodyObtainedData,
    private val messageBodyLoader: TermSource,
) {
    operator fun invoke(): String {
        val contentBody = obtainedData.body
        return try {
            messageBodyLoader.joinTerms(contentBody)
        } catch (e: Throwable) {
            contentBody
        }
    }
}
