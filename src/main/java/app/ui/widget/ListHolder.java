/*
 * Holds one untyped ArrayList, created empty and never replaced.
 */
package app.ui.widget;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList<>();
}
