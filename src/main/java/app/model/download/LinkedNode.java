/*
 * Holds one entry: a key, a value and the following node.
 */
package app.model.download;

public final class LinkedNode {
   public Object key;
   public Object next;
   public Object value;
}
