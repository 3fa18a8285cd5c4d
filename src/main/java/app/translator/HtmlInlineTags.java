package app.translator;

import kotlin.collections.ArraysKt;

import java.util.Set;

/**
 * HTML inline tags
 */
public final class HtmlInlineTags {
    /**
     * HTML inline tags
     */
    public static final Set<String> inlineTags = ArraysKt.toSet(new String[]{"b", "i", "u", "em", "strong", "span", "br"});
}
