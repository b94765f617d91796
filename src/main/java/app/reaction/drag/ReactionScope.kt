package app.reaction.drag

import app.cybetra.core.reaction.Inset
import app.cybetra.core.reaction.Reaction
import app.cybetra.core.reaction.ReactionMix
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The edit of one take: the cut (segments with their focus and inset), the audio mix and the
 * default inset. The editor keeps it in edit.json and undoes and redoes whole values of it.
 */
class ReactionScope(
    @JvmField val reaction: Reaction,
    @JvmField val mix: ReactionMix,
    @JvmField val inset: Inset,
) {
    /** {"reaction": …, "mix": …, "inset": …}, each in its own serialized form. */
    fun toJson(): String =
        Json.encodeToString(
            JsonObject.serializer(),
            buildJsonObject {
                put("reaction", Json.encodeToJsonElement(reactionSerializer, reaction))
                put("mix", Json.encodeToJsonElement(mixSerializer, mix))
                put("inset", Json.encodeToJsonElement(insetSerializer, inset))
            },
        )

    override fun equals(other: Any?): Boolean =
        other is ReactionScope && reaction == other.reaction && mix == other.mix && inset == other.inset

    override fun hashCode(): Int = (reaction.hashCode() * 31 + mix.hashCode()) * 31 + inset.hashCode()

    override fun toString(): String = "ReactionScope(reaction=$reaction, mix=$mix, inset=$inset)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val reactionSerializer get() = Reaction.Companion.serializer() as KSerializer<Reaction>

        @Suppress("UNCHECKED_CAST")
        private val mixSerializer get() = ReactionMix.Companion.serializer() as KSerializer<ReactionMix>

        @Suppress("UNCHECKED_CAST")
        private val insetSerializer get() = Inset.Companion.serializer() as KSerializer<Inset>

        /** Reads what [toJson] wrote; throws on anything else. */
        @JvmStatic
        fun fromJson(text: String): ReactionScope {
            val fields = Json.parseToJsonElement(text).jsonObject
            return ReactionScope(
                Json.decodeFromJsonElement(reactionSerializer, fields.getValue("reaction")),
                Json.decodeFromJsonElement(mixSerializer, fields.getValue("mix")),
                Json.decodeFromJsonElement(insetSerializer, fields.getValue("inset")),
            )
        }

        /**
         * Each set mask bit keeps that field of [scope]: bit 1 the reaction, bit 2 the mix, bit 4
         * the inset. For example, mask 6 gives [scope] with another reaction.
         */
        @JvmStatic
        fun copy(scope: ReactionScope, reaction: Reaction?, mix: ReactionMix?, inset: Inset?, mask: Int): ReactionScope =
            ReactionScope(
                if (mask and 1 != 0) scope.reaction else reaction!!,
                if (mask and 2 != 0) scope.mix else mix!!,
                if (mask and 4 != 0) scope.inset else inset!!,
            )
    }
}
