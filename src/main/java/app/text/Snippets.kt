package app.text

object Snippets {

  private val whitespace = Regex("\\s+")

  /** The message preview for a plain text body: one line, runs of whitespace joined to a space. */
  fun fromPlainText(plainText: String): String = plainText.replace(whitespace, " ").trim()
}
