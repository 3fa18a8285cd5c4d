/*
 * Builds search terms from a query in two ways: searchTerms splits a valid email address on
 * EmailSeparators, while searchTermSet hands the query to source.
 */
package mail.helper;

import app.async.EmailPatterns;
import app.data.revision.EmailSeparators;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

public final class SearchTermExtractor implements TermExtractor {
    public final TermSource source;

    public SearchTermExtractor(TermSource source) {
        this.source = source;
    }

    @Override // mail.helper.TermExtractor
    public final Set<String> searchTerms(String query) {
        String it = query;
        // A query that fails the email check gets kotlin.collections.EmptySet.INSTANCE back and is never split.
        if (!EmailPatterns.isValidEmail(query)) {
            it = null;
        }
        if (it == null) {
            return kotlin.collections.EmptySet.INSTANCE;
        }
        Locale locale = Locale.ROOT;
        String lowerCase = it.toLowerCase(locale);
        // Arrays.copyOf takes the first five separators, and the split has no piece limit and
        // matches separators case-sensitively. The HashSet keeps each piece once, including a
        // single empty piece when separators sit side by side.
        return kotlin.sequences.SequencesKt.toHashSet(kotlin.text.StringsKt.splitToSequence(lowerCase, Arrays.copyOf(EmailSeparators.SEPARATORS, 5), false, 0));
    }

    @Override // mail.helper.TermExtractor
    public final Set<String> searchTermSet(String query) {
        // This skips the email check, so any query reaches source.extractTerms.
        return this.source.extractTerms(query);
    }
}
