package app.cybetra.ui

import app.ads.IdeaRepository
import app.cybetra.core.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main screen's sign-in callback: hands a new [Session] to [repository] on [scope], so it
 * returns before the repository has finished with it. [kind] keeps the shape the screen builds
 * it with; it changes nothing.
 */
class SignInCallback(
    private val scope: CoroutineScope,
    private val repository: IdeaRepository,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Session) -> Unit {
    override fun invoke(session: Session) {
        scope.launch { repository.onSignedIn(session) }
    }
}
