/*
 * A Runnable that, on each run, starts a fresh FindLocationTask executing with the single argument
 * 0.
 */
package com.misalia.spotcrimemobile;

import com.misalia.asynch.FindLocationTask;

class FindLocationLauncher implements Runnable {
	final MainActivity activity;

	FindLocationLauncher(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		new FindLocationTask().execute(0);

	}
}
