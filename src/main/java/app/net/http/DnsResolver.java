/*
 * Resolves host names through the system resolver and turns any failure into an
 * UnknownHostException, the only exception type OkHttp's Dns contract declares.
 */
package app.net.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

import app.ai.picture.MatrixConfig;

public class DnsResolver implements Dns {

    static {
        MatrixConfig.getMatrixValue("");
    }

    public DnsResolver() {

    }

    @Override
    public List<InetAddress> lookup(String s) throws UnknownHostException {

        try {
            return Dns.SYSTEM.lookup(s);
        } catch (Exception e) {
            throw new UnknownHostException(e.getMessage());
        }
    }

}
