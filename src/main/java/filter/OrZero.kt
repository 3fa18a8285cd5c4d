package filter

fun Long?.orZero(): Long = this ?: 0L
