package app.cybetra.background

/** Reports the streaming speech model's download: bytes done so far and the total expected. */
interface LambdaDispatcher : (Long, Long) -> Unit
