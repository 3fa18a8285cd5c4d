package app.sync6;

public interface MailboxTask {
    /**
     * May return the suspended marker before the work has finished.
     */
    Object execute(i5.d_2 continuation);
}
