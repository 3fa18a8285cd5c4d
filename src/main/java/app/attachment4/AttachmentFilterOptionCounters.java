/*
 * Immutable set of counts for the attachment filter options: totals for all, received and sent,
 * plus one count per file category in a map. equals and hashCode include the map, so two instances
 * match only when the map contents match too. writeToParcel writes the three totals, then the map
 * size, then each category followed by its count. OptionCountersCreator.createFromParcel rebuilds
 * the map in that same order.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachments2.FileCategory;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttachmentFilterOptionCounters implements Parcelable
{
  public final long all;
  public final long received;
  public final long sent;
  /**
   * Must be non-null and hold non-null values, because hashCode dereferences the map and
   * writeToParcel unboxes each value.
   */
  public final Map<FileCategory, Long> attachmentCategoryMap;

  public AttachmentFilterOptionCounters(long all, long received, long sent, Map<FileCategory, Long> attachmentCategoryMap)
  {
    this.all = all;
    this.received = received;
    this.sent = sent;
    this.attachmentCategoryMap = attachmentCategoryMap;
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof AttachmentFilterOptionCounters))
    {
      return false;
    }
    AttachmentFilterOptionCounters other = (AttachmentFilterOptionCounters) o;
    long temp;
    temp = this.all;
    if (temp != other.all)
    {
      return false;
    }
    temp = this.received;
    if (temp != other.received)
    {
      return false;
    }
    temp = this.sent;
    if (temp != other.sent)
    {
      return false;
    }
    return Intrinsics.areEqual(this.attachmentCategoryMap, other.attachmentCategoryMap);
  }

  @Override public int hashCode()
  {
    long temp;
    temp = this.all;
    int result = (int) (temp ^ (temp >>> 32));
    temp = this.received;
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    temp = this.sent;
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    result = result * 31 + this.attachmentCategoryMap.hashCode();
    return result;
  }

  @Override public String toString()
  {
    return "AttachmentFilterOptionCounters(all=" +
            this.all +
            ", received=" +
            this.received +
            ", sent=" +
            this.sent +
            ", attachmentCategoryMap=" +
            this.attachmentCategoryMap +
            ")";
  }

  public static final Parcelable.Creator<AttachmentFilterOptionCounters> CREATOR = new OptionCountersCreator();

  @Override public void writeToParcel(Parcel out, int flags)
  {
    out.writeLong(this.all);
    out.writeLong(this.received);
    out.writeLong(this.sent);
    Map<FileCategory, Long> map = this.attachmentCategoryMap;
    // The entry count goes first so the reader knows how many key-value pairs follow, and an empty
    // map writes just 0.
    out.writeInt(map.size());
    for (Map.Entry<FileCategory, Long> entry : map.entrySet())
    {
      // Example: a map with two categories writes 2, then the first category and its long, then
      // the second category and its long.
      entry.getKey().writeToParcel(out, flags);
      out.writeLong(entry.getValue());
    }
  }

  public static final class OptionCountersCreator implements Creator
  {
    @Override public AttachmentFilterOptionCounters createFromParcel(Parcel in)
    {
      long all = in.readLong();
      long received = in.readLong();
      long sent = in.readLong();
      int size = in.readInt();
      Map<FileCategory, Long> attachmentCategoryMap =
              new LinkedHashMap<>(size);
      for (int i = 0; i != size; i++)
      {
        FileCategory key = FileCategory.CREATOR.createFromParcel(in);
        Long value = in.readLong();
        // If a category appears twice in the parcel, the later count replaces the earlier one.
        attachmentCategoryMap.put(key, value);
      }
      return new AttachmentFilterOptionCounters(all, received, sent, attachmentCategoryMap);
    }

    @Override public AttachmentFilterOptionCounters[] newArray(int size)
    {
      return new AttachmentFilterOptionCounters[size];
    }
  }
}
