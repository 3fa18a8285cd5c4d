/*
 * Serves two callers through one Function1. ClearTokensQuery uses kind 0, which binds its five
 * placeholders and executes the UPDATE. All other kinds fill the rules for a block-level,
 * transparent, single-line button whose radius, height, font size and colours come from
 * BodyRenderOptions.
 */
package account.query;

import app.sql.StatementExtensions;

import kotlinx.css.Outline;
import kotlinx.css.CssBuilder;
import kotlinx.css.Color;
import kotlinx.css.LinearDimension;
import kotlinx.css.Display;
import kotlinx.css.StyledElementKt;
import kotlinx.css.StyledElementKt;
import kotlinx.css.WhiteSpace;

import app.options.BodyRenderOptions;

import kotlinx.css.StyleDimensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.reflect.KProperty;

/**
 * Shared binder whose behaviour is chosen by kind. Kind 0 binds a ClearTokensQuery. Every other
 * kind treats the input as a style collector and the target as the BodyRenderOptions whose quote
 * button it styles, so a wrong pairing fails with a ClassCastException.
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
                // Placeholders 1 to 3 are the analytics, session and poll tokens, and all three
                // are set to null.
                statement.bindNull(1);
                statement.bindNull(2);
                statement.bindNull(3);
                // Placeholder 4 is state, which is always 3 for a ClearTokensQuery.
                statement.bindLong(4, query.state);
                // This placeholder feeds COALESCE(?, selected). true binds 0, so every row becomes
                // unselected. false binds null, so each row keeps its current selected value.
                StatementExtensions.bindNullableLong(statement, 5, !query.selected ? null : 0L);
                // The affected-row count is discarded. The SQL has no WHERE clause, so the update
                // applies to every account row.
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            default: {


                CssBuilder style = (CssBuilder) input;
                StyledElementKt.setDisplay(style, Display.block);
                BodyRenderOptions options = (BodyRenderOptions) this.target;

                // The corner radius is a pixel value taken straight from the options. The only
                // fixed values are the 1px border width and the transparent background.
                LinearDimension cornerRadius = StyleDimensionsKt.getPx(options.quoteButtonCornerRadius);
                StyledElementKt.setBorderRadius(style, cornerRadius);

                Color backgroundColor = Color.Companion.getTransparent();
                StyledElementKt.setBackgroundColor(style, backgroundColor);

                Outline outline = Outline.none;
                StyledElementKt.setOutline(style, outline);

                LinearDimension borderWidth = StyleDimensionsKt.getPx(1);
                StyledElementKt.setBorderWidth(style, borderWidth);

                // A '#' is placed in front of the option value, so the option is expected without
                // it. For example, ff0000 becomes #ff0000; the text colour below is handled the
                // same way.
                Color borderColor = new Color("#" + options.quoteButtonBorderColor);
                StyledElementKt.setBorderColor(style, borderColor);

                LinearDimension height = StyleDimensionsKt.getPx(options.quoteButtonHeight);
                StyledElementKt.setHeight(style, height);

                // Font size is set in points, while height and radius are set in pixels.
                LinearDimension fontSize = StyleDimensionsKt.getPt(options.quoteButtonFontSize);
                StyledElementKt.setFontSize(style, fontSize);

                Color textColor = new Color("#" + options.quoteButtonTextColor);
                StyledElementKt.setColor(style, textColor);

                // nowrap keeps the button label on a single line.
                WhiteSpace whiteSpace = WhiteSpace.nowrap;
                StyledElementKt.setWhiteSpace(style, whiteSpace);

                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Object target;

}
