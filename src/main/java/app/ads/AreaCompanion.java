package app.ads;

/** Area's companion object. Nothing calls a member of it; Area.DEFAULT is a static field. */
public final class AreaCompanion {
}
