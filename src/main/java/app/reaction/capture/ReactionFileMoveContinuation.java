/*
 * Coroutine body for two file moves chosen by mode: mode 0 replaces destination with temp, and any
 * other mode copies destination into temp and returns temp. create keeps the same files and maps
 * any nonzero mode to 1, so the branch chosen at construction carries into the running instance.
 */
package app.reaction.capture;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;

public final class ReactionFileMoveContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final int mode;
    public final File destination;
    public final File temp;

    public ReactionFileMoveContinuation(File destination, File temp, Continuation completion, int mode)
    {
        super(2, completion);
        this.mode = mode;
        this.destination = destination;
        this.temp = temp;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        return switch (mode)
        {
            case 0 -> ((ReactionFileMoveContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default -> ((ReactionFileMoveContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public Continuation create(Object obj, Continuation continuation)
    {
        return switch (mode)
        {
            case 0 -> new ReactionFileMoveContinuation(destination, temp, continuation, 0);
            default -> new ReactionFileMoveContinuation(destination, temp, continuation, 1);
        };
    }

    @Override
    public Object invokeSuspend(Object obj)
    {
        switch (mode)
        {
            case 0:
                // Replace the destination with the temp file, copying when a rename is not possible
                ResultKt.throwOnFailure(obj);
                // The old destination is deleted first because copyTo with overwrite false throws
                // when the target exists.
                destination.delete();
                if (!temp.renameTo(destination)) {
                    // Fallback for when the rename fails; temp is removed only after the copy
                    // returns, so a throwing copy leaves it in place.
                    FilesKt.copyTo(temp, destination, false, 8192);
                    temp.delete();
                }
                return Unit.INSTANCE;
            default:
                // Copy the destination file to the temp file
                ResultKt.throwOnFailure(obj);
                // Throws if temp already exists, since overwrite is false; 8192 is the copy buffer
                // size in bytes.
                FilesKt.copyTo(destination, temp, false, 8192);
                return temp;
        }
    }
}
