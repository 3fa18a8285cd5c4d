/*
 * Function that hands its string to StringFormatter.surround with a double-quote string on each
 * side.
 */
package app.compose;

import app.text.StringFormatter;
import kotlin.jvm.functions.Function1;

public final class QuoteStringFunction implements Function1<String, String> {
    @Override
    public final String invoke(String obj) {
        return StringFormatter.surround("\"", obj, "\"");
    }
}
