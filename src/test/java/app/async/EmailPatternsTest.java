/*
 * Exercises EmailPatterns in two ways: isValidEmail on accepted and malformed addresses, including
 * a total length limit, and start-of-subject matching of the reply and forward prefix regexes
 * through startsWith.
 */
package app.async;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The address check of forwarding addresses, notification-rule senders and search by address, and the reply and forward subject prefixes. */
public class EmailPatternsTest {

    @Test
    public void acceptsOrdinaryAddressesAndRefusesMalformedOnes() {
        assertTrue(EmailPatterns.isValidEmail("john.doe+news@mail.example-host.com"));
        assertTrue(EmailPatterns.isValidEmail("o'neil@example.co"));
        // Refused here: a domain without a dot, a one-letter or 16-letter top-level domain,
        // consecutive dots, a second @, and a space.
        assertFalse(EmailPatterns.isValidEmail("john@localhost"));
        assertFalse(EmailPatterns.isValidEmail("john@example.c"));
        assertFalse(EmailPatterns.isValidEmail("john..doe@example.com"));
        assertFalse(EmailPatterns.isValidEmail("john@@example.com"));
        assertFalse(EmailPatterns.isValidEmail("john doe@example.com"));
        assertFalse(EmailPatterns.isValidEmail("john@example.abcdefghijklmnop"));
    }

    @Test
    public void addressesLongerThan512CharactersAreRefused() {
        // 500 letters plus the 12 characters of the domain part make 512, which passes; one more
        // letter makes 513, which fails.
        StringBuilder local = new StringBuilder();
        for (int i = 0; i < 500; i++) {
            local.append('a');
        }
        assertTrue(EmailPatterns.isValidEmail(local + "@example.com"));
        assertFalse(EmailPatterns.isValidEmail(local + "a@example.com"));
    }

    private static boolean startsWith(kotlin.text.Regex prefix, String subject) {
        // lookingAt anchors the match at the start of the subject but does not need it to cover
        // the whole string. A prefix found later, such as a reply prefix after a forward prefix,
        // does not count.
        return prefix.toPattern().matcher(subject).lookingAt();
    }

    @Test
    public void replyAndForwardPrefixesAreRecognisedPlainOrCounted() {
        assertTrue(startsWith(EmailPatterns.REPLY_PREFIX, "Re: Lunch"));
        assertTrue(startsWith(EmailPatterns.REPLY_PREFIX, "Re[12]: Lunch"));
        // Both prefixes need a space after the colon. The bracketed count is optional, and the
        // forward prefix takes both Fwd and Fw.
        assertFalse(startsWith(EmailPatterns.REPLY_PREFIX, "Re:Lunch"));
        assertFalse(startsWith(EmailPatterns.REPLY_PREFIX, "Fwd: Re: Lunch"));
        assertTrue(startsWith(EmailPatterns.FORWARD_PREFIX, "Fwd: Lunch"));
        assertTrue(startsWith(EmailPatterns.FORWARD_PREFIX, "Fw: Lunch"));
        assertTrue(startsWith(EmailPatterns.FORWARD_PREFIX, "Fw[3]: Lunch"));
        assertFalse(startsWith(EmailPatterns.FORWARD_PREFIX, "Re: Lunch"));
    }
}
