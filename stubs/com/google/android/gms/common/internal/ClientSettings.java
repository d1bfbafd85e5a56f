// Stand-in for Google Play services' ClientSettings: account and scopes.
package com.google.android.gms.common.internal;

public final class ClientSettings {
	private final String account;
	private final String[] scopes;

	public ClientSettings(String accountName, String... scopes) {
		account = accountName;
		this.scopes = scopes == null ? new String[0] : scopes;
	}

	public String getAccountNameOrDefault() {
		return account != null ? account : "<<default account>>";
	}

	public String[] getScopesArray() {
		return scopes;
	}
}
