/*
 * MainActivity implements this callback and reloads the map around the given latitude and
 * longitude.
 */
package com.misalia.interfaces;

/**
 * Receives the device's position once FindLocationTask has found it.
 */
public interface CommunicationInterface {
	void receiveLocation(double latitude, double longitude);
}
