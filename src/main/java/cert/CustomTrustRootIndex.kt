/*
 * Implements OkHttp's TrustRootIndex by reflectively calling a supplied method on an
 * X509TrustManager to find the trust anchor that issued a certificate, and returns the anchor's
 * trusted certificate. Being a data class, two instances are equal when they hold the same manager
 * and method.
 */
package cert

import okhttp3.internal.tls.TrustRootIndex

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            // The method is invoked on the trust manager with the certificate as its only
            // argument, and its result is cast to TrustAnchor.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert)
            return (trustAnchor as TrustAnchor).trustedCert
        } catch (e: IllegalAccessException) {
            // Being unable to call the method is treated as a broken setup, not as a missing
            // issuer.
            throw AssertionError("unable to get issues and signature", e)
        } catch (ite: InvocationTargetException) {
            // An exception thrown inside the invoked method arrives wrapped in
            // InvocationTargetException and is reported as no matching root.
            return null
        }
    }
}
