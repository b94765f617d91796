/*
 * By kind: 0 returns the size, 1 the list, others element 2 as Int.
 */
package app.cybetra.ui

class ListAccessor(@JvmField val kind: Int, @JvmField val list: List<*>) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> list.size
            1 -> list
            else -> list[2] as Int
        }
    }
}
