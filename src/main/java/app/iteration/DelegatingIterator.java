package app.iteration;

import java.util.Iterator;
import java.util.function.Function;

/**
 * An iterator that reads through another one: delegate answers hasNext, and next maps the
 * delegate's next element.
 */
public final class DelegatingIterator<S, T> implements Iterator<T> {
    public final Iterator<S> delegate;
    private final Function<S, T> read;

    public DelegatingIterator(Iterator<S> delegate, Function<S, T> read) {
        this.delegate = delegate;
        this.read = read;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public T next() {
        return read.apply(delegate.next());
    }
}
