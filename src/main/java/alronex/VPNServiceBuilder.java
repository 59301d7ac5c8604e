/*
 * Collects addresses, routes, route exclusions, DNS servers, search domains and MTU, and establish
 * returns a ParcelFileDescriptor.
 */
package alronex;

import java.net.UnknownHostException;

public interface VPNServiceBuilder  {
    void addAddress(String addr, int prefixLength);
    void addDNSServer(String addr);
    void addRoute(String addr, int prefixLength);
    void addSearchDomain(String domain);
    ParcelFileDescriptor establish();
    void excludeRoute(String addr, int prefixLength) throws UnknownHostException;
    void setMTU(int mtu);
}
