/*
 * Stand-in for the crypto provider's Storage (the original is not available).
 */
package kz.gov.quaberex.kalkan;

/**
 * Key storages known to the provider.
 */
public enum Storage {
    PKCS12("PKCS12", false),
    JKS("JKS", false),
    KAZTOKEN("KAZTOKEN", true),
    ETOKEN_72K("ETOKEN72K", true),
    JACARTA("JACARTA", true),
    AKEY("AKEY", true),
    KZIDCARD("KZIDCARD", true);

    private final String name;
    private final boolean token;

    Storage(String name, boolean token) {
        this.name = name;
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public boolean isToken() {
        return token;
    }
}
