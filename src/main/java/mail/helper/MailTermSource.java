/*
 * Builds search terms by lowercasing text, splitting it with the segmenter from searchIndex and
 * dropping duplicates. joinTransliterated first runs the text through transliterator.
 */
package mail.helper;

import app.dom.Transformer;
import app.text.SegmenterFactory;
import java.util.HashSet;
import java.util.Locale;

public final class MailTermSource implements TermSource {
    public final SegmenterFactory searchIndex;
    public final Transformer transliterator;

    public MailTermSource(SegmenterFactory searchIndex, Transformer transliterator) {
        this.searchIndex = searchIndex;
        this.transliterator = transliterator;
    }

    @Override // mail.helper.TermSource
    public final String joinTransliterated(String x) {
        // The transformed text then goes through joinTerms, so it is lowercased and deduplicated
        // as well.
        return joinTerms(this.transliterator.transform(x));
    }

    @Override // mail.helper.TermSource
    public final HashSet extractTerms(String x) {
        // Locale.ROOT keeps lowercasing the same whatever the device locale is, unlike the default
        // locale.
        Locale locale = Locale.ROOT;
        String lowerCase = x.toLowerCase(locale);
        return kotlin.sequences.SequencesKt.toHashSet(this.searchIndex.segment(lowerCase));
    }

    @Override // mail.helper.TermSource
    public final String joinTerms(String x) {
        Locale locale = Locale.ROOT;
        String lowerCase = x.toLowerCase(locale);
        // HashSet order is unspecified, so the joined words need not follow the input. A limit of
        // -1 means no truncation, so "..." never appears.
        return kotlin.collections.CollectionsKt.joinToString(kotlin.sequences.SequencesKt.toHashSet(this.searchIndex.segment(lowerCase)), " ", "", "", -1, "...", null);
    }
}
