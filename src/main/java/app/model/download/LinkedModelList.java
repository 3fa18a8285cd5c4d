/*
 * Prints a chain of LinkedNode entries as RemoteModel{key=value, ...}, starting after the head
 * node.
 */
package app.model.download;

import java.util.Arrays;

public final class LinkedModelList {
   /**
    * head is a placeholder; its own key and value are never printed.
    */
   public final LinkedNode head = new LinkedNode();
   public LinkedNode tail;

   public LinkedModelList() {
      this.tail = this.head;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(32);
      builder.append("RemoteModel{");

      String separator = "";
      for(LinkedNode node = (LinkedNode)this.head.next; node != null; node = (LinkedNode)node.next) {
         Object value = node.value;
         builder.append(separator);
         String key = (String)node.key;
         // A null key prints the value alone, with no '='.
         if (key != null) {
            builder.append(key);
            builder.append('=');
         }

         // Arrays go into a one-element array so deepToString prints nested contents. For example,
         // int[]{1, 2} gives [[1, 2]], and trimming the outer brackets leaves [1, 2].
         if (value != null && value.getClass().isArray()) {
            String text = Arrays.deepToString(new Object[]{value});
            builder.append(text, 1, text.length() - 1);
         } else {
            builder.append(value);
         }

         separator = ", ";
      }

      builder.append('}');
      return builder.toString();
   }
}
