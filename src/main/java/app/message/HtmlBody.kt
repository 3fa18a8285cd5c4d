package app.message

/** The message body, [app.html.HtmlBody], under the name its loaders use. */
typealias HtmlBody = app.html.HtmlBody
