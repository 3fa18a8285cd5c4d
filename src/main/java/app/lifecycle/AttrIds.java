/*
 * Holds integer id arrays in public static fields: twelve literal arrays and six taken from the
 * generated R.styleable class. The fields are final but the arrays are not, so a write to an
 * element through any field is seen by every reader. The six R.styleable fields share their array
 * with R rather than copying it.
 */
package app.lifecycle;

public final class AttrIds {
    /**
     * Each literal array lists its ids in ascending order, as the generated styleable arrays do.
     * An id inserted out of order, or removed, shifts the position of every later entry.
     */
    public static final int[] attrIdsOne = new int[]{
            2130968745, 2130968746, 2130969514, 2130969515, 2130969516, 2130969600,
            2130969726, 2130969727, 2130969888, 2130969889, 2130969890
    };

    public static final int[] attrIdsTwo = new int[]{
            2130968642, 2130968643, 2130968644, 2130968645
    };

    public static final int[] attrIdsThree = new int[]{
            2130969549, 2130969550
    };

    public static final int[] attrIdsFour = new int[]{
            2130968635, 2130968975, 2130969160
    };

    public static final int[] attrIdsFive = new int[]{
            2130969365, 2130969366, 2130969367
    };

    public static final int[] attrIdsSix = new int[]{
            2130969213
    };

    public static final int[] attrIdsSeven = new int[]{
            2130969654
    };

    public static final int[] attrIdsEight = new int[]{
            2130968936, 2130968937, 2130968938, 2130968939
    };

    public static final int[] attrIdsNine = new int[]{
            2130969078, 2130969079, 2130969513, 2130969846
    };

    public static final int[] attrIdsTen = new int[]{
            2130968659, 2130969143, 2130969492, 2130969711, 2130969712
    };

    public static final int[] attrIdsEleven = new int[]{
            2130969770, 2130969832
    };

    public static final int[] attrIdsTwelve = new int[]{
            2130968706, 2130968707, 2130968708, 2130969252, 2130969833, 2130969834,
            2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969932
    };

    // The styleables of the views that read their attributes through this class, in the order
    // aapt gives their indices.
    public static final int[] attachmentPreviewView = net.calrarex.mail.R.styleable.AttachmentPreviewView;

    public static final int[] delayedLoadingView = net.calrarex.mail.R.styleable.DelayedLoadingView;

    public static final int[] numericKeyBoardViewAttrs = net.calrarex.mail.R.styleable.NumericKeyBoardView;

    public static final int[] roundedCornerClipLayoutAttrs = net.calrarex.mail.R.styleable.RoundedCornerClipLayout;

    public static final int[] scrollBarViewAttrs = net.calrarex.mail.R.styleable.ScrollBarView;

    /**
     * Unlike its neighbours, this field is not named after its view; it holds TextSwitcherView's
     * array.
     */
    public static final int[] styleable = net.calrarex.mail.R.styleable.TextSwitcherView;
}
