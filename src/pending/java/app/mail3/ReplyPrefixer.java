package app.mail3;

import B5.j_2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.async.EmailPatterns;

import y5.a_2;

public final class ReplyPrefixer implements PrefixFormatter {

    @Override
    public final String prefixReply(String subject) {
        try {
            // Matching starts at index 0, so only a prefix at the very start of the subject
            // counts.
            j_2 match = EmailPatterns.REPLY_PREFIX.matchAt(0, subject);
            if (match != null) {
                // A plain "Re: " becomes "Re[2]: ", for example "Re: Hi" → "Re[2]: Hi".
                if (StringsKt.k(match.a.group(), "Re: ")) {
                    return StringsKt.replace(subject, "Re: ", "Re[2]: ", true);
                } else {
                    // Increment the counter of an existing "Re[n]: " prefix
                    a_2 range = match.a();
                    // X is used as an inclusive end, so +1 turns it into the exclusive end that
                    // substring and delete expect.
                    int end = range.X + 1;
                    String counterText = subject.substring(range.s, end);
                    StringBuilder digits = new StringBuilder();
                    int length = counterText.length();
                    // Keeps only the digits of the matched prefix. For example, "Re[3]: " yields
                    // "3", and "Re[3]: Hi" becomes "Re[4]: Hi".
                    for (int index = 0; index < length; index++) {
                        char ch = counterText.charAt(index);
                        if (Character.isDigit(ch)) {
                            ((Appendable) digits).append(ch);
                        }
                    }
                    // parseLong throws NumberFormatException when the prefix has no digits or the
                    // number exceeds the long range. The exception reaches the caller.
                    long count = Long.parseLong(digits.toString());
                    StringBuilder result = new StringBuilder(subject);
                    // The matched prefix sits at the start, so deleting it and inserting at 0
                    // replaces it in place.
                    result.delete(match.a().s, match.a().X + 1);
                    result.insert(0, "Re[" + (count + 1) + "]: ");
                    return result.toString();
                }
            } else {
                // Without a prefix, for example "Hi" → "Re: Hi".
                return "Re: ".concat(subject);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String prefixForward(String subject) {
        try {
            j_2 match = EmailPatterns.FORWARD_PREFIX.matchAt(0, subject);
            if (match != null) {
                String matched = match.a.group();
                Regex forwardPattern = PrefixPatterns.FORWARD_PATTERN;
                // When the match fits FORWARD_PATTERN, the first such occurrence becomes "Fw[2]:
                // ", for example "Fwd: Hi" → "Fw[2]: Hi".
                if (forwardPattern.b(matched)) {
                    return forwardPattern.s.matcher(subject).replaceFirst("Fw[2]: ");
                } else {
                    // Increment the counter of an existing "Fw[n]: " prefix
                    a_2 range = match.a();
                    int end = range.X + 1;
                    String counterText = subject.substring(range.s, end);
                    StringBuilder digits = new StringBuilder();
                    int length = counterText.length();
                    for (int index = 0; index < length; index++) {
                        char ch = counterText.charAt(index);
                        if (Character.isDigit(ch)) {
                            ((Appendable) digits).append(ch);
                        }
                    }
                    // Same digit extraction as replies, so "Fw[2]: Hi" becomes "Fw[3]: Hi". A
                    // prefix with no digits throws here.
                    long count = Long.parseLong(digits.toString());
                    StringBuilder result = new StringBuilder(subject);
                    result.delete(match.a().s, match.a().X + 1);
                    result.insert(0, "Fw[" + (count + 1) + "]: ");
                    return result.toString();
                }
            } else {
                return "Fw: ".concat(subject);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
