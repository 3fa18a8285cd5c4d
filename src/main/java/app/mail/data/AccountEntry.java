/*
 * Pairs a text label with a Challenge value; the constructor sets both public final fields once.
 */
package app.mail.data;

import app.pow.Challenge;

public final class AccountEntry {

    public final String label;
    public final Challenge account;

    public AccountEntry(String label, Challenge account) {
        this.label = label;
        this.account = account;
    }
}
