package settings.datausage;

/**
 * Click on a used-space row; kind is its list id, matched against ChatCacheFlowCollector kinds.
 */
public final class SelectSectionAction extends DataUsageAction {
    public final long kind;

    public SelectSectionAction(long kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SelectSectionAction && this.kind == ((SelectSectionAction) other).kind;
    }

    @Override
    public final int hashCode() {
        return (int) (this.kind ^ (this.kind >>> 32));
    }

    @Override
    public final String toString() {
        return "SelectSectionAction(kind=" + this.kind + ")";
    }
}
