package app.collect;

/**
 * Mutable holder for an element array, a size and a BufferedList owner.
 */
public final class ListBuffer {
    public Object[] elements;
    public int size;
    public BufferedList owner;
}
