/*
 * A property reference whose get reads the email field of an AccountData.
 */
package selbero.analytics;

import app.mail.data.AccountData;

public final class EmailPropertyReference extends s5.q_2 {
    public static final EmailPropertyReference EMAIL = new EmailPropertyReference(AccountData.class, "email", "getEmail()Ljava/lang/String;");

    @Override
    public final Object get(Object param1Object) {
        // Any object that is not an AccountData throws ClassCastException, and null throws
        // NullPointerException.
        return ((AccountData) param1Object).email;
    }

    public EmailPropertyReference(Class param1Class, String param1String1, String param1String2) {
        super(param1Class, param1String1, param1String2);
    }
}
