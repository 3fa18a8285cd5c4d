package attachments

/**
 * An icon that is drawn as a text glyph by [TextDrawable].
 */
sealed interface FontIcon {
    val glyph: String

    enum class MailIcon(override val glyph: String) : FontIcon {
        SEARCH("\uD83D\uDD0D")
    }
}
