package app.cybetra.ui

/**
 * kind picks which state call runs.
 */
class SuspendCallRunner(
    @JvmField val state: n2.h3_2,
    completion: ud.c_2?,
    @JvmField val kind: Int
) : wd.i_2(2, completion), fe.d_2 {

    @JvmField
    var label: Int = 0

    override fun f(scope: Any?, completion: Any?): Any? {
        // Each call builds a fresh instance through k and starts it with Unit, so label starts at
        // 0.
        return (k(scope as re.a0_2, completion as ud.c_2) as SuspendCallRunner).o(pd.y_2.a)
    }

    override fun k(value: Any?, completion: ud.c_2): ud.c_2 {
        // Kinds outside 0..7 are created as kind 8
        return SuspendCallRunner(state, completion, if (kind in 0..7) kind else 8)
    }

    override fun o(result: Any?): Any? {
        val current = label
        // Label 1 on resume means the state call finished while suspended. Its result is discarded
        // and Unit is returned.
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            pd.a_2.f(result)
        } else {
            pd.a_2.f(result)
            label = 1
            val outcome = when (kind) {
                // Kind 8 falls to else and calls e, like kind 1.
                0, 2, 4 -> state.c(this)
                1 -> state.e(this)
                3, 6 -> state.f(this)
                5, 7 -> state.b(this)
                else -> state.e(this)
            }
            if (outcome === vd.a_2.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return pd.y_2.a
    }
}
