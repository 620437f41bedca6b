// Stand-in for the legacy Google AdMob SDK's AdRequest: an empty request, and the error codes
// that AdListener names.
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
		NO_FILL, NETWORK_ERROR, INTERNAL_ERROR, INVALID_REQUEST
	}
}
