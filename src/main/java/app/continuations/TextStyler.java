/*
 * Fills an alert dialog builder with a title, a message and one button in a single call; configure
 * only forwards to bindTextRow.
 */
package app.continuations;

import app.alert.AlertDialogFragment;

public final class TextStyler {
  
  public static void bindTextRow(AlertDialogFragment.AlertDialogBuilder builder, int titleId, int messageId, String className, int row) {
    builder.setTitleResource(titleId);
    builder.setMessageResource(messageId);
    // row goes to addButton as its first argument and className as its second, the same order as
    // label and button id in DispatchingFunction.
    builder.addButton(row, className);
  }

  public static void configure(AlertDialogFragment.AlertDialogBuilder builder, int titleId, int messageId, String className, int row) {
    bindTextRow(builder, titleId, messageId, className, row);
  }
}
