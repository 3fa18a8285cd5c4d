package app.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Reading the margin and padding shorthands of a quoted block's style. */
public class HtmlStylesTest {

    @Test
    public void fourSpaceSeparatedValuesGiveTheFourSides() {
        assertEquals(new HtmlSpacing(new HtmlLinearDimension(1.5, "em"), new HtmlLinearDimension(0, null),
                        new HtmlLinearDimension(3, "px"), new HtmlLinearDimension(10, "%")),
                HtmlStyles.parseSpacing("1.5em 0 3px 10%"));
    }
}
