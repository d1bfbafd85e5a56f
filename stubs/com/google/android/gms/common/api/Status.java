// Stand-in for Google Play services' Status: a status code.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public final class Status implements Result {
	private final int code;

	public Status(int code) {
		this.code = code;
	}

	@Override
	public Status getStatus() {
		return this;
	}

	public ConnectionResult toConnectionResult() {
		return new ConnectionResult(code);
	}
}
