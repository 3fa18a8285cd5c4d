/*
 * Shows the dialog for a login error through AlertDialogFragment. onAuthResult uses the error's
 * code as both the builder id and the fragment tag, and does nothing if a fragment with that tag
 * already exists. It attaches the error to the callback bundle and then fills the title, message
 * and buttons by error kind. Most kinds go through TextStyler.bindTextRow. Blocked builds a
 * message with two link texts, and Deleted adds a second, "cancel" button.
 */
package app.loginalert;

import app.alert.AlertDialogFragment;
import app.continuations.TextStyler;
import app.format2.FormattedText;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Map;

public final class LoginAlertDialogShower implements AuthResultListener {
    @Override
    public final void onAuthResult(final FragmentManager fragmentManager, final LoginError alert, final boolean cancellable) {
        String alertId = alert.code;
        // If a fragment tagged with this code is already present, no new dialog is built or shown.
        if (fragmentManager.findFragmentByTag(alertId) == null) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            // The LoginError travels in the callback bundle under "login_alert", so the dialog's
            // callbacks can tell which error it was for.
            alertDialogBuilder.callbackBundle = androidx.core.os.BundleKt.bundleOf(new Pair<>("login_alert", alert));
            // Only true is ever set here; when cancellable is false, the builder keeps its own
            // default.
            if (cancellable) {
                alertDialogBuilder.cancellable = true;
            }
            // Singleton errors are compared with equals against their INSTANCE; Blocked further
            // down is matched by type instead.
            if (alert.equals(LoginError.PasswordChanged.INSTANCE)) {
                TextStyler.bindTextRow(
                        alertDialogBuilder,
                        2131886454,
                        2131886453,
                        "ok",
                        2131886444
                );
            } else if (alert.equals(LoginError.IncorrectCredentials.INSTANCE)) {
                // No title is set in this branch, only a message and an "ok" button.
                alertDialogBuilder.setMessageResource(2131886448);
                alertDialogBuilder.addButton(2131886444, "ok");
            } else if (alert.equals(LoginError.ServerError.INSTANCE)) {
                // ServerError is the only kind that sets an icon.
                alertDialogBuilder.icon = 2131231052;
                TextStyler.bindTextRow(
                        alertDialogBuilder,
                        2131886456,
                        2131886455,
                        "ok",
                        2131886442
                );
            } else if (alert.equals(LoginError.ServerUnreachable.INSTANCE)) {
                TextStyler.bindTextRow(
                        alertDialogBuilder,
                        2131886458,
                        2131886457,
                        "ok",
                        2131886444
                );
            } else if (alert.equals(LoginError.TwoFaLimitReached.INSTANCE)) {
                TextStyler.bindTextRow(
                        alertDialogBuilder,
                        2131886462,
                        2131886461,
                        "ok",
                        2131886444
                );
            } else if (alert.equals(LoginError.TwoFaDisabled.INSTANCE)) {
                TextStyler.bindTextRow(
                        alertDialogBuilder,
                        2131886460,
                        2131886459,
                        "ok",
                        2131886444
                );
            } else if (alert instanceof LoginError.Blocked) {
                alertDialogBuilder.setTitleResource(2131886441);

                // mapOf keeps insertion order, so "agreement" comes before "apply" in both the
                // link texts and linkList. Each tag therefore stays paired with its text by
                // position.
                Map linkResIds = MapsKt.mapOf(
                        new Pair<>("agreement", 2131886438),
                        new Pair<>("apply", 2131886439)
                );

                FormattedText.ResourceIdText messageText = new FormattedText.ResourceIdText(2131886440);
                Iterable values = linkResIds.values();
                // collectionSizeOrDefault sizes the list from the values, here 2.
                ArrayList linkTexts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
                for (Number resId : (Iterable<Number>) values) {
                    linkTexts.add(new FormattedText.ResourceIdText(resId.intValue()));
                }

                // The message joins the base text with the two link texts in map order.
                alertDialogBuilder.message = new FormattedText.SpannableText(messageText, linkTexts);

                // linkList holds the tags "agreement" and "apply" in the same order as the link
                // texts.
                alertDialogBuilder.linkList = CollectionsKt.toList(linkResIds.keySet());
                alertDialogBuilder.addButton(2131886442, "ok");
            } else if (alert.equals(LoginError.Deleted.INSTANCE)) {
                TextStyler.bindTextRow(
                        alertDialogBuilder,
                        2131886447,
                        2131886446,
                        "restore",
                        2131886445
                );
                // Adds a second button tagged "cancel" next to the "restore" tag passed to
                // bindTextRow.
                alertDialogBuilder.addButton(2131886443, "cancel");
            } else if (alert.equals(LoginError.NotAllowed.INSTANCE)) {
                TextStyler.bindTextRow(
                        alertDialogBuilder,
                        2131886450,
                        2131886449,
                        "ok",
                        2131886442
                );
            } else {
                // Any LoginError not matched above gets this fallback set of texts with an "ok"
                // tag.
                TextStyler.bindTextRow(
                        alertDialogBuilder,
                        2131886452,
                        2131886451,
                        "ok",
                        2131886444
                );
            }

            // Shown under the same tag that the check above looks up.
            alertDialogBuilder.show(fragmentManager, alertId);
        }
    }
}
