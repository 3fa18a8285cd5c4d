/*
 * Turns text into search terms, either as a set or joined into one string.
 */
package mail.helper;

import java.util.HashSet;

public interface TermSource {
    String joinTransliterated(String str);

    HashSet<String> extractTerms(String str);

    String joinTerms(String str);
}
