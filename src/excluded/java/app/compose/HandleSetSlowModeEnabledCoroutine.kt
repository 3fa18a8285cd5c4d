/*
 * Passes the slow-mode flag to the compose web view's page script without awaiting a result.
 */
package app.compose

import app.binding.ComposeScreenBinding

internal class HandleSetSlowModeEnabledCoroutine(
    private val fragment: MessageComposeFragment,
    private val enabled: Boolean
) {
    suspend fun invokeSuspend() {
        val frag = fragment
        frag.jobScope.m0()

        val binding = frag.getBinding() as ComposeScreenBinding
        // The Boolean interpolates as a bare true or false JavaScript literal.
        val js = "_pageProcessor.setSlowModeEnabled($enabled);"
        // A null callback ignores the script's return value.
        binding.webView.evaluateJavascript(js, null)
    }
}
