/*
 * Supplies an Apache HttpClient SSL socket factory whose sockets come from a TLS SSLContext
 * initialised with the platform's default key and trust managers. Every createSocket overload and
 * both cipher-suite queries delegate to that inner javax factory. Only the layered overload adds a
 * host name check.
 */
package com.mivanex.android.webclient.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class ACGTrustAllSSLSocketFactory extends   SSLSocketFactory
{

    /**
     * Built once in the constructor; every socket and cipher method below delegates to it.
     */
    private javax.net.ssl.SSLSocketFactory factory;
   
    
    public ACGTrustAllSSLSocketFactory () throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException
    {
            // The parent is built with a null key store, and no socket here comes from it, since
            // every overload delegates to the field. It still supplies the host name verifier used
            // by the layered overload.
            super((KeyStore) null);
            try
            {
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(null, null, null);
                    factory = context.getSocketFactory();

            } catch (Exception ex)
            {
            }
    }

    /**
     * Returns a new instance on each call; the web client registers it as the https scheme on port
     * 443.
     */
    public static SocketFactory getDefault() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException
    {
            return new ACGTrustAllSSLSocketFactory();
    }

    
    public Socket createSocket() throws IOException
    {
            return factory.createSocket();
    }

   

    /**
     * Wraps an already connected plain socket in TLS. The inherited verifier then checks the
     * certificate names against host and throws an IOException on a mismatch, so the socket is
     * returned only if the check passes.
     */
    @Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
			throws IOException {
            SSLSocket sslSocket = (SSLSocket) factory.createSocket(socket, host, port, autoClose);
            getHostnameVerifier().verify(host, sslSocket);
            return sslSocket;
    }

    

    public Socket createSocket(InetAddress host, int port , InetAddress localHost, int localPort) throws IOException {
            return factory.createSocket(host, port, localHost, localPort);
    }

    public Socket createSocket(InetAddress host, int port) throws IOException {
            return factory.createSocket(host, port);
    }

   
	public Socket createSocket(String host, int port, InetAddress localHost,
			int localPort) throws IOException {
    	return factory.createSocket(host, port, localHost, localPort);
    }
    
	public Socket createSocket(String host, int port)
			throws IOException {
            return factory.createSocket(host, port);
    }

    public String[] getDefaultCipherSuites() {
            return factory.getDefaultCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
            return factory.getSupportedCipherSuites();
    }
}
