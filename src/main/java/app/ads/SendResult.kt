package app.ads

/** The outcome of sending feedback: no error means it was sent; otherwise the message to show. */
data class SendResult(val error: String? = null) {
    val sent: Boolean get() = error == null
}
