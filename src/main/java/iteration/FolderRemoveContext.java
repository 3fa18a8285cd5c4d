package iteration;

/**
 * The set of fragment lifecycle callbacks the graph hands to a screen; it holds one element.
 */
public final class FolderRemoveContext<T> {
    public final T element;

    public FolderRemoveContext(T element) {
        this.element = element;
    }

    public final ChangeMapper2<T> callbacks() {
        return new BodyReadWebView<>(this.element);
    }
}
