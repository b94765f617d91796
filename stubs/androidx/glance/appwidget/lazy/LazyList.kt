// Stand-in for androidx.glance.appwidget.lazy's LazyColumn (androidx.glance is not served on Maven
// Central). As in the real one, the list scope collects the items (ids below the reserved range are
// refused) and each item is emitted under its own node; the stand-in composes every item, where the
// launcher would only bind the visible ones. @JvmName keeps the JVM name unmangled for decompiled
// Java callers (the alignment is a value class).
package androidx.glance.appwidget.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.key
import androidx.glance.Applier
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment

interface LazyItemScope

interface LazyListScope {
    fun item(itemId: Long = UnspecifiedItemId, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        itemId: ((index: Int) -> Long) = { UnspecifiedItemId },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )

    companion object {
        const val UnspecifiedItemId = Long.MIN_VALUE
    }
}

/** Item ids at or below this are reserved for items without an id. */
private const val ReservedItemIdRangeEnd = -0x4_000_000_000_000_000L

class EmittableLazyColumn : EmittableWithChildren() {
    var horizontalAlignment: Alignment.Horizontal = Alignment.Start
}

class EmittableLazyListItem : EmittableWithChildren() {
    var itemId: Long = 0
}

private object LazyItemScopeImpl : LazyItemScope

private class ListScope : LazyListScope {
    val items = mutableListOf<Pair<Long, @Composable LazyItemScope.() -> Unit>>()

    override fun item(itemId: Long, content: @Composable LazyItemScope.() -> Unit) {
        require(itemId == LazyListScope.UnspecifiedItemId || itemId > ReservedItemIdRangeEnd) {
            "You may not specify item ids less than $ReservedItemIdRangeEnd in a Glance widget. These are reserved."
        }
        items.add(itemId to content)
    }

    override fun items(count: Int, itemId: (index: Int) -> Long, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        repeat(count) { index -> item(itemId(index)) { itemContent(index) } }
    }
}

@Composable
@JvmName("LazyColumn")
fun LazyColumn(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit,
) {
    val scope = ListScope().apply(content)
    ComposeNode<EmittableLazyColumn, Applier>(
        factory = ::EmittableLazyColumn,
        update = {
            set(modifier) { this.modifier = it }
            set(horizontalAlignment) { this.horizontalAlignment = it }
        },
        content = {
            // Items without an id count down from the reserved range, as in the real list.
            var implicitId = ReservedItemIdRangeEnd
            scope.items.forEach { (id, itemContent) ->
                val itemId = if (id == LazyListScope.UnspecifiedItemId) implicitId-- else id
                key(itemId) {
                    ComposeNode<EmittableLazyListItem, Applier>(
                        factory = ::EmittableLazyListItem,
                        update = { set(itemId) { this.itemId = it } },
                        content = { LazyItemScopeImpl.itemContent() },
                    )
                }
            }
        },
    )
}
