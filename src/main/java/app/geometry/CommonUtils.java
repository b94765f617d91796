/*
 * Static helpers used elsewhere: combining hash codes, building strings with StringBuilder, naming
 * integer state codes, and releasing a resource by its runtime type. Each method stands alone and
 * keeps no state, and SizeKey uses hashCombine for its hash.
 */
package app.geometry;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils {
    /**
     * Integer.hashCode(i) is i itself, so the result is (i + i2) * i3 with int wraparound; SizeKey
     * calls it as hashCombine(0, 31 * h, 31), which gives 961 * h.
     */
    public static final int hashCombine(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static final int hashCombineString(String textSpan, int i, int i2) {
        return (textSpan.hashCode() + i) * i2;
    }

    /**
     * For example, ("id", 42) returns "id42".
     */
    public static final String concatLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static final int hashCombineObject(int i, int i2, androidx.compose.ui.text.TextStyle textStyle) {
        return (textStyle.hashCode() + i) * i2;
    }

    /**
     * The caller's builder is changed in place, and the returned string is its whole content, not
     * only str followed by c.
     */
    public static final String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Unknown codes, including 0, return the four-letter string "null", not a null reference; the
     * other describe methods follow the same rule.
     */
    public static String describeLayoutSize(int i) {
        switch (i) {
            case 1:
                return "Wrap";
            case 2:
                return "Fixed";
            case 3:
                return "Expand";
            case 4:
                return "MatchParent";
            default:
                return "null";
        }
    }

    public static String describeRecorderState(int i) {
        switch (i) {
            case 1:
                return "NOT_INITIALIZED";
            case 2:
                return "INITIALIZING";
            case 3:
                return "PENDING_RELEASE";
            case 4:
                return "READY";
            case 5:
                return "RELEASED";
            default:
                return "null";
        }
    }

    public static String describeSessionState(int i) {
        switch (i) {
            case 1:
                return "ACTIVE_STREAMING";
            case 2:
                return "ACTIVE_NON_STREAMING";
            case 3:
                return "INACTIVE";
            default:
                return "null";
        }
    }

    /**
     * If str equals str2, the second put overwrites the first, so that key ends up mapped to i2.
     */
    public static final void putTwo(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static final void appendLong(long j, String str, StringBuilder sb) {
        sb.append((Object) compose.jvm.Ui.box(j));
        sb.append(str);
    }

    public static String describeEncoderState(int i) {
        switch (i) {
            case 1:
                return "INITIALIZING";
            case 2:
                return "IDLING";
            case 3:
                return "DISABLED";
            case 4:
                return "ENABLED";
            case 5:
                return "ERROR_ENCODER";
            case 6:
                return "ERROR_SOURCE";
            default:
                return "null";
        }
    }

    /**
     * The first matching type wins, and AutoCloseable is checked first; null or any other type
     * falls through to IllegalArgumentException.
     */
    public static final void releaseResource(Object obj) throws Exception {
        if (obj instanceof AutoCloseable) {
            ((AutoCloseable) obj).close();
            return;
        }
        if (obj instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) obj;
            // The common pool is never shut down, and an executor that has already terminated is
            // left alone.
            if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                executorService.shutdown();
                boolean interrupted = false;
                boolean z = false;
                // Waits in one-day slices until termination, so an interrupt does not end the
                // wait.
                while (!z) {
                    try {
                        z = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        // Only the first interrupt escalates to shutdownNow; later interrupts just
                        // keep waiting.
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // The loop caught the interrupt, so the thread's interrupt flag is set again for
                // the caller.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            return;
        }
        if (obj instanceof TypedArray) {
            ((TypedArray) obj).recycle();
        } else if (obj instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) obj).release();
        } else {
            if (!(obj instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) obj).release();
        }
    }

    public static final void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static final StringBuilder appendThree(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }
}
