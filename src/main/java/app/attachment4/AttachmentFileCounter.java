/*
 * Immutable pair of a file count and a total size, with value equality over both longs, passed
 * between Android components as a Parcelable.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachmentFileCounter implements Parcelable
{
  public final long count;
  public final long totalSize;

  public AttachmentFileCounter(long count, long totalSize)
  {
    this.count = count;
    this.totalSize = totalSize;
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
    if (!(o instanceof AttachmentFileCounter))
    {
      return false;
    }
    AttachmentFileCounter other = (AttachmentFileCounter) o;
    long temp;
    temp = this.count;
    if (temp != other.count)
    {
      return false;
    }
    return this.totalSize == other.totalSize;
  }

  @Override public int hashCode()
  {
    long temp;
    temp = this.count;
    // Both longs are folded with the Long.hashCode formula and combined as count * 31 + totalSize,
    // e.g. count 2 and totalSize 0 give 62.
    int result = (int) (temp ^ (temp >>> 32));
    temp = this.totalSize;
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override public String toString()
  {
    return "AttachmentFileCounter(count=" +
            this.count +
            ", totalSize=" +
            this.totalSize +
            ")";
  }

  public static final Parcelable.Creator<AttachmentFileCounter> CREATOR = new FileCounterCreator();

  @Override public void writeToParcel(Parcel out, int flags)
  {
    // Exactly two longs are written, count first, and FileCounterCreator reads them back in the
    // same order.
    out.writeLong(this.count);
    out.writeLong(this.totalSize);
  }

  public static final class FileCounterCreator implements Creator
  {
    @Override public AttachmentFileCounter createFromParcel(Parcel in)
    {
      long count = in.readLong();
      long totalSize = in.readLong();
      return new AttachmentFileCounter(count, totalSize);
    }

    @Override public AttachmentFileCounter[] newArray(int size)
    {
      return new AttachmentFileCounter[size];
    }
  }
}
