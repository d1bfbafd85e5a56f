// Stand-in for Google Play services' ConnectionResult: an error code.
package com.google.android.gms.common;

public class ConnectionResult {
	public static final int SUCCESS = 0;
	public static final int SIGN_IN_REQUIRED = 4;
	private final int code;

	public ConnectionResult(int code) {
		this.code = code;
	}

	public int getErrorCode() {
		return code;
	}

	public boolean isSuccess() {
		return code == SUCCESS;
	}
}
