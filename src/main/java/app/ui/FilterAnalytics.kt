package app.ui

import app.mail.MessageFilterOption

// Analytics code of a list filter: the filters are numbered from 1 in their declared order, as the message options are.
fun filterAnalyticsCode(filter: MessageFilterOption): Int = filter.ordinal + 1
