package app.cybetra.ui

import app.cybetra.export.m1_2
import app.cybetra.export.v0_2
import p1.a_2
import s1.q_2
import t1.s0_2
import u1.u_2

class ScrollPagerJob(private val mode: Int, private val target: Any?, private val page: Int) {
    suspend operator fun invoke() {
        // Mode 0 expects an m1_2 target, mode 1 an s0_2, otherwise a u_2; any other target throws
        // ClassCastException.
        when (mode) {
            0 -> m1_2.f(target as m1_2, page)
            1 -> {
                val scroller = (target as s0_2).e0
                // Only 0 means c holds a q_2; any other value treats it as u_2.
                when (scroller.a) {
                    0 -> q_2.j(scroller.c as q_2, page)
                    else -> {
                        val pager = scroller.c as u_2
                        // Re-enters this class in mode 2 with the same page.
                        pager.e(v0_2.Default) { ScrollPagerJob(2, pager, page)() }
                    }
                }
            }
            else -> {
                val pager = target as u_2
                pager.w.f()
                // The offset fraction is always zero here, so this range check never fails.
                val offsetFraction = 0.0
                if (!(-0.5 <= offsetFraction) || !(offsetFraction <= 0.5)) {
                    a_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                pager.t(pager.j(page), 0f, true)
            }
        }
    }
}
