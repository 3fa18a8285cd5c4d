/*
 * Asks the compose web view's script to fetch its content if it changed, without waiting for a
 * result.
 */
package app.compose

import app.binding.ComposeScreenBinding

internal suspend fun MessageComposeFragment.fetchLatestWebViewBody() {
    this.jobScope.m0()
    ((this.binding) as ComposeScreenBinding).webView.evaluateJavascript("_pageProcessor.fetchContentIfChanged();", null)
}
