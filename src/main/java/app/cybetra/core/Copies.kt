@file:JvmName("Copies")
@file:Suppress("UNCHECKED_CAST")

package app.cybetra.core

import app.ads.ThemeMode

// Kotlin callers copy these Java data classes with named arguments, which Java members can't
// take. Each copy keeps every field it is not given, under the class's own field names.

fun Idea.copy(
    body: String = this.body,
    updatedAt: Long = this.updatedAt,
    status: String = this.status,
    visibility: String = this.visibility,
    threadLabel: String? = this.threadLabel,
    threadUnread: Boolean = this.threadUnread,
): Idea = Idea(ideaId, body, title, createdAt, updatedAt, media, status, tags, visibility, threadLabel, threadUnread,
    threadLastAt, threadWaitingFor, threadCount)

fun OutboxOp.Create.copy(
    body: String = this.body,
    attachments: List<Attachment> = this.attachments as List<Attachment>,
): OutboxOp.Create = OutboxOp.Create(targetId, body, createdAt, attachments)

fun DeviceSettings.copy(
    appLock: Boolean = this.appLock,
    privateScreens: Boolean = this.privateScreens,
    pinned: List<String> = this.pinned as List<String>,
    stopKey: String = this.stopKey,
    stopWithPowerButton: Boolean = this.stopWithPowerButton,
    bubbleOpacity: Float = this.bubbleOpacity,
    ownSpeech: Boolean = this.ownSpeech,
): DeviceSettings = DeviceSettings(appLock, privateScreens, pinned, stopKey, stopWithPowerButton, bubbleOpacity, ownSpeech)

fun Appearance.copy(
    mode: ThemeMode = this.mode,
    palette: String = this.palette,
    privateMode: Boolean = this.privateMode,
): Appearance = Appearance(mode, palette, privateMode)
