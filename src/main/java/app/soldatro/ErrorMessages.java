/*
 * Turns a non-null Throwable into a short error string. A ContactVerificationException returns its
 * reason when that reason is non-null. Otherwise the result is the class's simple name in lower
 * case, or null when Kotlin reflection gives no simple name.
 */
package app.soldatro;

import java.util.Locale;

import mail.contact2.ContactVerificationException;
import kotlin.jvm.internal.Reflection;

public final class ErrorMessages {
    public static final String errorMessage(Throwable th) {
        ContactVerificationException contactVerificationException = th instanceof ContactVerificationException ? (ContactVerificationException) th : null;
        String str = contactVerificationException != null ? contactVerificationException.reason : null;
        if (str != null) {
            return str;
        }
        // For example, an IllegalStateException yields "illegalstateexception", using Locale.ROOT
        // so the result is the same on every device.
        String simpleName = Reflection.getOrCreateKotlinClass(th.getClass()).getSimpleName();
        return simpleName != null ? simpleName.toLowerCase(Locale.ROOT) : null;
    }
}
