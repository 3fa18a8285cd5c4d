package app.async;

/**
 * Combines {@link CancelData} with {@link Cancelable}.
 */
public interface CancelableData extends CancelData, Cancelable {
}
