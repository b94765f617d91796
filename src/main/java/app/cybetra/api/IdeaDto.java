/*
 * Holds one idea record in its wire form and turns it into the domain Idea. The nested
 * serializer's deserialize reads elements in any order into locals and records each one that
 * arrives as a bit in a mask. It then calls the mask constructor, which rejects input without an
 * id and leaves every absent optional field null. serialize always writes the id, and writes each
 * optional field when it is non-null or when the encoder asks for defaults. toIdea normalises the
 * nullable wire values. The static serializers array is read on every encode and decode: the media
 * and tags serializers are created once on first use and shared.
 */
package app.cybetra.api;

import app.cybetra.core.Idea;
import app.cybetra.core.Media;
import kotlin.Deprecated;
import kotlin.collections.CollectionsKt;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import app.ads.MediaType;
import app.ads.TimestampParser;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.cybetra.core.FieldSerializers;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IdeaDto {

	public static final IdeaDtoCompanion Companion = new IdeaDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<IdeaDto> serializer() { return (KSerializer<IdeaDto>) (KSerializer) $serializer.INSTANCE; }
	/**
	 * Indexed by descriptor element position. Only slot 5 (media) and slot 7 (tags) hold a Lazy;
	 * the other elements use serializers that are built directly.
	 */
	public static final Lazy[] serializers;
	/**
	 * Serial element 0, named "id" on the wire. It is the only required element, so every instance
	 * built through the mask constructor has it set.
	 */
	public final String ideaId;

	public final String title;
	public final String body;
	public final String createdAt;
	public final String updatedAt;
	public final List<MediaDto> media;
	public final String status;
	public final List<String> tags;
	public final String visibility;
	public final ThreadBriefDto thread;

	static {
		FieldSerializers mediaProvider = new FieldSerializers(6);
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
		// PUBLICATION mode lets racing threads each compute the value on first access, but all of
		// them then observe a single published serializer.
		serializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(mode, mediaProvider), null,
				LazyKt.lazy(mode, new FieldSerializers(7)), null, null};
	}

	// bit n of seen is set when element n was present in the input
	public IdeaDto(int seen,
				   String ideaId,
				   String title,
				   String body,
				   String createdAt,
				   String updatedAt,
				   List media,
				   String status,
				   List tags,
				   String visibility,
				   ThreadBriefDto thread) {
		// Bit 0 marks the required id. For example, seen = 6 (only title and body arrived) gives 6
		// & 1 = 0, so construction fails with a missing-field error.
		if(1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			// throwMissingFieldException always throws. This statement only tells Java that the
			// method ends here, so the final fields below need no assignment on this path.
			throw null;
		}

		this.ideaId = ideaId;
		// Each optional field whose bit is clear gets its default, which is null for every
		// optional element in this class.
		if((seen & 2) == 0) {
			this.title = null;
		}
		else {
			this.title = title;
		}

		if((seen & 4) == 0) {
			this.body = null;
		}
		else {
			this.body = body;
		}

		if((seen & 8) == 0) {
			this.createdAt = null;
		}
		else {
			this.createdAt = createdAt;
		}

		if((seen & 16) == 0) {
			this.updatedAt = null;
		}
		else {
			this.updatedAt = updatedAt;
		}

		if((seen & 32) == 0) {
			this.media = null;
		}
		else {
			this.media = media;
		}

		if((seen & 64) == 0) {
			this.status = null;
		}
		else {
			this.status = status;
		}

		if((seen & 128) == 0) {
			this.tags = null;
		}
		else {
			this.tags = tags;
		}

		if((seen & 256) == 0) {
			this.visibility = null;
		}
		else {
			this.visibility = visibility;
		}

		if((seen & 512) == 0) {
			this.thread = null;
		}
		else {
			this.thread = thread;
		}
	}

	/** Map to the domain [Idea], with safe fallbacks for every nullable field. */
	public final Idea toIdea() {
		// When parseTimestamp yields null, the creation time falls back to 0L.
		Long createdAtTime = TimestampParser.parseTimestamp(this.createdAt);
		long createdTime = createdAtTime != null ? createdAtTime.longValue() : 0L;
		String title = this.title;
		if(title == null) {
			title = "";
		}
		String body = this.body;
		if(body == null) {
			body = "";
		}

		Long updatedAtTime = TimestampParser.parseTimestamp(this.updatedAt);
		// A missing or unparseable update time reuses the creation time. For example, createdAt
		// parsing to 1000 and updatedAt absent gives updatedTime 1000, not 0.
		long updatedTime = updatedAtTime != null ? updatedAtTime.longValue() : createdTime;

		// The same empty list replaces both a null media list and a null tags list, so neither
		// loop below needs a null check.
		Iterable empty = EmptyList.INSTANCE;
		Iterable media = this.media;
		if(media == null) {
			media = empty;
		}

		ArrayList collection = new ArrayList<>();
		Iterator iterator = media.iterator();
		while(iterator.hasNext()) {
			MediaDto dto = (MediaDto) iterator.next();
			String kind = dto.kind;
			String url = dto.url;
			Media item = null;
			// Kinds must match exactly. A kind such as "Image" or "document" leaves item null, so
			// that entry is dropped instead of added.
			switch(kind) {
				case "audio":
					item = new Media(MediaType.Audio, url);
					break;
				case "image":
					item = new Media(MediaType.Image, url);
					break;
				case "video":
					item = new Media(MediaType.Video, url);
					break;
			}
			if(item != null) {
				collection.add(item);
			}
		}
		String status = this.status;
		if(status == null) {
			status = "open";
		}
		else {
			// Only "open", "in_progress" and "done" are kept. Any other value, such as "archived",
			// becomes "open", the same as a missing status.
			if(!CollectionsKt.listOf(new String[]{"open", "in_progress", "done"}).contains(status)) {
				status = "open";
			}
		}
		Iterable tags = this.tags;
		if(tags == null) {
			tags = empty;
		}
		// Keeps at most the first 8 tags. A list of 10 tags yields its first 8, while a list of 3
		// is kept whole.
		List tagList = CollectionsKt.take(tags, 8);
		String visibility;
		// Only the exact string "public" stays public. A null value, "PUBLIC" or any other text
		// maps to "private".
		if(Intrinsics.areEqual(this.visibility, "public")) {
			visibility = "public";
		}
		else {
			visibility = "private";
		}

		// With no thread, label and preview are null, unread is false, count is 0, and lastAt is
		// whatever parseTimestamp returns for null.
		ThreadBriefDto thread = this.thread;
		String label = thread != null ? thread.label : null;
		boolean unread;
		if(thread != null) {
			unread = thread.unread;
		}
		else {
			unread = false;
		}
		Long lastAt = TimestampParser.parseTimestamp(thread != null ? thread.lastAt : null);
		String preview = null;
		if(thread != null) {
			// The preview shown for the thread comes from its waitingFor field.
			preview = thread.waitingFor;
		}
		int count = thread != null ? thread.count : 0;

		return new Idea(ideaId, body, title, createdTime, updatedTime, collection, status, tagList, visibility, label,
				unread, lastAt, preview, count);
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(!(other instanceof IdeaDto)) {
			return false;
		}
		IdeaDto ideaDto = (IdeaDto) other;
		if(!Intrinsics.areEqual(this.ideaId, ideaDto.ideaId)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.title, ideaDto.title)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.body, ideaDto.body)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.createdAt, ideaDto.createdAt)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.updatedAt, ideaDto.updatedAt)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.media, ideaDto.media)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.status, ideaDto.status)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.tags, ideaDto.tags)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.visibility, ideaDto.visibility)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.thread, ideaDto.thread)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int hash = this.ideaId.hashCode() * 31;
		String title = this.title;
		hash = (hash + (title == null ? 0 : title.hashCode())) * 31;

		String body = this.body;
		hash = (hash + (body == null ? 0 : body.hashCode())) * 31;

		String createdAt = this.createdAt;
		hash = (hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;

		String updatedAt = this.updatedAt;
		hash = (hash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;

		List media = this.media;
		hash = (hash + (media == null ? 0 : media.hashCode())) * 31;

		String status = this.status;
		hash = (hash + (status == null ? 0 : status.hashCode())) * 31;

		List tags = this.tags;
		hash = (hash + (tags == null ? 0 : tags.hashCode())) * 31;

		String visibility = this.visibility;
		hash = (hash + (visibility == null ? 0 : visibility.hashCode())) * 31;

		ThreadBriefDto thread = this.thread;
		return hash + (thread != null ? thread.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The label is "id=", which matches the serial name rather than the field name.
		StringBuilder builder = new StringBuilder("IdeaDto(id=").append(this.ideaId).append(", title=").append(this.title).append(", body=");
		builder.append(this.body).append(", createdAt=").append(this.createdAt).append(", updatedAt=");
		return builder.append(this.updatedAt).append(", media=").append(this.media).append(", status=")
				.append(this.status).append(", tags=").append(this.tags).append(", visibility=")
				.append(this.visibility).append(", thread=").append(this.thread).append(")").toString();
	}

	/* ============================== serialization ============================== */

	@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;
		public static final int $stable;

		static {
			PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.cybetra.api.IdeaDto", INSTANCE, 10);
			// The second argument marks the element as optional. Only "id" is required, which
			// matches the bit-0 check in the mask constructor.
			generated.addElement("id", false);
			generated.addElement("title", true);
			generated.addElement("body", true);
			generated.addElement("createdAt", true);
			generated.addElement("updatedAt", true);
			generated.addElement("media", true);
			generated.addElement("status", true);
			generated.addElement("tags", true);
			generated.addElement("visibility", true);
			generated.addElement("thread", true);
			descriptor = generated;
			$stable = 8;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			Lazy[] serializers = IdeaDto.serializers;
			StringSerializer string = StringSerializer.INSTANCE;
			return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string),
					BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string),
					BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue()), BuiltinSerializersKt.getNullable(string),
					BuiltinSerializersKt.getNullable((KSerializer) serializers[7].getValue()), BuiltinSerializersKt.getNullable(string),
					BuiltinSerializersKt.getNullable(ThreadBriefDto.$serializer.INSTANCE)};
		}

		@Override
		public final IdeaDto deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			Lazy[] serializers = IdeaDto.serializers;
			String visibility = null;
			ThreadBriefDto thread = null;
			String ideaId = null;
			String title = null;
			String body = null;
			String createdAt = null;
			String updatedAt = null;
			List media = null;
			String status = null;
			List tags = null;
			int seen = 0;
			// Loops until decodeElementIndex returns -1, meaning no elements remain. An index
			// outside 0 to 9 raises UnknownFieldException.
			int reading = 1;
			while(reading != 0) {
				int index = input.decodeElementIndex(descriptor);
				switch(index) {
					case -1:
						reading = 0;
						break;
					case 0:
						ideaId = input.decodeStringElement(descriptor, 0);
						seen |= 1;
						break;
					case 1:
						// The current local value is passed as the previous value, so a format
						// that meets an element twice can build on the first result.
						title = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
						seen |= 2;
						break;
					case 2:
						body = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, body);
						seen |= 4;
						break;
					case 3:
						createdAt = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, createdAt);
						seen |= 8;
						break;
					case 4:
						updatedAt = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, updatedAt);
						seen |= 16;
						break;
					case 5:
						media = (List) input.decodeNullableSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), media);
						seen |= 32;
						break;
					case 6:
						status = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, status);
						seen |= 64;
						break;
					case 7:
						tags = (List) input.decodeNullableSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), tags);
						seen |= 128;
						break;
					case 8:
						visibility = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, visibility);
						seen |= 256;
						break;
					case 9:
						thread = (ThreadBriefDto) input.decodeNullableSerializableElement(descriptor, 9, ThreadBriefDto.$serializer.INSTANCE, thread);
						seen |= 512;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			// endStructure must close the beginStructure call before the object is built.
			input.endStructure(descriptor);
			// The mask is checked here and not in the loop, so a missing id is reported only after
			// the whole input has been read.
			return new IdeaDto(seen, ideaId, title, body, createdAt, updatedAt, media, status, tags, visibility, thread);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, IdeaDto ideaDto) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(ideaDto, "value");
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			Lazy[] serializers = IdeaDto.serializers;
			output.encodeStringElement(descriptor, 0, ideaDto.ideaId);
			// A null optional field is skipped unless the encoder is set to write defaults.
			// Decoding the output then leaves that bit clear, so the field comes back null and the
			// value survives the round trip.
			if(output.shouldEncodeElementDefault(descriptor, 1) || ideaDto.title != null) {
				output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, ideaDto.title);
			}

			if(output.shouldEncodeElementDefault(descriptor, 2) || ideaDto.body != null) {
				output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ideaDto.body);
			}

			if(output.shouldEncodeElementDefault(descriptor, 3) || ideaDto.createdAt != null) {
				output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, ideaDto.createdAt);
			}

			if(output.shouldEncodeElementDefault(descriptor, 4) || ideaDto.updatedAt != null) {
				output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ideaDto.updatedAt);
			}

			if(output.shouldEncodeElementDefault(descriptor, 5) || ideaDto.media != null) {
				output.encodeNullableSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), ideaDto.media);
			}

			if(output.shouldEncodeElementDefault(descriptor, 6) || ideaDto.status != null) {
				output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, ideaDto.status);
			}

			if(output.shouldEncodeElementDefault(descriptor, 7) || ideaDto.tags != null) {
				output.encodeNullableSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), ideaDto.tags);
			}

			if(output.shouldEncodeElementDefault(descriptor, 8) || ideaDto.visibility != null) {
				output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, ideaDto.visibility);
			}

			if(output.shouldEncodeElementDefault(descriptor, 9) || ideaDto.thread != null) {
				output.encodeNullableSerializableElement(descriptor, 9, ThreadBriefDto.$serializer.INSTANCE, ideaDto.thread);
			}

			output.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Bridge for the untyped interface method, which casts and delegates to the typed
			// overload.
			serialize(encoder, (IdeaDto) value);
		}
	}
}
