/*
 * Resolves a host name with the system resolver and reorders the result so IPv4 addresses come
 * before IPv6 ones, and OkHttp tries them first.
 */
package cn.obrenex.news.api;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * 优先使用IPV4的自定义Dns
 */
public class SystemDns implements Dns {
    @Override
    public List<InetAddress> lookup(String s) throws UnknownHostException {
        if (s == null)
            throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> inetAddressesIPV4 = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(s)) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 puts IPv4 first but reverses their order: [v4a, v6,
                    // v4b] becomes [v4b, v4a, v6].
                    inetAddressesIPV4.add(0, address);
                } else {
                    inetAddressesIPV4.add(address);
                }
            }
            return inetAddressesIPV4;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
