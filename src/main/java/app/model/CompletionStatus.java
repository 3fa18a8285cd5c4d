package app.model;

/**
 * Whether a tutorial is done. The value is the label TutorialStatus is stored under (its "name").
 */
public enum CompletionStatus {
    NOT_COMPLETED("not_completed"),
    COMPLETED("completed");

    private final String value;

    CompletionStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
