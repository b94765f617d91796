package app.cybetra.ui

import androidx.compose.runtime.MutableState
import app.cybetra.data.PuzzleRepository
import app.cybetra.data.SavedPuzzle

/**
 * Saves the note and summary for [puzzle]. On success it clears the status text,
 * applies the change to the given states and marks the puzzle as saved.
 */
class SaveNoteLambda(
    private val lockRepository: PuzzleRepository,
    private val puzzle: SavedPuzzle,
    private val statusText: MutableState<String?>,
    private val puzzles: MutableState<*>,
    private val selection: MutableState<*>,
    private val saved: MutableState<Boolean>
) {
    /**
     * State is touched only when savePuzzle reports success; on failure everything stays as it was
     * and false is returned.
     */
    suspend operator fun invoke(note: String, summary: String): Boolean {
        val success = lockRepository.savePuzzle(puzzle.id, note, summary)
        if (success) {
            statusText.value = null
            applyPuzzleChange(puzzles, selection, PuzzleChange(puzzle, 1))
            saved.value = true
        }
        // The caller gets the repository result unchanged.
        return success
    }
}
