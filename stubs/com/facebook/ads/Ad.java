// Stand-in for the Facebook Audience Network SDK (ads service, not served): no ad ever loads.
package com.facebook.ads;

/** Any ad object handed to the listeners. */
public interface Ad {
}
