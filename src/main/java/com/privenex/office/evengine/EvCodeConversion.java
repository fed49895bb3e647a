/*
 * Lazily creates one shared instance; the synchronized getter stops two threads from each creating
 * their own.
 */
package com.privenex.office.evengine;

/**
 * Code conversion object handed to the engine at start (IBeginNative); one per process.
 */
public class EvCodeConversion {
	private static EvCodeConversion mCodeConversion;

	public static synchronized EvCodeConversion getCodeConversion() {
		if (mCodeConversion == null)
			mCodeConversion = new EvCodeConversion();
		return mCodeConversion;
	}
}
