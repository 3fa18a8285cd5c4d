package app.contacts.model

/**
 * A contact's color, as an index into the contact color palette; -1 means no color.
 */
data class Contact2(@JvmField val colorIndex: Int) {
  constructor(colorIndex: Byte) : this(colorIndex.toInt())

  // AvatarPlaceholderEmitter picks the placeholder colour by this index under the name id.
  @JvmField val id: Int = colorIndex
}
