/*
 * Two ways to turn a query string into a set of search terms.
 */
package mail.helper;

import java.util.Set;

public interface TermExtractor {
    Set<String> searchTermSet(String str);

    Set<String> searchTerms(String str);
}
