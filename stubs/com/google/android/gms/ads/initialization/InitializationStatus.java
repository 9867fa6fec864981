/* Stand-in for the ad SDK's initialisation status, which is not rebuilt here. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
