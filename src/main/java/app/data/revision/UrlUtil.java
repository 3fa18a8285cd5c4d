/*
 * Checks URL type names and builds the request data for the next-alert page. buildNextAlertUrl
 * assembles an https URL, identity headers and a Bundle holding AccountAlertArguments, which
 * AlertArgumentsBundle later reads back under the same key.
 */
package app.data.revision;

import android.net.Uri;
import android.os.Bundle;
import androidx.core.os.BundleKt;
import app.model2.UrlData;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import java.util.Map;

public final class UrlUtil {
    /**
     * Each array lists query parameter names. The arrays stay writable, so changing one affects
     * every later UrlData built from it.
     */
    public static final String[] LOGIN_SUCCESS_PARAMETERS = {"account", "login_token"};
    public static final String[] LOGIN_FAILURE_PARAMETERS = {"account", "login_token"};
    public static final String[] ALERT_SUCCESS_PARAMETERS = {"account", "alertsdone"};
    public static final String[] ALERT_FAILURE_PARAMETERS = {"error"};
    public static final String[] REGISTRATION_PARAMETERS = {"r"};
    public static final String[] QA_DONE_PARAMETERS = {"qadone"};
    public static final String[] QA_FAILURE_PARAMETERS = {"qaexpired", "qafailed"};

    public static final void validateType(String type) {
        // The hash switch only narrows the candidates; equals then confirms the string, so a name
        // with a colliding hash still fails. Only registration, alert and recover pass, and any
        // other type throws IllegalArgumentException.
        switch (type.hashCode()) {
            case -1350309703:
                if (type.equals("registration")) {
                    return;
                }
                break;
            case 92899676:
                if (type.equals("alert")) {
                    return;
                }
                break;
            case 1082600804:
                if (type.equals("recover")) {
                    return;
                }
                break;
        }
        throw new IllegalArgumentException("Unknown URL type: ".concat(type));
    }

    public static final UrlData buildNextAlertUrl(String alertsUrl, String clientId, String languageCode, long uid, String loginId, String groupId) {
        // Only the authority of alertsUrl is kept; its scheme and path are replaced by https and
        // next_alert. For uid 42 the query carries uid=42 beside client_id and lang.
        String url = new Uri.Builder().scheme("https")
            .authority(Uri.parse(alertsUrl).getAuthority())
            .path("next_alert")
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("uid", String.valueOf(uid))
            .appendQueryParameter("lang", languageCode)
            .build()
            .toString();

        final long successBundleName = uid;
        final String failureBundleName = loginId;
        final String groupIdArgValue = groupId;

        // loginId and groupId go out both as request headers and, together with uid, inside the
        // Bundle.
        Map<String, String> headers = kotlin.collections.MapsKt.mapOf(new Pair<>("X-Login-ID", loginId), new Pair<>("X-Group-ID", groupId));
        Bundle args = BundleKt.bundleOf(new Pair<>("alert_arguments", new AccountAlertArguments(successBundleName, failureBundleName, groupIdArgValue)));

        var alertParameters = kotlin.collections.ArraysKt.toList(ALERT_SUCCESS_PARAMETERS);
        var failureParameters = kotlin.collections.ArraysKt.toList(ALERT_FAILURE_PARAMETERS);
        // The same empty list fills both list slots that follow the failure parameters.
        var searchRequests = EmptyList.INSTANCE;

        return new UrlData("alert", url, headers, "umru://redirect",
                alertParameters, failureParameters, searchRequests, searchRequests, args);
    }
}
