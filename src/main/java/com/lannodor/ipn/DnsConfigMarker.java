/*
 * Declares an empty public class, which gets only Java's implicit no-argument constructor.
 */
package com.lannodor.ipn;

public class DnsConfigMarker {
}
