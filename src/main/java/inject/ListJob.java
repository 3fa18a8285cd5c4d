package inject;

/**
 * The message-list job the compose screen receives from its dependencies (ListJobFactory builds
 * it as a ListJobConnection).
 */
public interface ListJob {
}
