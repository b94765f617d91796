package app.cybetra.background;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;

import app.ads.AppVersion;
import app.ads.Checking;
import app.ads.Downloading;
import app.ads.Failed;
import app.ads.Installing;
import app.ads.Ready;
import app.ads.UpToDateStatus;

import app.cybetra.android.AppUpdater$StatusReceiver;
import app.cybetra.android.CybetraApplication;
import app.cybetra.core.Updates$Envelope;
import app.cybetra.core.Updates$Release;

import kotlin.Pair;
import kotlin.Result;
import kotlinx.serialization.json.Json;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.pm.PackageInstaller.SessionParams;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Checks the update feed and downloads a newer release. It then installs it or asks the user,
 * reporting each step through AppUpdater.status. force allows installing while activities are visible
 * and opens the install permission screen.
 */
public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used for the package manager, package installer, shared preferences and settings launch. The
     * same context is carried into each copy made by create.
     */
    public final Context context;
    /**
     * Holds the CoroutineScope receiver set by create, which is cast back at the start of
     * invokeSuspend.
     */
    public Object result;
    public final boolean force;

    public UpdateCheckCoroutine(Context context, boolean z, Continuation continuation) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.context = context;
        this.force = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs the body once with Unit.
        // The return value of invokeSuspend is discarded, so invoke returns Unit unless the body
        // throws.
        UpdateCheckCoroutine updateCheckCoroutineCreate = (UpdateCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateCheckCoroutineCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateCheckCoroutine updateCheckCoroutine = new UpdateCheckCoroutine(this.context, this.force, continuation);
        updateCheckCoroutine.result = obj;
        return updateCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            CoroutineScope scope = (CoroutineScope) this.result;
            // Rethrows if the coroutine was resumed with a failed Result, before any status is
            // touched.
            ResultKt.throwOnFailure(obj);
            AppUpdater updater = AppUpdater.INSTANCE;
            // When self-updating isn't possible, the body ends here and status is left as it was.
            if (AppUpdater.INSTANCE.canSelfUpdate(this.context)) {
                MutableStateFlow checkStatus = AppUpdater.status;
                // An existing Ready status isn't overwritten by Checking, so an already downloaded
                // release stays reported while the feed is checked again. The same holds for
                // Downloading below.
                if (!(checkStatus.getValue() instanceof Ready)) {
                    Checking checking = Checking.INSTANCE;
                    checkStatus.getClass();
                    checkStatus.setValue(checking);
                }
                String feed;
                try {
                    feed = StringsKt.decodeToString(AppUpdater.INSTANCE.fetchReleases());
                } catch (Exception e) {
                    MutableStateFlow failStatus = AppUpdater.status;
                    Failed failed = new Failed("no connection to updates.example.");
                    failStatus.getClass();
                    failStatus.setValue(failed);
                    throw e;
                }
                Object parsed;
                try {
                    Json json = AppVersion.json;
                    json.getClass();
                    parsed = (Updates$Release) ((Updates$Envelope) json.decodeFromString((KSerializer) Updates$Envelope.Companion.serializer(),
                            feed)).data.files.get("android");
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                // A decoding failure and a missing "android" entry both leave release null, which
                // is later reported as up to date rather than as a failure.
                Updates$Release release = (Updates$Release) (parsed instanceof Result.Failure ? null : parsed);
                // Accept only a release with a size and a 64-digit hex checksum whose version is above this build's.
                Updates$Release newer;
                pick: {
                    if (release != null) {
                        // The checksum is lowercased first, so uppercase hex digits pass the
                        // character check below.
                        String checksum = release.sha256.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(checksum, "toLowerCase(...)");
                        if (release.size > 0L && checksum.length() == 64) {
                            int position = 0;
                            while (true) {
                                // Reaching the end of the checksum means every character was a hex
                                // digit; only then are the versions compared.
                                if (position >= checksum.length()) {
                                    Json versionJson = AppVersion.json;
                                    String version = release.version;
                                    Intrinsics.checkNotNullParameter(version, "a");
                                    // parseVersion yields a list of numeric parts and a tag
                                    // string. The release is compared with this build's fixed
                                    // "1.4.6".
                                    Pair available = AppVersion.parseVersion(version);
                                    List availableParts = (List) available.getFirst();
                                    String availableTag = (String) available.getSecond();
                                    Pair installed = AppVersion.parseVersion("1.4.6");
                                    List installedParts = (List) installed.getFirst();
                                    String installedTag = (String) installed.getSecond();
                                    Integer zero = 0;
                                    // Parts are compared pairwise up to the longer list, with a
                                    // missing part counting as 0. Parts [1,5] against [1,4,6]
                                    // compare 1 with 1, then 5 with 4, and stop at order 1, while
                                    // [1,4,6,0] against [1,4,6] ties on the numbers.
                                    int max = Math.max(availableParts.size(), installedParts.size());
                                    int part = 0;
                                    int order;
                                    while (true) {
                                        if (part >= max) {
                                            // When the numbers are equal, the tags decide. Equal
                                            // tags tie, and a null tag on the release ranks above
                                            // a non-null installed tag. A null installed tag ranks
                                            // above a tagged release, and two non-null tags are
                                            // compared as strings.
                                            if (Intrinsics.areEqual(availableTag, installedTag)) {
                                                order = 0;
                                            } else if (availableTag == null) {
                                                order = 1;
                                            } else if (installedTag == null) {
                                                order = -1;
                                            } else {
                                                order = availableTag.compareTo(installedTag);
                                            }
                                            break;
                                        }
                                        order = Intrinsics.compare(
                                                ((Number) (part >= 0 && part < availableParts.size() ? availableParts.get(part) : zero))
                                                        .intValue(),
                                                ((Number) (part >= 0 && part < installedParts.size() ? installedParts.get(part) : zero))
                                                        .intValue());
                                        if (order != 0) {
                                            break;
                                        }
                                        part++;
                                    }
                                    // Only a strictly greater version is kept; an equal or older
                                    // one leaves newer null.
                                    newer = order <= 0 ? null : release;
                                    break pick;
                                }
                                if (!StringsKt.contains("0123456789abcdef", checksum.charAt(position), false)) {
                                    // A non-hex character leaves the loop and falls through to
                                    // newer = null below. So do a size of 0 or less and a checksum
                                    // that isn't exactly 64 characters long.
                                    break;
                                }
                                position++;
                            }
                        }
                    }
                    newer = null;
                }
                if (newer == null) {
                    MutableStateFlow doneStatus = AppUpdater.status;
                    long currentTimeMillis = System.currentTimeMillis();
                    // Up to date is reported with the current time in milliseconds, and no
                    // download takes place.
                    UpToDateStatus upToDate = new UpToDateStatus(currentTimeMillis);
                    doneStatus.getClass();
                    doneStatus.setValue(upToDate);
                    return unit;
                }
                MutableStateFlow releaseStatus = AppUpdater.status;
                if (!(releaseStatus.getValue() instanceof Ready)) {
                    String version = newer.version;
                    Downloading downloading = new Downloading(version);
                    releaseStatus.getClass();
                    releaseStatus.setValue(downloading);
                }
                File file;
                try {
                    file = AppUpdater.INSTANCE.download(this.context, newer);
                } catch (Exception e) {
                    MutableStateFlow failStatus = AppUpdater.status;
                    Failed failed = new Failed("the download stopped. Try again in a moment.");
                    failStatus.getClass();
                    failStatus.setValue(failed);
                    throw e;
                }
                if (file == null) {
                    Failed failed = new Failed("the download didn't check out, so it wasn't kept.");
                    releaseStatus.getClass();
                    releaseStatus.setValue(failed);
                    return unit;
                }
                String version = newer.version;
                Object notesResult;
                try {
                    Json json = AppVersion.json;
                    json.getClass();
                    // The release notes come from a second decoding of the same feed text. If that
                    // fails the notes are empty; otherwise they are trimmed.
                    notesResult = StringsKt.trim(((Updates$Envelope) json.decodeFromString((KSerializer) Updates$Envelope.Companion.serializer(),
                            feed)).data.notes).toString();
                } catch (Throwable th) {
                    notesResult = ResultKt.createFailure(th);
                }
                String notes = (String) (notesResult instanceof Result.Failure ? "" : notesResult);
                // Ready is published before any install attempt, so it remains the reported status
                // whenever the checks below stop short of installing.
                Ready ready = new Ready(version, notes);
                releaseStatus.getClass();
                releaseStatus.setValue(ready);
                CybetraApplication.Companion.getClass();
                // Installation goes ahead only while the notes' note state holds null and either
                // force is set or AppUpdater.resumedActivities is zero or less. Otherwise nothing
                // more happens.
                if (CybetraApplication.Companion.getInstance().getNotes().getNoteState().getValue() == null
                        && (this.force || AppUpdater.resumedActivities <= 0)) {
                    // With install permission, the APK is installed through a PackageInstaller
                    // session. Without it, the code below opens the settings screen when forced or
                    // posts a ready notification.
                    if (this.context.getPackageManager().canRequestPackageInstalls()) {
                        MutableStateFlow installStatus = AppUpdater.status;
                        Installing installing = Installing.INSTANCE;
                        installStatus.getClass();
                        installStatus.setValue(installing);
                        Context appContext = this.context;
                        PackageInstaller packageInstaller = appContext.getPackageManager().getPackageInstaller();
                        Intrinsics.checkNotNullExpressionValue(packageInstaller, "getPackageInstaller(...)");
                        Iterable mySessions = packageInstaller.getMySessions();
                        Intrinsics.checkNotNullExpressionValue(mySessions, "getMySessions(...)");
                        // Abandon this app's earlier install sessions before starting a new one.
                        ArrayList ownSessions = new ArrayList();
                        for (Object sessionObject : mySessions) {
                            if (Intrinsics.areEqual(((PackageInstaller.SessionInfo) sessionObject).getAppPackageName(),
                                    appContext.getPackageName())) {
                                ownSessions.add(sessionObject);
                            }
                        }
                        int size = ownSessions.size();
                        int index = 0;
                        while (index < size) {
                            Object sessionObject = ownSessions.get(index);
                            index++;
                            PackageInstaller.SessionInfo info = (PackageInstaller.SessionInfo) sessionObject;
                            try {
                                // Failures while abandoning a session are caught and ignored, so
                                // they never stop the new install.
                                packageInstaller.abandonSession(info.getSessionId());
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }
                        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
                        params.setAppPackageName(appContext.getPackageName());
                        int sdk = Build.VERSION.SDK_INT;
                        // From API level 31 the session asks to proceed without user action; lower
                        // levels make no such request.
                        if (sdk >= 31) {
                            params.setRequireUserAction(SessionParams.USER_ACTION_NOT_REQUIRED);
                        }
                        params.setInstallReason(4);
                        // The created session id is reused below as the PendingIntent request
                        // code, which gives each session its own broadcast.
                        int sessionId = packageInstaller.createSession(params);
                        PackageInstaller.Session session = packageInstaller.openSession(sessionId);
                        Throwable failure;
                        writeSession: {
                            OutputStream output;
                            try {
                                // Opens a write stream named "cybetra.apk" at offset 0, with the
                                // downloaded file's size as its declared length.
                                output = session.openWrite("cybetra.apk", 0L, file.length());
                            } catch (Throwable th) {
                                failure = th;
                                break writeSession;
                            }
                            Throwable outputFailure;
                            copyFile: {
                                FileInputStream input;
                                try {
                                    input = new FileInputStream(file);
                                } catch (Throwable th) {
                                    outputFailure = th;
                                    break copyFile;
                                }
                                try {
                                    Intrinsics.checkNotNull(output);
                                    // Copies the whole file in 8192-byte chunks. If the copy
                                    // throws, the input is closed with that error attached before
                                    // the error moves on.
                                    ByteStreamsKt.copyTo(input, output, 8192);
                                } catch (Throwable copyError) {
                                    try {
                                        CloseableKt.closeFinally(input, copyError);
                                        throw copyError;
                                    } catch (Throwable th) {
                                        outputFailure = th;
                                        break copyFile;
                                    }
                                }
                                try {
                                    input.close();
                                    // fsync flushes the written bytes to the session before the
                                    // stream is closed and the session is committed.
                                    session.fsync(output);
                                } catch (Throwable th) {
                                    outputFailure = th;
                                    break copyFile;
                                }
                                try {
                                    output.close();
                                    // The install result is delivered as a broadcast to
                                    // AppUpdater$StatusReceiver. On API level 31 and above, one
                                    // more flag is added to the PendingIntent.
                                    session.commit(PendingIntent.getBroadcast(appContext, sessionId,
                                            new Intent(appContext, AppUpdater$StatusReceiver.class),
                                            (sdk >= 31 ? 33554432 : 0) | 0x8000000).getIntentSender());
                                } catch (Throwable th) {
                                    failure = th;
                                    break writeSession;
                                }
                                // On success the session is closed and the body ends, and status
                                // stays Installing at this point.
                                session.close();
                                return unit;
                            }
                            try {
                                // Any failure after the stream was opened closes the stream with
                                // the failure attached, then becomes the failure handled below.
                                CloseableKt.closeFinally(output, outputFailure);
                                throw outputFailure;
                            } catch (Throwable th) {
                                failure = th;
                            }
                        }
                        try {
                            // The session is closed with the failure attached, and the failure
                            // then propagates out of invokeSuspend.
                            throw failure;
                        } finally {
                            CloseableKt.closeFinally(session, failure);
                        }
                    }
                    if (this.force) {
                        // When forced without install permission, pendingPermissionReturn is set
                        // and the unknown-sources settings screen for this package is opened. A
                        // failure to start that screen is ignored.
                        AppUpdater.pendingPermissionReturn = true;
                        Context appContext = this.context;
                        try {
                            Uri uri = Uri.parse("package:" + appContext.getPackageName());
                            appContext.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri)
                                    .addFlags(268435456));
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                    } else {
                        SharedPreferences sharedPreferences = this.context.getSharedPreferences("cybetra-update", 0);
                        // When not forced, the user is notified once per version. With "askedFor"
                        // holding "1.5.0", a release "1.5.0" posts nothing, while "1.5.1" is
                        // stored and notified.
                        if (this.force || !Intrinsics.areEqual(sharedPreferences.getString("askedFor", null), newer.version)) {
                            sharedPreferences.edit().putString("askedFor", newer.version).apply();
                            AppUpdater notifier = AppUpdater.INSTANCE;
                            AppUpdater.INSTANCE.notifyReady(this.context, newer.version, true, null);
                        }
                    }
                }
            }
            return unit;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it, as the suspend body may throw checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable is thrown as is and
        // the method never returns. The declared RuntimeException return type lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
