package notificationdisplay;

import java.util.Arrays;
import java.util.List;

/**
 * The notification display screen's rows by item id: show the sender, as address or as name,
 * show the subject, show the snippet. SettingsNotificationDisplayViewModel dispatches on the
 * ordinal.
 */
public enum FlagsContinuation {
    SENDER(1L),
    SENDER_EMAIL(2L),
    SENDER_NAME(3L),
    SUBJECT(4L),
    SNIPPET(5L);

    public static final List<FlagsContinuation> ALL = Arrays.asList(values());

    public final long flag;

    FlagsContinuation(long flag) {
        this.flag = flag;
    }
}
