/*
 * Supplies a new yyyyMMdd DateTimeFormatter each time it is invoked; FolderNameResolver wraps it
 * in a lazy value so that it runs once per resolver.
 */
package app.files;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

public final class DatePatternProvider implements Function0 {

    @Override
    public final Object invoke() {
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }
}
