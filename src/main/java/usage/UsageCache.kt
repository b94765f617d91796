package usage

/**
 * The application's usage state (`CybetraApplication.cache`). A screen binds the device's
 * app-lock setting when it starts; without the lock there is nothing to time, so the
 * [tracker] stays frozen.
 */
class UsageCache {
    val tracker: Any = UsageTracker()

    fun bind(appLock: Boolean) {
        (tracker as UsageTracker).frozen = !appLock
    }
}
