@file:JvmName("PathSegments")

package http

import io.ktor.http.encodeURLParameter

/** Encodes one path segment, so that an id or a username can't add segments ("/" becomes %2F). */
fun encodePathSegment(segment: String): String = segment.encodeURLParameter(spaceToPlus = false)
