/*
 * Stand-in for the IIT EndUser signing library's EndUserProxySettings (the original is backed by native code).
 */
package com.tordera.certificateAuthority.endUser.libraries.signJava;

/**
 * Proxy settings: no proxy.
 */
public class EndUserProxySettings {

    private boolean useProxy = false;
    private boolean anonymous = true;
    private String address = "";
    private String port = "";
    private String user = "";
    private String password = "";

    public boolean GetUseProxy() {
        return useProxy;
    }

    public boolean GetAnonymous() {
        return anonymous;
    }

    public String GetAddress() {
        return address;
    }

    public String GetPort() {
        return port;
    }

    public String GetUser() {
        return user;
    }

    public String GetPassword() {
        return password;
    }
}
