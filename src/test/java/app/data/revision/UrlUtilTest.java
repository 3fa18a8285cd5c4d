/*
 * Checks, under Robolectric with the plain Application, two account-page helpers. validateType
 * accepts the three lower-case page types and throws IllegalArgumentException with the type in its
 * message for anything else. buildNextAlertUrl turns a base address, client id, language, user id
 * and two ids into a UrlData. The second test traces that build from its inputs to every field,
 * including the arguments read back through AlertArgumentsBundle.
 */
package app.data.revision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import app.model2.UrlData;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account web pages of sign-in: which kinds exist, and the login-alerts page with its hand-back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class UrlUtilTest {

    @Test
    public void onlyRegistrationRecoveryAndAlertPagesAreKnown() {
        UrlUtil.validateType("registration");
        UrlUtil.validateType("recover");
        UrlUtil.validateType("alert");
        // "Registration" shows the check is case-sensitive, and the empty string is rejected as
        // well.
        for (String type : new String[]{"login", "Registration", ""}) {
            try {
                UrlUtil.validateType(type);
                fail("accepted " + type);
            } catch (IllegalArgumentException expected) {
                assertEquals("Unknown URL type: " + type, expected.getMessage());
            }
        }
    }

    @Test
    public void theNextAlertPageIsOnTheAlertsHostWithTheLoginHeadersAndArguments() {
        UrlData page = UrlUtil.buildNextAlertUrl("https://alerts.id.example/some/path?x=1", "cai-1", "de", 42L, "login-7", "group-3");

        assertEquals("alert", page.type);
        // Only the scheme and host of the base address survive: its path and x=1 query give way to
        // /next_alert with client_id, uid and lang in that order.
        assertEquals("https://alerts.id.example/next_alert?client_id=cai-1&uid=42&lang=de", page.url);
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("X-Login-ID", "login-7");
        headers.put("X-Group-ID", "group-3");
        // Map equality ignores order, so only the two header names and values are checked.
        assertEquals(headers, page.headerMap);
        assertEquals("umru://redirect", page.redirectUrl);
        assertEquals(Arrays.asList("account", "alertsdone"), page.successParameterList);
        assertEquals(Collections.singletonList("error"), page.failureParameterList);
        assertEquals(Collections.emptyList(), page.successHostList);
        assertEquals(Collections.emptyList(), page.failureHostList);
        assertEquals(new AccountAlertArguments(42L, "login-7", "group-3"), AlertArgumentsBundle.getAlertArguments(page.arguments));
    }
}
