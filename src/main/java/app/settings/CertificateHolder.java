package app.settings;

import app.work.CallFactory;

import java.security.KeyStore;

/**
 * Mutable holder for certificate details and a key store. Both fields start as null.
 */
public final class CertificateHolder {

    public CallFactory certificateInfo;

    public KeyStore keyStore;
}
