package app.di;

public final class ValueJoiningProvider {

    /**
     * Joins the trimmed non-blank values with a space; returns {@code null} if both are blank.
     */
    public static final String joinNonBlank(String name, String email) {
        // Null on either side is handled before any other call. If both values fail the check the
        // result is null, and when both pass they are joined by a single space.
        if (name == null || kotlin.text.StringsKt.isBlank(name)) {
            return (email == null || kotlin.text.StringsKt.isBlank(email))
                    ? null : kotlin.text.StringsKt.trim(email).toString();
        }
        if (email == null || kotlin.text.StringsKt.isBlank(email)) {
            return kotlin.text.StringsKt.trim(name).toString();
        }
        return kotlin.text.StringsKt.trim(name).toString() + " " + kotlin.text.StringsKt.trim(email).toString();
    }

    public ValueJoiningProvider() {}
}
