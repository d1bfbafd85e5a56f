// Stand-in for the licensing library's obfuscator of cached licence answers (a licence server, not rebuilt here).
package com.google.android.vending.licensing;

public class AESObfuscator {
	/**
	 * All three arguments are ignored, though the library derives its AES key from them.
	 */
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
