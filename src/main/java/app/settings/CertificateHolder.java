/*
 * Plain holder that pairs an OkHttpClient with a KeyStore and has no behavior.
 */
package app.settings;

import okhttp3.OkHttpClient;

import java.security.KeyStore;

public final class CertificateHolder {

    public OkHttpClient certificateInfo;

    public KeyStore keyStore;
}
