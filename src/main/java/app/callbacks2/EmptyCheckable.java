package app.callbacks2;

public interface EmptyCheckable<I, O> {
    boolean isEmpty();
}
