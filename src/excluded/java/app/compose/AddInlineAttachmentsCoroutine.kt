/*
 * Sends image arguments and an optional action to the compose web view's page script through
 * addImages, and waits for the script evaluation to finish.
 */
package app.compose

import app.binding.ComposeScreenBinding
import app.ui.compat.evaluateJavascriptAwait

internal suspend fun MessageComposeFragment.addInlineAttachments(
    action: String?,
    jsonArgs: List<String>,
) {
    this.jobScope.m0()
    // A null action becomes the JavaScript literal null, and any other action is wrapped in single
    // quotes.
    val actionArg = if (action != null) "'$action'" else "null"
    // Each argument is double-quoted and the list is bracketed, so a and b give ["a", "b"].
    val argsString = jsonArgs.joinToString(
        separator = ", ",
        prefix = "[",
        postfix = "]",
        transform = { "\"$it\"" }
    )
    ((this.binding) as ComposeScreenBinding).webView.evaluateJavascriptAwait("_pageProcessor.addImages('$argsString', $actionArg);")
}
