package app.setting

/**
 * The key of one stored setting. title names its entry in storage.
 */
interface Setting2 {
    val title: String
}
