// Stand-in for com.facebook.crypto.Entity (Facebook Conceal, whose native code cannot load on the JVM): the
// name data is bound to; decrypting needs the same name.
package com.facebook.crypto;

import java.nio.charset.StandardCharsets;

public class Entity {

    private final byte[] bytes;

    private Entity(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Entity create(String id) {
        return new Entity(id.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] getBytes() {
        return bytes;
    }
}
