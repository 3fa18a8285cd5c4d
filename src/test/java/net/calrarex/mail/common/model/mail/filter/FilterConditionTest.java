package net.calrarex.mail.common.model.mail.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.mail.filter.FilterField;
import app.mail.filter.FilterField2;

import org.junit.Test;

/** The match kinds a mail filter rule may use for each field. */
public class FilterConditionTest {

    @Test
    public void sizeAndTimeCompareWhileTextFieldsOnlyMatch() {
        assertEquals(FilterField2.SIZE, new FilterCondition.Size(FilterField.GREATER_EQUAL, 1024L).type);
        assertEquals("1024", new FilterCondition.Size(FilterField.GREATER_EQUAL, 1024L).getText());
        assertEquals(FilterField.LESS, new FilterCondition.Time(FilterField.LESS, 1700000000L).actualMatch);
        assertEquals("ann@example.com", new FilterCondition.Sender(FilterField.NOT_EQUAL, "ann@example.com").getText());
        try {
            new FilterCondition.Subject(FilterField.GREATER, "invoice");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            new FilterCondition.Recipients(FilterField.LESS_EQUAL, "bob@example.com");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
