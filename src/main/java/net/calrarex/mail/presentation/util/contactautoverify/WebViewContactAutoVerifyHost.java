/*
 * Exposes three @JavascriptInterface methods to JavaScript running in a WebView once this object
 * is registered with it, and forwards each call to one of the three function objects passed to the
 * constructor. canVerifyEmail returns the checker's answer as a boolean. verifyEmail and
 * verifyContactEmail pass their four strings on unchanged and in the same order, and they return
 * nothing. WebView invokes such methods on a background thread, not the main thread.
 */
package net.calrarex.mail.presentation.util.contactautoverify;

import android.webkit.JavascriptInterface;

import app.soldatro.EmailValidationFunction;
import app.soldatro.StartVerificationFunction;
import app.soldatro.VerifyEmailFunction;

public final class WebViewContactAutoVerifyHost {
    public final EmailValidationFunction emailChecker;
    public final VerifyEmailFunction emailVerifier;
    public final StartVerificationFunction contactEmailVerifier;

    public WebViewContactAutoVerifyHost(final EmailValidationFunction emailChecker, final VerifyEmailFunction emailVerifier, final StartVerificationFunction contactEmailVerifier) {
        this.emailChecker = emailChecker;
        this.emailVerifier = emailVerifier;
        this.contactEmailVerifier = contactEmailVerifier;
    }

    /**
     * The result of emailChecker.invoke is cast to Boolean, so a null or non-Boolean result throws
     * here.
     */
    @JavascriptInterface
    public final boolean canVerifyEmail(final String email) {
        return ((Boolean)emailChecker.invoke(email)).booleanValue();
    }

    @JavascriptInterface
    public final void verifyContactEmail(final String first, final String second, final String third, final String fourth) {
        contactEmailVerifier.invoke(first, second, third, fourth);
    }

    @JavascriptInterface
    public final void verifyEmail(final String first, final String second, final String third, final String fourth) {
        emailVerifier.invoke(first, second, third, fourth);
    }
}
