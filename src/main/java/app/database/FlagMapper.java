/*
 * Three small callbacks chosen by kind: reading the first cursor column as a long, hashing a Long
 * through Hashing.hash, and styling a CSS block.
 */
package app.database;

import android.database.Cursor;

import kotlinx.css.StyleDimensionsKt;
import hashing.Hashing;
import kotlinx.css.CssBuilder;
import kotlinx.css.StyledElementKt;
import kotlinx.css.StyledElementKt;
import kotlinx.css.Display;
import kotlinx.css.LinearDimension;
import app.support.CursorReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FlagMapper implements Function1 {
    public final int kind;

    public FlagMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                Cursor cursor = ((CursorReader)value).cursor;
                return cursor.getLong(0);
            }
            case 1: {
                // value is cast to Long without a check, so any other type throws
                // ClassCastException.
                return Hashing.hash(((Long)value));
            }
            default: {
                // Sets display to flow-root and both vertical margins to 0px, so the element
                // contains its floats while adding no top or bottom spacing.
                CssBuilder style = (CssBuilder)value;
                StyledElementKt.setDisplay(style, Display.flowRoot);
                Integer zero = 0;
                LinearDimension firstValue = StyleDimensionsKt.getPx(zero);
                StyledElementKt.setMarginTop(style, firstValue);
                LinearDimension secondValue = StyleDimensionsKt.getPx(zero);
                StyledElementKt.setMarginBottom(style, secondValue);
                return Unit.INSTANCE;
            }
        }
    }
}
