package settings.lanlator;

/**
 * Tells the screen that the confirmation email was sent; it shows the code dialog for email.
 */
public final class ShowForwardingConfirm extends LanlatorEvent {
    public final String email;

    public ShowForwardingConfirm(String email) {
        this.email = email;
    }

    @Override
    public final String toString() {
        return "ShowForwardingConfirm(email=" + this.email + ")";
    }
}
