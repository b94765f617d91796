package app.cybetra.notes;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import app.cybetra.core.notes.SavedLine;
import app.cybetra.core.notes.SavedNotes;
import app.cybetra.core.notes.SavedNotesCompanion;
import app.cybetra.core.reaction.Inset;
import app.cybetra.core.reaction.InsetCompanion;
import app.cybetra.core.reaction.Reaction;
import app.cybetra.core.reaction.ReactionCompanion;
import app.cybetra.core.reaction.Segment;
import app.cybetra.core.reaction.SegmentCompanion;

// import b3.BackgroundRunner;

// import dc.PluggableService;

import eb.Corner;
import eb.ReactionShape;
import eb.Tags;

// import f2.CompositionKeys;

import app.speech.Spectrogram;

// import app.attributes.MappingFunction;

import kotlin.Lazy;

// import fg.Placeholder;

// import app.function.SqliteMethods;

// import gb.Collections2;

// import app.cybetra.ui.AboutScreen;
// import app.cybetra.ui.AboutScreens;
// import app.cybetra.ui.CardFilter;
// import app.cybetra.ui.IdeaCardsKt;
import app.cybetra.ui.Palette;
import app.cybetra.ui.ThemeColors;
// import app.cybetra.ui.ThemeLocals;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

// import j2.Fallbacks;
// import j2.HostKeys;

import kotlin.random.Random;
import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.sequences.SequencesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import kotlinx.coroutines.Dispatchers;


// import yb.BundledService;


import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

/**
 * Builds one lazily created value per index. An unknown index yields Fallbacks.DEFAULT.
 */
public final class LazyInit
implements Function0
{
	public final int index;
	
	public LazyInit(int index) {
		this.index = index;
	}
	
	@Override
	public final Object invoke() {
		int which = this.index;
		Object unit = Unit.INSTANCE;
		switch(which)
		{
			case 28: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				ProvidableCompositionLocal key = HostKeys.key;
				return null;
       */
			}
			case 27: {
				Dispatchers context = Dispatchers.INSTANCE;
				return Dispatchers.getIO();
			}
			case 26: {
				return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
			}
			case 25: {
				return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
			}
			case 24: {
				return ((Palette)CollectionsKt.first(ThemeColors.schemes)).light;
			}
			case 23: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				return SnapshotStateKt.mutableStateOf(CardFilter.All, SnapshotStateKt.structuralEqualityPolicy());
       */
			}
			case 22: {
				return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 21: {
				return unit;
			}
			case 20: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				StaticProvidableCompositionLocal local = ThemeLocals.current;
				return ThemeColors.DEFAULT;
       */
			}
			case 19: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				StaticProvidableCompositionLocal local = ThemeLocals.current;
				return Palette.DEFAULT;
       */
			}
			case 18: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				List cards = IdeaCardsKt.cards;
				return unit;
       */
			}
			case 17: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				BackgroundRunner runner = new BackgroundRunner(new MappingFunction(6));
				runner.start();
				return runner;
       */
			}
			case 16: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				try {
					Method threadSession = (Method)((Lazy)SqliteMethods.threadSession).getValue();
					if(threadSession != null) {
						Class sessionClass = threadSession.getReturnType();
						if(sessionClass != null) {
							// Any reflection failure above is caught and yields null, so callers
							// must handle a null Method.
							return sessionClass.getDeclaredMethod("beginTransaction", new Class[]{int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class});
						}
						
						return null;
					}
					
					return null;
				} catch (Throwable e) {
					return null;
				}
       */
			}
			case 15: {
				try {
					// This method is not public, hence the reflective lookup and setAccessible.
					// Any failure returns null instead of throwing.
					Method getThreadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
					getThreadSession.setAccessible(true);
					return getThreadSession;
				} catch (Throwable e) {
					return null;
				}
			}
			case 14: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				return Placeholder.INSTANCE;
       */
			}
			case 13: {
				return Boolean.FALSE;
			}
			case 12: {
				// Triangular mel filterbank: 80 filters over 201 frequency bins up to 8 kHz
				return new app.speech.MelFilterInit(12).invoke();
			}
			case 11: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				ProvidableCompositionLocal key = CompositionKeys.key;
				return null;
       */
			}
			case 10: {
				Random random = Random.Default;
				// Range is 65536 to 2147483647 inclusive, since 2147418112 + 65536 is 2^31.
				return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
			}
			case 9: {
				// Handler bound to the main thread.
				return new Handler(Looper.getMainLooper());
			}
			case 8: {
				SegmentCompanion companion = Segment.Companion;
				return Tags.Companion.serializer();
			}
			case 7: {
				ReactionCompanion companion = Reaction.Companion;
				return new ArrayListSerializer(Segment.$serializer.INSTANCE);
			}
			case 6: {
				InsetCompanion companion = Inset.Companion;
				return Corner.Companion.serializer();
			}
			case 5: {
				return EnumsKt.createSimpleEnumSerializer("app.cybetra.core.reaction.Focus", Tags.values());
			}
			case 4: {
				return EnumsKt.createSimpleEnumSerializer("app.cybetra.core.reaction.Corner", Corner.values());
			}
			case 3: {
				return EnumsKt.createSimpleEnumSerializer("app.cybetra.core.reaction.CameraShape", ReactionShape.values());
			}
			case 2: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				Iterator iterator;
				try {
					// An empty array, so this always yields an empty list.
					iterator = Arrays.asList(new PluggableService[0]).iterator();
				} catch (Throwable e) {
					throw new ServiceConfigurationError(e.getMessage(), e);
				}
				return Collections2.fromList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
       */
			}
			case 1: {
       throw new UnsupportedOperationException("parked: see README");
       /*
				Iterator iterator;
				try {
					// The service list always holds exactly one new BundledService.
					iterator = Arrays.asList(new BundledService[]{new BundledService()}).iterator();
				} catch (Throwable e) {
					throw new ServiceConfigurationError(e.getMessage(), e);
				}
				return Collections2.fromList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
       */
			}
			case 0: {
				SavedNotesCompanion companion = SavedNotes.Companion;
				return new ArrayListSerializer(SavedLine.$serializer.INSTANCE);
			}
		}
		
		/* return Fallbacks.DEFAULT; */
		throw new UnsupportedOperationException("parked: see README");
	}
}
