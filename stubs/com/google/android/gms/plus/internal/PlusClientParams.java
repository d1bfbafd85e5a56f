// Stand-in for Google Play services' Plus client parameters.
package com.google.android.gms.plus.internal;

public final class PlusClientParams {
	final String account;
	final String pkg;
	final String appPkg;
	final String clientId;
	final String[] scopes;
	final String[] actions;
	final String[] features;
	final PlusCommonExtras extras;

	public PlusClientParams(String account, String[] scopes, String[] actions, String[] features, String pkg, String appPkg, String clientId, PlusCommonExtras extras) {
		this.account = account;
		this.scopes = scopes;
		this.actions = actions;
		this.features = features;
		this.pkg = pkg;
		this.appPkg = appPkg;
		this.clientId = clientId;
		this.extras = extras;
	}
}
