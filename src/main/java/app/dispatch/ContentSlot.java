/*
 * One render method taking a key, content function, composer and changed flags.
 */
package app.dispatch;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public interface ContentSlot {
    void render(Object key, Function2 content, Composer composer, int changed);
}
