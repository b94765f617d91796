/*
 * A FileFilter, such as for File.listFiles, with a case-sensitive name prefix test. Since
 * lastModified gives 0 for an unreadable file, such a file counts as old.
 */
package app.reaction.capture;

import java.io.File;
import java.io.FileFilter;

/**
 * 筛选超过 24 小时的残留 `reaction-*` 文件。
 */
public final class OldReactionFileFilter implements FileFilter {
   @Override
   public final boolean accept(File var1) {
      String var8 = var1.getName();
      return kotlin.text.StringsKt.startsWith(var8, "reaction-", false) && System.currentTimeMillis() - var1.lastModified() > 86400000L;
   }
}
