/*
 * Process-wide crime state in static final collections. The maps themselves are never replaced,
 * only their contents, so every reader sees the same data whichever activity instance put it
 * there. HashMap and ArrayList are not synchronized, so all access has to stay on one thread.
 */
package com.misalia.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The crimes on the map: one bucket per type keyed by cdid, the marker id to crime lookup, and every
 * crime in the order received.
 */
public class CrimeMaps {
	public static final HashMap<String, Crime> arrestMap = new HashMap<String, Crime>();
	public static final HashMap<String, Crime> arsonMap = new HashMap<String, Crime>();
	public static final HashMap<String, Crime> assaultMap = new HashMap<String, Crime>();
	public static final HashMap<String, Crime> burglaryMap = new HashMap<String, Crime>();
	public static final HashMap<String, Crime> otherMap = new HashMap<String, Crime>();
	public static final HashMap<String, Crime> robberyMap = new HashMap<String, Crime>();
	public static final HashMap<String, Crime> shootingMap = new HashMap<String, Crime>();
	public static final HashMap<String, Crime> theftMap = new HashMap<String, Crime>();
	public static final HashMap<String, Crime> vandalismMap = new HashMap<String, Crime>();
	/**
	 * Keyed by the map marker's id, not by cdid; an id with no entry returns null, and
	 * infoWindowClicked treats that as no crime.
	 */
	public static final HashMap<String, Crime> markerMap = new HashMap<String, Crime>();
	public static final ArrayList<Crime> crimeList = new ArrayList<Crime>();
}
