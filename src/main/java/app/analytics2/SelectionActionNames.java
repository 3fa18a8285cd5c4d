/*
 * Maps selection codes 1 and 2 to the path names start and cancel, throwing NullPointerException
 * for other codes. It also maps them to the labels START and CANCEL, falling back to "null".
 */
package app.analytics2;

public final class SelectionActionNames {

    static public String toPathName(final int selectionAction) {
        switch (selectionAction) {
            case 1: return "start";
            case 2: return "cancel";
            default: throw new NullPointerException();
        }
    }

    static public String toLabel(final int selectionAction) {
        switch (selectionAction) {
            case 1: return "START";
            case 2: return "CANCEL";
            default: return "null";
        }
    }

}
