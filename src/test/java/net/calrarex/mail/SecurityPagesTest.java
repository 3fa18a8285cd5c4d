package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;
import java.util.TreeSet;

import app.webpage.WebPageFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainViewModel;
import settings.security.SecuritySettingsFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Settings → Security lists the account's web pages; each row opens the web view screen on the account
 * server's page the code builds for it (its section, language and theme) with the account's login header, the
 * login the stand-in holds for alice; the backup page's print link hands the page to the print manager.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, PrintShadows.DataWebView.class, PrintShadows.Manager.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "settings.security"})
public class SecurityPagesTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void eachSecurityRowOpensItsAccountPage() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment security = SettingsRootTest.openFromSettings(activity, R.string.accounts_setting_security, SecuritySettingsFragment.class);
        // The count is read once, before any page is opened; the loop relies on it staying the
        // same each time the screen is shown again.
        int rows = SettingsRootTest.find(security.requireView(), RecyclerView.class).getAdapter().getItemCount();
        Set<String> sections = new TreeSet<>();
        for (int position = 0; position < rows; position++) {
            // Looked up again on every pass because the Security screen is awaited anew after each
            // return, and its view may not be the one seen before.
            RecyclerView list = SettingsRootTest.find(security.requireView(), RecyclerView.class);
            // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
            // the row is scrolled to and the looper idled first.
            list.scrollToPosition(position);
            SignInTest.idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // Positions still without a holder, and rows with no click listener, are skipped and
            // add no section.
            if (row == null || !row.itemView.hasOnClickListeners()) {
                continue;
            }
            row.itemView.performClick();
            WebPageFragment page = (WebPageFragment) ScreensTest.awaitTop(activity, WebPageFragment.class);
            long deadline = System.currentTimeMillis() + 20_000;
            // The shadow reports no address until the page fragment has called loadUrl; this polls
            // every 100 ms for at most 20 seconds.
            while (shadowOf(page.webView).getLastLoadedUrl() == null) {
                assertTrue("the page loads nothing", System.currentTimeMillis() < deadline);
                Thread.sleep(100);
                SignInTest.idle();
            }
            String url = shadowOf(page.webView).getLastLoadedUrl();
            System.out.println("security page: " + url + " " + shadowOf(page.webView).getLastAdditionalHttpHeaders());
            // matches() needs the whole address to fit: group 1 is the section (lower-case
            // letters, digits, hyphens), the theme only light or dark, and any extra parameter
            // fails the match.
            java.util.regex.Matcher section = java.util.regex.Pattern
                    .compile("https://accounts\\.mailhost\\.example/settings/([a-z0-9-]+)\\?lang=[a-z]+&theme=(light|dark)&sourceservice=mailandroid").matcher(url);
            assertTrue("the page's address is the account server's settings page: " + url, section.matches());
            sections.add(section.group(1));
            String login = shadowOf(page.webView).getLastAdditionalHttpHeaders().get("X-Login-ID");
            assertTrue("the page is asked for with alice's login id on the stand-in: " + login,
                    login != null && !login.isEmpty() && SERVER.log().contains("login of alice@provider.example: " + login));
            if (section.group(1).equals("backup")) {
                // the page's print link, as the page follows it (Robolectric's WebView runs no script)
                page.pageWebViewClient.shouldOverrideUrlLoading(page.webView, "umru://print?content=" + android.net.Uri.encode("<p>Codes 1234</p>"));
                // This wait runs up to 20 seconds past the load deadline set above.
                while (PrintShadows.Manager.JOBS.isEmpty()) {
                    assertTrue("the page is not printed", System.currentTimeMillis() < deadline + 20_000);
                    Thread.sleep(100);
                    SignInTest.idle();
                }
                // Exactly one job, so the backup row is the only one that prints.
                assertEquals(java.util.List.of("Backup code: <p>Codes 1234</p>"), PrintShadows.Manager.JOBS);
            }
            ((MainViewModel) activity.getViewModel()).getRouter().goBack();
            // Refreshes the screen reference that the next pass reads its view from.
            security = ScreensTest.awaitTop(activity, SecuritySettingsFragment.class);
        }
        assertEquals(new TreeSet<>(java.util.List.of("2fa", "app-passwords", "backup", "contacts", "delete", "events", "password",
                "personal", "sessions")), sections);
    }
}
