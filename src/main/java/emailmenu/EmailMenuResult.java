package emailmenu;

/**
 * What a click in an email context menu asks for. handled is false when the click came from
 * another menu or names no known item.
 */
public abstract class EmailMenuResult {
    public final boolean handled;

    public EmailMenuResult(boolean handled) {
        this.handled = handled;
    }

    public static final class WriteEmail extends EmailMenuResult {
        public static final WriteEmail INSTANCE = new WriteEmail();

        public WriteEmail() {
            super(true);
        }

        @Override
        public final String toString() {
            return "WriteEmail";
        }
    }

    public static final class CopyEmail extends EmailMenuResult {
        public static final CopyEmail INSTANCE = new CopyEmail();

        public CopyEmail() {
            super(true);
        }

        @Override
        public final String toString() {
            return "CopyEmail";
        }
    }

    public static final class NotHandled extends EmailMenuResult {
        public static final NotHandled INSTANCE = new NotHandled();

        public NotHandled() {
            super(false);
        }

        @Override
        public final String toString() {
            return "NotHandled";
        }
    }
}
