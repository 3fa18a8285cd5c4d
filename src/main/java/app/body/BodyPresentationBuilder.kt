package app.body

import app.presentation.PresentationOptions
import app.presentation.PresentationResult

/**
 * A prepared message body that renders to HTML for the given view options.
 */
interface BodyPresentationBuilder {
    suspend fun build(options: PresentationOptions): PresentationResult
}
