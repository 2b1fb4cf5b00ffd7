package com.google.android.gms.internal.measurement;

import android.os.HandlerThread;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;

import codec.CodecAdapter;
import codec.ForwardingCodecAdapter;

import com.google.common.base.Supplier;

import common.Request;

import java.io.IOException;

// media3's AsynchronousMediaCodecAdapter.Factory (package-private in media3) under its short name: made through the
// public DefaultMediaCodecAdapterFactory, forced asynchronous with the same thread suppliers. D is its async crypto flag.
public final class F1_2 {
    public final DefaultMediaCodecAdapterFactory factory;
    public boolean D;

    public F1_2(Supplier<HandlerThread> callbackThreadSupplier, Supplier<HandlerThread> queueingThreadSupplier) {
        this.factory = new DefaultMediaCodecAdapterFactory(null, callbackThreadSupplier, queueingThreadSupplier).forceEnableAsynchronous();
    }

    public CodecAdapter i(Request request) throws IOException {
        factory.experimentalSetAsyncCryptoFlagEnabled(D);
        return new ForwardingCodecAdapter(factory.createAdapter(request.configuration));
    }
}
