package app.cybetra.ui

import app.ads.IdeaRepository
import app.ads.PadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Two coroutine bodies share this class; [stage] selects the one that runs.
class SuspendStepLambda(
    val repository: IdeaRepository,
    val stage: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Stage 0 signs out and yields Unit; every other stage value, not just 1, takes the flow
     * branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (stage) {
        0 -> {
            repository.signOut()
            Unit
        }

        // Hands the repository's flow to the flow operator and returns what it produced.
        else -> (repository.state as Flow<Any?>).first { (it as PadState).ready }
    }
}
