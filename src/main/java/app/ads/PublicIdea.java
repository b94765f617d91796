/*
 * Immutable value record of sixteen fields describing an idea: its id, text, snippet, author
 * details, optional photo and voice links, like and comment counts, the liked and mine flags, a
 * creation time, a path and an author id. equals compares every field, hashCode folds the same
 * fields in the same order, and toString lists them all.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class PublicIdea {
    public final String id;
    public final String title;
    public final String body;
    public final String snippet;
    public final String authorName;
    public final String authorUsername;
    public final String authorAvatar;
    public final String photoUrl;
    public final String voiceUrl;
    /**
     * likes and comments are plain ints with no range check, so negative values are accepted.
     */
    public final int likes;
    public final boolean liked;
    public final boolean mine;
    public final int comments;

    /**
     * Compared exactly in equals and hashed with Long.hashCode, which XORs the upper and lower 32
     * bits.
     */
    public final long createdAt;
    public final String path;
    public final String authorId;

    public PublicIdea(String id, String title, String body, String snippet, String authorName, String authorUsername, String authorAvatar, String photoUrl, String voiceUrl, int likes, boolean liked, boolean mine, int comments, long createdAt, String path, String authorId) {
        // Only id, title, body, snippet, authorName and path are required; a null in any of them
        // throws here. authorUsername, authorAvatar, photoUrl, voiceUrl and authorId may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.title = title;
        this.body = body;
        this.snippet = snippet;
        this.authorName = authorName;
        this.authorUsername = authorUsername;
        this.authorAvatar = authorAvatar;
        this.photoUrl = photoUrl;
        this.voiceUrl = voiceUrl;
        this.likes = likes;
        this.liked = liked;
        this.mine = mine;
        this.comments = comments;
        this.createdAt = createdAt;
        this.path = path;
        this.authorId = authorId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicIdea)) {
            return false;
        }
        PublicIdea publicIdea = (PublicIdea) obj;
        // Fields are compared in declaration order and the first mismatch returns false; nullable
        // strings go through areEqual, so two nulls match.
        if (!Intrinsics.areEqual(this.id, publicIdea.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, publicIdea.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, publicIdea.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snippet, publicIdea.snippet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorName, publicIdea.authorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorUsername, publicIdea.authorUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorAvatar, publicIdea.authorAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, publicIdea.photoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceUrl, publicIdea.voiceUrl)) {
            return false;
        }
        if (this.likes != publicIdea.likes) {
            return false;
        }
        if (this.liked != publicIdea.liked) {
            return false;
        }
        if (this.mine != publicIdea.mine) {
            return false;
        }
        if (this.comments != publicIdea.comments) {
            return false;
        }
        if (this.createdAt != publicIdea.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, publicIdea.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorId, publicIdea.authorId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, with a null field adding 0. Records
        // that differ only in photoUrl null versus "" therefore hash the same, since "".hashCode()
        // is 0, yet equals still tells them apart.
        int idHash = this.id.hashCode() * 31;
        int titleHash = (idHash + this.title.hashCode()) * 31;
        int bodyHash = (titleHash + this.body.hashCode()) * 31;
        int snippetHash = (bodyHash + this.snippet.hashCode()) * 31;
        int authorNameHash = (snippetHash + this.authorName.hashCode()) * 31;
        String authorUsername = this.authorUsername;
        int usernameHash = (authorNameHash + (authorUsername == null ? 0 : authorUsername.hashCode())) * 31;
        String authorAvatar = this.authorAvatar;
        int avatarHash = (usernameHash + (authorAvatar == null ? 0 : authorAvatar.hashCode())) * 31;
        String photoUrl = this.photoUrl;
        int photoHash = (avatarHash + (photoUrl == null ? 0 : photoUrl.hashCode())) * 31;
        String voiceUrl = this.voiceUrl;
        int voiceHash = (photoHash + (voiceUrl == null ? 0 : voiceUrl.hashCode())) * 31;
        // likes, liked and mine are folded in one expression, where Boolean.hashCode gives 1231
        // for true and 1237 for false.
        int flagsHash = (((voiceHash + Integer.hashCode(this.likes)) * 31 + Boolean.hashCode(this.liked)) * 31 + Boolean.hashCode(this.mine)) * 31;
        int createdHash = ((flagsHash + Integer.hashCode(this.comments)) * 31 + Long.hashCode(this.createdAt)) * 31;
        int pathHash = (createdHash + this.path.hashCode()) * 31;
        String str = this.authorId;
        // The final field is added without a trailing multiply, so authorId alone changes the
        // result by exactly its own hash.
        return pathHash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // A null optional field prints as "null", because StringBuilder.append writes that text
        // for a null reference.
        StringBuilder builder = new StringBuilder("PublicIdea(id=").append(this.id).append(", title=").append(this.title).append(", body=");
        builder.append(this.body).append(", snippet=").append(this.snippet).append(", authorName=");
        builder.append(this.authorName).append(", authorUsername=").append(this.authorUsername).append(", authorAvatar=");
        builder.append(this.authorAvatar).append(", photoUrl=").append(this.photoUrl).append(", voiceUrl=");
        builder.append(this.voiceUrl);
        builder.append(", likes=");
        builder.append(this.likes);
        builder.append(", liked=");
        builder.append(this.liked);
        builder.append(", mine=");
        builder.append(this.mine);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        // path and authorId come last, matching the order of the constructor parameters.
        builder.append(", path=").append(this.path).append(", authorId=").append(this.authorId);
        builder.append(")");
        return builder.toString();
    }
}
