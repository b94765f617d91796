package app.cybetra.background;

/**
 * The companion of SavedStateOwner. It holds nothing; callers only touch it before building an
 * owner.
 */
public final class SavedStateOwnerCompanion {
}
