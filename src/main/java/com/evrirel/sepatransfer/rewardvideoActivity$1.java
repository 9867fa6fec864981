/*
 * Listener for Mobile Ads initialization that keeps the rewardvideoActivity passed to its
 * constructor and does nothing when initialization completes.
 */
package com.evrirel.sepatransfer;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class rewardvideoActivity$1 implements OnInitializationCompleteListener {
	final rewardvideoActivity this$0;

	rewardvideoActivity$1(rewardvideoActivity this$0){
		this.this$0 = this$0;
	}

	public void onInitializationComplete(InitializationStatus initializationStatus){
	}
}
