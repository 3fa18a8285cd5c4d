/*
 * Receives the email string chosen in AttachmentsFragment's identity list.
 */
package app.attachments;

public interface ResultListener {
    void onResult(String id);
}
