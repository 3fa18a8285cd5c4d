package app.draft

import app.mail.data.MessageDynamicData

// The thread of a message as its dynamic data holds it, like MessageData.thread (null with no thread).
internal val MessageDynamicData.thread get() = threadId
