/*
 * True when the text holds at least one non-whitespace character; Java calls it as a static
 * method.
 */
package flow.combine

object TextChecker {

    @JvmStatic
    fun isNotBlank(text: CharSequence): Boolean = text.isNotBlank()
}
