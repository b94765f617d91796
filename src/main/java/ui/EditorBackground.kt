@file:JvmName("EditorBackgroundKt")

package ui

import androidx.compose.ui.graphics.Color

/** The dark background behind the reaction screens. */
val EditorBackground = Color(0xFF101418)
