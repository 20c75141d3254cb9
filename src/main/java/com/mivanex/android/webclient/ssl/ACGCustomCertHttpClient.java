/*
 * Apache HTTP client whose connection manager serves plain http on port 80. It serves https on
 * port 443 through an SSL socket factory built from the key store given at construction.
 */
package com.mivanex.android.webclient.ssl;

import java.security.KeyStore;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;

/**
 * An HTTP client whose https connections trust the certificates of the given key store.
 */
public class ACGCustomCertHttpClient extends DefaultHttpClient {

	private final KeyStore mKeyStore;

	public ACGCustomCertHttpClient(KeyStore keyStore) {
		mKeyStore = keyStore;
	}

	@Override
	protected ClientConnectionManager createClientConnectionManager() {
		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		try {
			// Checked key store errors cannot leave this override, so they are rethrown unchecked
			// with the cause kept.
			registry.register(new Scheme("https", new SSLSocketFactory(mKeyStore), 443));
		} catch (Exception e) {
			throw new IllegalStateException("Cannot use the custom key store", e);
		}
		// SingleClientConnManager holds one connection at a time, built on this registry and the
		// client's parameters.
		return new SingleClientConnManager(getParams(), registry);
	}
}
