/*
 * Builds a "name{v1, v2}" string from a singly linked list of values that starts after an empty
 * head node; tail begins at head.
 */
package core.util;

import java.util.Arrays;

public final class ValueChain {
    public final String name;
    public final Node head = new Node();
    public Node tail = head;

    public ValueChain(String name){
        this.name = name;
    }

    public static class Node {
        public Object value;
        public Node next;
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(32).append(name).append('{');
        String separator = "";
        // head is a sentinel with no value, so printing starts at head.next; the separator is
        // empty only before the first value.
        for (Node current = head.next; current != null; current = current.next) {
            Object value = current.value;
            builder.append(separator);
            separator = ", ";
            if (value != null && value.getClass().isArray()) {
                // Wrapping the array lets deepToString print nested contents, and the outer
                // brackets are cut off, so int[]{1, 2} prints as [1, 2].
                String arr = Arrays.deepToString(new Object[] {value});
                builder.append(arr, 1, arr.length() - 1);
            } else {
                builder.append(value);
            }
        }
        return builder.append('}').toString();
    }
}
