package app.util;

import app.netinfo.NetworkUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device's network interfaces as text for the uploader's state bundle: interface name to its
 * hardware address in hex (interfaces without one are left out).
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static Map<String, String> getDecodedInfo() {
        Map<String, String> info = new LinkedHashMap<>();
        for (NetworkUtils.NetworkInterfaceInfo networkInterface : NetworkUtils.getInterfaceInfos()) {
            byte[] mac = networkInterface.macAddress;
            if (networkInterface.name == null || mac == null || mac.length == 0) {
                continue;
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : mac) {
                if (hex.length() > 0) {
                    hex.append(':');
                }
                hex.append(String.format("%02x", b & 0xff));
            }
            info.put(networkInterface.name, hex.toString());
        }
        return info;
    }
}
