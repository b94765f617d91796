package io.ktor.util

import java.util.concurrent.ConcurrentHashMap

// Attribute storage backed by a concurrent map.
class ConcurrentSafeAttributes {

    @JvmField
    val a: ConcurrentHashMap<AttributeKey<*>, Any> = ConcurrentHashMap()

    // Returns the stored value for the key, creating it if absent; on a race the value stored first wins.
    fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        // Fast path returns an existing value without calling block.
        a[key]?.let {
            @Suppress("UNCHECKED_CAST")
            return it as T
        }
        // Under contention block may run more than once; values losing putIfAbsent are discarded.
        val value = block()
        @Suppress("UNCHECKED_CAST")
        return (a.putIfAbsent(key, value) ?: value) as T
    }

    /**
     * Throws when the key is absent, whereas d returns null.
     */
    fun b(key: AttributeKey<*>): Any =
        d(key) ?: throw IllegalStateException("No instance for key $key")

    fun c(): MutableMap<AttributeKey<*>, Any> = a

    fun d(key: AttributeKey<*>): Any? = c()[key]

    fun e(key: AttributeKey<*>, value: Any) {
        c()[key] = value
    }
}
