package iteration;

import java.util.NoSuchElementException;

/**
 * Walks the single element of a {@link FolderRemoveContext} once; finished turns true after it.
 */
public final class BodyReadWebView<T> implements ChangeMapper2<T> {
    public boolean finished;
    public final T element;

    public BodyReadWebView(T element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.finished;
    }

    @Override
    public final T next() {
        if (this.finished) {
            throw new NoSuchElementException();
        }
        this.finished = true;
        return this.element;
    }
}
