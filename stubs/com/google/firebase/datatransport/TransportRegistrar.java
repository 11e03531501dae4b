// Stands in for Firebase's datatransport registrar (lost method names): its transport factories, each given as the
// transport context they send under (a, b: the legacy CCT destination; c: the current one).
package com.google.firebase.datatransport;

import unnamed.ab;
import unnamed.ch;
import unnamed.tg;
import unnamed.yG0;

public final class TransportRegistrar {
    public static ch a(tg container) {
        return b(container);
    }

    public static ch b(tg container) {
        return cct("legacy".getBytes());
    }

    public static ch c(tg container) {
        return cct(null);
    }

    private static ch cct(byte[] extras) {
        ab builder = ch.a().K("cct");
        builder.c = extras;
        builder.d = yG0.DEFAULT;
        return builder.s();
    }
}
