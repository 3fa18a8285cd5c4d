package sort

import com.squareup.moshi.Json

/**
 * The order in which contactlist/contact/list/all returns the contacts (sort_by).
 */
enum class ContactSortBy {
    @Json(name = "email")
    EMAIL,
}
