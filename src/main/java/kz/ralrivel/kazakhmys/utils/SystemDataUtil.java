package kz.ralrivel.kazakhmys.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Facts about the device sent along with a log-in.
 */
public class SystemDataUtil {

    /**
     * The first IPv4 address of an active network interface that is not the loopback, else the
     * loopback address, else "".
     */
    public static String getLocalIpAddress() {
        String loopback = "";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp()) continue;
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!(address instanceof Inet4Address)) continue;
                    if (address.isLoopbackAddress()) {
                        loopback = address.getHostAddress();
                    } else {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return loopback;
    }
}
