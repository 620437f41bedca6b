// Stand-in for the legacy Google AdMob SDK's Ad, which this machine cannot get: only what
// MainActivity calls. Ad services are not rebuilt here.
package com.google.ads;

public interface Ad {

	void stopLoading();
}
