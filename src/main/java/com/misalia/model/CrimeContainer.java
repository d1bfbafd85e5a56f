/*
 * The outer object of a crimes answer, whose crimes array holds each Crime.
 */
package com.misalia.model;

public class CrimeContainer {
	private Crime[] crimes;

	public Crime[] getCrimes() {
		return crimes;
	}
}
