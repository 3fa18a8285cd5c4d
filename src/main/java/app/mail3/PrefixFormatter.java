/*
 * Two subject rewrites, one for replies and one for forwards.
 */
package app.mail3;

public interface PrefixFormatter {
    String prefixReply(String subject);

    String prefixForward(String subject);
}
