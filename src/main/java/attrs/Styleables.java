package attrs;

/**
 * Attribute sets of the notification view, in the order aapt gives their indices.
 */
public final class Styleables {
    public static final int[] notifyModifyView = net.calrarex.mail.R.styleable.NotifyModifyView;
}
