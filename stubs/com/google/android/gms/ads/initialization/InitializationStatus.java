// Stand-in for the ad service's initialization status, not the real SDK: it carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
