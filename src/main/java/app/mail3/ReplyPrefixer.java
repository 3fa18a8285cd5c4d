/*
 * Rewrites an email subject for a reply or a forward by adding a counted prefix at its start or
 * raising the count of an existing one. Both methods look for a prefix at index 0 with a pattern
 * from EmailPatterns. With no match they add a plain "Re: " or "Fw: ". A plain prefix becomes the
 * [2] form, and a numbered prefix has its digits pulled out, parsed and raised by one. Failures
 * are rethrown as unchecked exceptions.
 */
package app.mail3;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.async.EmailPatterns;

import kotlin.ranges.IntRange;

public final class ReplyPrefixer implements PrefixFormatter {

    @Override
    public final String prefixReply(String subject) {
        try {
            // matchAt at index 0 accepts only a prefix that starts the subject, not one further
            // in.
            MatchResult match = EmailPatterns.REPLY_PREFIX.matchAt(subject, 0);
            if (match != null) {
                // The comparison ignores case, so "RE: " also counts as a first reply; for
                // example, "Re: Hi" becomes "Re[2]: Hi".
                if (StringsKt.equals(match.getValue(), "Re: ", true)) {
                    return "Re[2]: ".concat(subject.substring(match.getRange().getLast() + 1));
                } else {
                    // Increment the counter of an existing "Re[n]: " prefix
                    IntRange range = match.getRange();
                    // getLast is an inclusive end, so +1 turns it into the exclusive end that
                    // substring and delete expect.
                    int end = range.getLast() + 1;
                    String counterText = subject.substring(range.getFirst(), end);
                    StringBuilder digits = new StringBuilder();
                    int length = counterText.length();
                    // Keeps only the digit characters, so a matched "Re[3]: " leaves "3".
                    for (int index = 0; index < length; index++) {
                        char ch = counterText.charAt(index);
                        if (Character.isDigit(ch)) {
                            ((Appendable) digits).append(ch);
                        }
                    }
                    // parseLong throws NumberFormatException if no digits were found or they
                    // overflow a long; that exception leaves through the catch below.
                    long count = Long.parseLong(digits.toString());
                    StringBuilder result = new StringBuilder(subject);
                    // The match starts at 0, so deleting it and inserting at 0 replaces the prefix
                    // in place; for example, "Re[3]: Hi" with count 3 becomes "Re[4]: Hi".
                    result.delete(match.getRange().getFirst(), match.getRange().getLast() + 1);
                    result.insert(0, "Re[" + (count + 1) + "]: ");
                    return result.toString();
                }
            } else {
                // With no prefix, "Hi" becomes "Re: Hi".
                return "Re: ".concat(subject);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String prefixForward(String subject) {
        try {
            MatchResult match = EmailPatterns.FORWARD_PREFIX.matchAt(subject, 0);
            if (match != null) {
                String matched = match.getValue();
                Regex forwardPattern = PrefixPatterns.FORWARD_PATTERN;
                // matches requires the whole matched text to be "Fw: " or "Fwd: ", not just to
                // contain it.
                if (forwardPattern.matches(matched)) {
                    // replaceFirst changes the first occurrence anywhere in the subject, which is
                    // the leading one because the match sat at index 0; for example, "Fwd: Hi"
                    // becomes "Fw[2]: Hi".
                    return forwardPattern.toPattern().matcher(subject).replaceFirst("Fw[2]: ");
                } else {
                    // Increment the counter of an existing "Fw[n]: " prefix
                    IntRange range = match.getRange();
                    int end = range.getLast() + 1;
                    String counterText = subject.substring(range.getFirst(), end);
                    StringBuilder digits = new StringBuilder();
                    int length = counterText.length();
                    for (int index = 0; index < length; index++) {
                        char ch = counterText.charAt(index);
                        if (Character.isDigit(ch)) {
                            ((Appendable) digits).append(ch);
                        }
                    }
                    // As in prefixReply, a match without digits makes parseLong throw.
                    long count = Long.parseLong(digits.toString());
                    StringBuilder result = new StringBuilder(subject);
                    result.delete(match.getRange().getFirst(), match.getRange().getLast() + 1);
                    // Example: "Fw[5]: Hi" becomes "Fw[6]: Hi".
                    result.insert(0, "Fw[" + (count + 1) + "]: ");
                    return result.toString();
                }
            } else {
                // With no prefix, "Hi" becomes "Fw: Hi".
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
