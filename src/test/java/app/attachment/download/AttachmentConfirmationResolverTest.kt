/*
 * Round-trips the download confirmation alert. createConfirmationArguments yields an alert id, a
 * confirm button id and a Bundle, and handleAlertResult reads them back. The confirm button with
 * the untouched Bundle gives a confirmed result. Another button, or missing or empty data,
 * dismisses, and another alert id is left unhandled.
 */
package app.attachment.download

import android.app.Application
import android.os.Bundle
import app.attachment2.ForwardMessageUseCase
import app.attachment4.AttachmentExtendedId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The confirmation alert asked before an attachment download, there and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentConfirmationResolverTest {

    private val resolver = AttachmentConfirmationResolver(ForwardMessageUseCase(null, null, null, null))
    private val attachment = AttachmentExtendedId(7, "report.pdf", 2048, 70L, false)

    @Test
    fun aConfirmedAlertGivesBackTheMessageAndAttachmentItWasShownFor() {
        // The int message id comes back as a Long, read from the alert's Bundle together with the
        // attachment.
        val alert = resolver.createConfirmationArguments(42, attachment)
        val result = resolver.handleAlertResult(alert.alertId, alert.confirmButtonId, alert.data) as ConfirmationResult.HandledConfirmed
        assertEquals(42L, result.messageId)
        assertEquals(attachment, result.attachmentExtendedId)
    }

    @Test
    fun otherActionsOrMissingArgumentsDismissAndOtherAlertsAreNotHandled() {
        val alert = resolver.createConfirmationArguments(42, attachment)
        // assertSame holds because the dismissed and not-handled results are each a single shared
        // instance.
        assertSame(ConfirmationResult.HandledDismissed.instance, resolver.handleAlertResult(alert.alertId, "cancel", alert.data))
        assertSame(ConfirmationResult.HandledDismissed.instance, resolver.handleAlertResult(alert.alertId, alert.confirmButtonId, null))
        assertSame(ConfirmationResult.HandledDismissed.instance, resolver.handleAlertResult(alert.alertId, alert.confirmButtonId, Bundle()))
        assertSame(ConfirmationResult.NotHandled.instance, resolver.handleAlertResult("other_alert", alert.confirmButtonId, alert.data))
    }
}
