package state

import app.ads.CheckStatus

/** The update status before anything has been checked in this process. */
object UpdateIdle : CheckStatus {
    override fun toString() = "Idle"
}
