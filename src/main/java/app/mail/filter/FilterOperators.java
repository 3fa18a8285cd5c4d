/*
 * Groups FilterField comparison operators by the kind of value compared. Text, date and flag
 * fields allow only EQUAL and NOT_EQUAL, while numeric and comparable fields also allow the four
 * ordering operators.
 */
package app.mail.filter;

public final class FilterOperators {
    public static final FilterField[] textOperators;
    public static final FilterField[] dateOperators;
    public static final FilterField[] flagOperators;
    public static final FilterField[] numericOperators;
    public static final FilterField[] comparableOperators;

    static {
        FilterField equal = FilterField.EQUAL;
        FilterField notEqual = FilterField.NOT_EQUAL;
        textOperators = new FilterField[]{equal, notEqual};
        dateOperators = new FilterField[]{equal, notEqual};
        flagOperators = new FilterField[]{equal, notEqual};
        FilterField greater = FilterField.GREATER;
        FilterField greaterEquals = FilterField.GREATER_EQUAL;
        FilterField less = FilterField.LESS;
        FilterField lessEquals = FilterField.LESS_EQUAL;

        // numericOperators and comparableOperators hold the same six operators in the same order
        // but are separate arrays, so changing one leaves the other as it is.
        numericOperators = new FilterField[]{
                equal, notEqual,
                greater, greaterEquals,
                less, lessEquals
        };

        comparableOperators = new FilterField[]{
                equal, notEqual,
                greater, greaterEquals,
                less, lessEquals
        };
    }
}
