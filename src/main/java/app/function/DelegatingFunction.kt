package app.function

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
// import app.database.SqliteProgram
// import app.delegate.TaggedDelegate
import app.cybetra.ui.UiLambdaCalls
// import binding.CursorData
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
// import font.FontResolver
// import font.FontResult
import androidx.compose.ui.text.font.FontSynthesis
// import font.FontSuccess
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
// import source.CursorSource
// import typeface.TypefaceFactory

// Several four-argument callbacks share this class; [kind] picks the one to run on [target].
class DelegatingFunction(val kind: Int, val target: Any) : Function4<Any, Any, Any, Any, Any> {

    override fun invoke(arg0: Any, arg1: Any, arg2: Any, arg3: Any): Any {
        return when (kind) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val super_ = target as CursorSource
                val db = arg0 as SQLiteDatabase
                val masterQuery = arg1 as SQLiteCursorDriver
                val editTable = arg2 as String
                val rawQuery = arg3 as SQLiteQuery
                val stmt: SqliteProgram = DialogRenderer(rawQuery)
                val d = super_.query as CursorData
                // Bind indices are 1-based, so slot 0 of each array is never bound. A types size
                // of 0 or 1 gives an empty range and binds nothing.
                for (i in 1..(d.types.size - 1)) {
                    // Type codes outside 1 to 5 leave that parameter unbound.
                    when (d.types[i]) {
                        1 -> stmt.bindLong(i, d.longs[i])
                        2 -> stmt.bindDouble(i, d.doubles[i])
                        3 -> stmt.bindString(i, d.strings[i]!!)
                        4 -> stmt.bindBlob(i, d.blobs[i]!!)
                        5 -> stmt.bindNull(i)
                    }
                }
                // The cursor is built only after every parameter is bound on the query it wraps.
                SQLiteCursor(masterQuery, editTable, rawQuery)
                */
            }

            1 -> {

                val image = target as List<String>
                val scope = arg0 as PagerScope
                val i = arg1 as Int
                val composer = arg2 as Composer
                arg3 as Int
                UiLambdaCalls.tappableLabel(
                    image[i], "Picture " + (i + 1) + " of " + image.size, composer, 0
                )
                Unit
            }

            else -> {
                throw UnsupportedOperationException("parked: see README")
                /*

                val this_ = target as TypefaceFactory
                val family = arg0 as FontFamily
                val weight = arg1 as FontWeight
                val style = arg2 as FontStyle
                val fontStyle = style.value
                val synthesis = arg3 as FontSynthesis
                val fontSynthesis = synthesis.value

                val available = this_.loader

                val result: FontResult = (available as FontResolver).resolve(
                    family, weight, fontStyle, fontSynthesis
                )

                val it = result;
                run {
                    // This return leaves invoke directly rather than only the run block.
                    return if (it is FontSuccess) {
                        run {
                            val typeface = it.typeface
                            typeface as Typeface
                        }
                    } else {
                        // On a failed resolve, the result is wrapped together with the current
                        // cache, and the wrapper becomes the new cache before its typeface is
                        // returned.
                        val tracker = TaggedDelegate(it, this_.cache)
                        this_.cache = tracker
                        tracker.tertiary as Typeface
                    }
                }

                */
            }
        }
    }
}
