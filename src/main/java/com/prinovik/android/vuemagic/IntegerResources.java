/*
 * Holds a single compile-time int constant, supported_projectors, and nothing else.
 */
package com.prinovik.android.vuemagic;

public final class IntegerResources {
	public static final int supported_projectors = 2131492864;
}
