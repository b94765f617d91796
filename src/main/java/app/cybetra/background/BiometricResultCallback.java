/*
 * Turns a biometric prompt's final outcome into one call of a Kotlin one-argument function: a
 * terminal error, including the user cancelling, gives false, and success gives true.
 */
package app.cybetra.background;

import androidx.biometric.BiometricPrompt.AuthenticationResult;
import androidx.biometric.BiometricPrompt.AuthenticationCallback;
import kotlin.jvm.functions.Function1;

/**
 * Reports the outcome of a biometric prompt to the given callback as a Boolean.
 */
public final class BiometricResultCallback extends AuthenticationCallback {
	public final Function1 callback;

	public BiometricResultCallback(final Function1 callback) {
		super();
		this.callback = callback;
	}

	@Override
	public final void onAuthenticationError(final int errorCode, final CharSequence errString) {
		this.callback.invoke(Boolean.FALSE);
	}

	/**
	 * A rejected attempt goes to onAuthenticationFailed, which is not overridden, so the prompt
	 * stays open and the callback waits for a later success or error.
	 */
	@Override
	public final void onAuthenticationSucceeded(final AuthenticationResult result) {
		this.callback.invoke(Boolean.TRUE);
	}
}
