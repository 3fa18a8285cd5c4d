package login;

public final class ResultReadyAction extends LoginAction {

    public static final ResultReadyAction INSTANCE = new ResultReadyAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ResultReadyAction;
    }

    @Override
    public final int hashCode() {
        return -768730820;
    }

    @Override
    public final String toString() {
        return "ResultReadyAction";
    }
}
