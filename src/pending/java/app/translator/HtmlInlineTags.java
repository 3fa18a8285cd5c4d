package app.translator;

import d5.j_2;

import java.util.Set;

/**
 * HTML inline tags
 */
public final class HtmlInlineTags {
    /**
     * HTML inline tags
     */
    public static final Set<String> inlineTags = j_2.t(new String[]{"b", "i", "u", "em", "strong", "span", "br"});
}
