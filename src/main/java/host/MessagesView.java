package host;

import android.graphics.Rect;

/**
 * A screen that holds the message pages; it gives the insets its bars take from the page content.
 */
public interface MessagesView {

    Rect getContentInsets();
}
