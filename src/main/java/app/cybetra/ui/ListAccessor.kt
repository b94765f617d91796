package app.cybetra.ui

class ListAccessor(@JvmField val kind: Int, @JvmField val list: List<*>) : fe.a_2 {

    override fun b(): Any? {
        return when (kind) {
            0 -> list.size
            1 -> list
            else -> list[2] as Int
        }
    }
}
