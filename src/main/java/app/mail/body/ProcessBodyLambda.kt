package app.mail.body

import mail.body.BodyObtainedData
import mail.helper.TermSource

/**
 * The processing step of an obtained body: its transliterated search terms as one string, as a
 * message body is indexed, or the raw body when that fails.
 */
internal class ProcessBodyLambda(
    private val obtainedData: BodyObtainedData,
    private val messageBodyLoader: TermSource,
) {
    operator fun invoke(): String {
        val contentBody = obtainedData.body
        return try {
            messageBodyLoader.joinTransliterated(contentBody)
        } catch (e: Throwable) {
            contentBody
        }
    }
}
