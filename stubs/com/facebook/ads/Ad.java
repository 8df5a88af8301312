// Stand-in for the Facebook Audience Network SDK: an ad, as handed to the listener.
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares methods such as destroy.
 */
public interface Ad {
}
