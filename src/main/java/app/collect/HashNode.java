/*
 * Map entry that sits in two structures at once: a tree through parent, left, right and height,
 * and a circular doubly linked list through next and prev anchored on a self-linked header node.
 * Iterators walk that list from header.next until they come back to the header.
 */
package app.collect;

import app.text.StringConcat;

import java.util.Map;

public final class HashNode<K, V> implements Map.Entry<K, V> {
  public final K key;
  public int height;
  public HashNode<K, V> parent;
  public HashNode<K, V> left;
  public HashNode<K, V> right;

  public HashNode<K, V> next;
  public HashNode<K, V> prev;

  public V value;

  // Creates the header node, which links to itself.
  public HashNode() {
    // The header has no key, and with next and prev pointing at itself it stands for an empty
    // list.
    key = null;
    next = this;
    prev = this;
  }

  /**
   * New nodes start as leaves with height 1; the parent's left or right link is not set here and
   * must be attached by the caller.
   */
  public HashNode(HashNode<K, V> parent, K key, HashNode<K, V> next, HashNode<K, V> prev) {
    this.parent = parent;
    this.key = key;
    this.height = 1;
    this.next = next;
    this.prev = prev;
    // These two writes splice the node between prev and next; if both are the header, the list
    // becomes header, node, header.
    prev.next = this;
    next.prev = this;
  }

  @Override
  public final K getKey() {
    return key;
  }

  @Override
  public final V getValue() {
    return value;
  }

  @Override
  public final V setValue(V value) {
    // Rejecting null means a value can never be set back to null through this method.
    if (value == null) {
      throw new NullPointerException("value == null");
    }
    V oldValue = this.value;
    this.value = value;
    return oldValue;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Map.Entry) {
      Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
      // Follows the Map.Entry contract, so a node equals any entry, from any map type, that has
      // the same key and value.
      return (key == null ? other.getKey() == null : key.equals(other.getKey()))
          && (value == null ? other.getValue() == null : value.equals(other.getValue()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Key hash XOR value hash, with null counting as 0, as Map.Entry requires; for example, hashes
    // 5 and 3 give 6.
    return ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode());
  }

  @Override
  public final String toString() {
    // Renders as key=value, with a null key or value shown as the text null.
    return StringConcat.join(String.valueOf(key), "=", String.valueOf(value));
  }
}
