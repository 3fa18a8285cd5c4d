package app.messagelist

import app.messagelist2.MessageItemListData

/** The message list a screen starts with: no items, nothing selected. */
fun listOnCreateDefaultState(): MessageItemListData = MessageItemListData(emptyList<Any>(), null, null)
