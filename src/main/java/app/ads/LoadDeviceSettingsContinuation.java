/*
 * Saves the settings and the mutex, held in the field named flow, of a suspended setDeviceSettings
 * call. invokeSuspend stores the delivered value, sets resultState's sign bit to mark resumption,
 * and re-enters setDeviceSettings with null settings and itself.
 */
package app.ads;

import kotlinx.coroutines.sync.Mutex;
import app.cybetra.core.DeviceSettings;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved state of a suspended {@code IdeaRepository.setDeviceSettings} call. */
public final class LoadDeviceSettingsContinuation extends ContinuationImpl {
   public Mutex flow;
   public DeviceSettings settings;
   public Object result;
   public int resultState;
   public final IdeaRepository repository;

   public LoadDeviceSettingsContinuation(IdeaRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.setDeviceSettings(null, this);
   }
}
