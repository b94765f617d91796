@file:JvmMultifileClass
@file:JvmName("AboutScreens")

package app.cybetra.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * One page of the full-screen picture pager: the picture at [path], fitted to the page, with
 * [contentDescription] ("Picture 2 of 5") for accessibility. Nothing is drawn when it can't be read.
 */
@Composable
fun TappableLabel(path: String, contentDescription: String) {
    localPhoto(path, contentDescription, Modifier.fillMaxSize(), ContentScale.Fit)
}
