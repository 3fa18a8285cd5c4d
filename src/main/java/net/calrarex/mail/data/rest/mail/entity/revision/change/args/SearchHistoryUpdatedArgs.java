/*
 * Holds the arguments of a search-history update: an item id and its new last-used time as a long.
 * itemId mirrors id, and equality and hashing use only id and lastUsedAt.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SearchHistoryUpdatedArgs {

  public final String id;
  public final String itemId;

  public final long lastUsedAt;

  public SearchHistoryUpdatedArgs(
      @Json(name = "id") String id,
      @Json(name = "last_used_at") long lastUsedAt
  ) {
    this.id = id;
    this.lastUsedAt = lastUsedAt;
    // Runs after id is set, so itemId always equals id.
    this.itemId = this.id;
  }

  @Override
  public final int hashCode() {
    int result = id.hashCode() * 31;
    // Folds the long by XOR-ing its upper 32 bits into its lower 32. For lastUsedAt = 4294967299
    // (upper half 1, lower half 3), the term is 1 XOR 3 = 2, so the result is h(id)*31 + 2.
    return result + (int) (lastUsedAt ^ (lastUsedAt >>> 32));
  }

  @Override
  public final String toString() {
    // The output names only id and lastUsedAt.
    return ToStringHelper.finish(new StringBuilder("SearchHistoryUpdatedArgs(id=").append(id).append(", lastUsedAt="), lastUsedAt, ")");
  }

  public final SearchHistoryUpdatedArgs copy(@Json(name = "id") String id, @Json(name = "last_used_at") long lastUsedAt) {
    return new SearchHistoryUpdatedArgs(id, lastUsedAt);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchHistoryUpdatedArgs)) return false;
    SearchHistoryUpdatedArgs other = (SearchHistoryUpdatedArgs) o;
    if (!Intrinsics.areEqual(id, other.id)) return false;
    return lastUsedAt == other.lastUsedAt;
  }
}
