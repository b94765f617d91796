package app.ads

internal class FetchSearchResults(
    private val client: IdeaRepository,
    private val query: String,
    private val region: String,
) {
    suspend fun listResults(): List<Idea> {
        // Queries under 3 characters make no request.
        if (query.length < 3) return emptyList()
        return try {
            val matches = client.api.searchIdeas(region, query, 8, true)
            matches
        } catch (_: Throwable) {
            emptyList()
        }
    }

    suspend fun searchResults(): List<Idea> {
        return try {
            client.api.listIdeas(region = region, query = query, limit = 30)
        } catch (_: Throwable) {
            emptyList()
        }
    }
}
