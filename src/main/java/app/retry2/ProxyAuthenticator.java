/*
 * Answers credential requests only when the requestor is a proxy, using the username and password
 * fields. Other requests get null, meaning no credentials.
 */
package app.retry2;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public final class ProxyAuthenticator extends Authenticator {
    public String username;
    public String password;

    @Override
    public final PasswordAuthentication getPasswordAuthentication() {
        if (getRequestorType() == Authenticator.RequestorType.PROXY) {
            return new PasswordAuthentication(username, password.toCharArray());
        }
        return null;
    }
}
