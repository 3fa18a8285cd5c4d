package login;

public final class ResultPendingAction extends LoginAction {

    public static final ResultPendingAction INSTANCE = new ResultPendingAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ResultPendingAction;
    }

    @Override
    public final int hashCode() {
        return 741420400;
    }

    @Override
    public final String toString() {
        return "ResultPendingAction";
    }
}
