/*
 * Immutable key that names one attachment by its message id and attachment id, with value equality
 * over the pair and Parcelable support for passing it between Android components.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachmentIdentifier implements Parcelable
{
  public final long messageId;
  public final long attachmentId;

  public AttachmentIdentifier(long messageId, long attachmentId)
  {
    this.messageId = messageId;
    this.attachmentId = attachmentId;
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
    if (!(o instanceof AttachmentIdentifier))
    {
      return false;
    }
    AttachmentIdentifier other = (AttachmentIdentifier) o;
    long temp;
    temp = this.messageId;
    if (temp != other.messageId)
    {
      return false;
    }
    return this.attachmentId == other.attachmentId;
  }

  @Override public int hashCode()
  {
    long temp;
    temp = this.messageId;
    int result = (int) (temp ^ (temp >>> 32));
    temp = this.attachmentId;
    // The hash is messageId's hash * 31 + attachmentId's hash, so swapping the two ids usually
    // changes it, e.g. messageId 1 and attachmentId 2 give 33.
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override public String toString()
  {
    return "AttachmentIdentifier(messageId=" +
            this.messageId +
            ", attachmentId=" +
            this.attachmentId +
            ")";
  }

  public static final Parcelable.Creator<AttachmentIdentifier> CREATOR = new IdentifierCreator();

  @Override public void writeToParcel(Parcel out, int flags)
  {
    // messageId is written first and IdentifierCreator reads it first, so reordering only one side
    // would silently swap the ids.
    out.writeLong(this.messageId);
    out.writeLong(this.attachmentId);
  }

  public static final class IdentifierCreator implements Creator
  {
    @Override public AttachmentIdentifier createFromParcel(Parcel in)
    {
      long messageId = in.readLong();
      long attachmentId = in.readLong();
      return new AttachmentIdentifier(messageId, attachmentId);
    }

    @Override public AttachmentIdentifier[] newArray(int size)
    {
      return new AttachmentIdentifier[size];
    }
  }
}
