package folders;

import com.squareup.moshi.JsonClass;

/**
 * The folder list a folder stands in, as the server names it in folder changes and requests.
 */
@JsonClass(generateAdapter = false)
public enum Visibility {
    VISIBLE,
    HIDDEN
}
