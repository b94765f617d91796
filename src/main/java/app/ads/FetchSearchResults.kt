/*
 * Runs one query through the repository in two sizes. listResults keeps at most 8 matched words,
 * and searchResults keeps at most 30 entries, with words listed before meaning. Cancellation is
 * rethrown, and any other failure yields an empty list.
 */
package app.ads

import app.cybetra.core.Idea
import kotlin.coroutines.cancellation.CancellationException

internal class FetchSearchResults(
    private val client: IdeaRepository,
    private val query: String,
    private val region: String,
) {
    suspend fun listResults(): List<Idea> {
        // A query under 3 characters, such as "ab", returns empty without searching.
        if (query.length < 3) return emptyList()
        return try {
            val matches = client.search(query).words.take(8) as List<Idea>
            matches
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            emptyList()
        }
    }

    suspend fun searchResults(): List<Idea> {
        return try {
            (client.search(query).let { it.words + it.meaning }).take(30) as List<Idea>
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            emptyList()
        }
    }
}
