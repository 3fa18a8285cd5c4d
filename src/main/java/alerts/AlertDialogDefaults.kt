/*
 * Applies a title, a message and one button to an alert builder, as a static helper and as a
 * builder extension that forwards to it.
 */
package alerts

import app.alert.AlertDialogFragment

/** Sets up an alert with a title, a message and one button. */
object AlertDialogDefaults {
    /**
     * Lets Java callers reach the helper directly on the class.
     */
    @JvmStatic
    fun setupSingleButton(
        builder: AlertDialogFragment.AlertDialogBuilder,
        titleRes: Int,
        messageRes: Int,
        buttonId: String,
        buttonTextRes: Int
    ) {
        builder.setTitleResource(titleRes)
        builder.setMessageResource(messageRes)
        // addButton takes the text resource first and the id second, the reverse of this method's
        // parameters.
        builder.addButton(buttonTextRes, buttonId)
    }
}

fun AlertDialogFragment.AlertDialogBuilder.setupSingleButton(
    titleRes: Int,
    messageRes: Int,
    buttonId: String,
    buttonTextRes: Int
) = AlertDialogDefaults.setupSingleButton(this, titleRes, messageRes, buttonId, buttonTextRes)
