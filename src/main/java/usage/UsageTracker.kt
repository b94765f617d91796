package usage

/**
 * When the app was last in use, for the app lock. The capture screen stamps [lastActiveMillis]
 * when it stops; while [frozen], the stamp is left as it is.
 */
class UsageTracker {
    @Volatile
    var frozen: Boolean = false

    @Volatile
    var lastActiveMillis: Long = 0L
}
