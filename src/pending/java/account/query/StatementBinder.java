package account.query;

import app.sql.StatementExtensions;

import app.style.Clear;
import app.style.Collector2;
import app.style.CssColor;
import app.style.Dimension;
import app.style.Display;
import app.style.StyleProperties;
import app.style.StyleSetter;
import app.style.WhiteSpace;

import app.theme.TextStyle;

import app.units.CssUnits;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.reflect.KProperty;

/**
 * Shared binder whose behaviour is chosen by kind. Kind 0 binds a ClearTokensQuery. Every other
 * kind treats the input as a style collector and the target as a TextStyle, so a wrong pairing
 * fails with a ClassCastException.
 */
public final class StatementBinder implements Function1 {
    public StatementBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {

                SupportSQLiteStatement statement = (SupportSQLiteStatement) input;
                ClearTokensQuery query = (ClearTokensQuery) this.target;
                // Positions 1 to 3 null the analytics, session and poll tokens, in the order of
                // the SET list.
                statement.bindNull(1);
                statement.bindNull(2);
                statement.bindNull(3);
                statement.bindLong(4, query.state);
                // Null makes COALESCE keep each row's current selected value, and 0 clears it.
                // ClearTokensQuery always sets selected to true, so this always binds 0.
                StatementExtensions.bindNullableLong(statement, 5, !query.selected ? null : 0L);
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            default: {


                Collector2 style = (Collector2) input;
                StyleProperties.setDisplay(style, Display.block);
                TextStyle textStyle = (TextStyle) this.target;

                // Each array index must point at the property named beside it. A shift in the
                // order of StyleProperties.properties would set the wrong style.
                Dimension borderWidth = CssUnits.toPixels(textStyle.borderWidth);
                KProperty[] properties = StyleProperties.properties;
                KProperty borderWidthProperty = properties[36];
                StyleSetter.set(style, borderWidthProperty, borderWidth);

                CssColor backgroundColor = CssColor.TRANSPARENT;
                KProperty backgroundColorProperty = properties[19];
                StyleSetter.set(style, backgroundColorProperty, backgroundColor);

                Clear clear = Clear.none;
                KProperty clearProperty = properties[117];
                StyleSetter.set(style, clearProperty, clear);

                Dimension lineWidth = CssUnits.toPixels(1);
                KProperty lineWidthProperty = properties[47];
                StyleSetter.set(style, lineWidthProperty, lineWidth);

                // Color fields are stored without the leading '#'. For example, "ff0000" becomes
                // "#ff0000".
                CssColor textColor = new CssColor("#" + textStyle.textColor);
                KProperty textColorProperty = properties[32];
                StyleSetter.set(style, textColorProperty, textColor);

                Dimension size = CssUnits.toPixels(textStyle.margin);
                StyleProperties.setLength(style, size);

                // Font size is emitted in points, unlike the other lengths, which are in pixels.
                Dimension fontSize = new Dimension("pt", textStyle.fontSize);
                KProperty fontSizeProperty = properties[74];
                StyleSetter.set(style, fontSizeProperty, fontSize);

                CssColor borderColor = new CssColor("#" + textStyle.borderColor);
                KProperty borderColorProperty = properties[55];
                StyleSetter.set(style, borderColorProperty, borderColor);

                WhiteSpace whiteSpace = WhiteSpace.nowrap;
                StyleProperties.setWhiteSpace(style, whiteSpace);

                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Object target;

}
