/*
 * Callback reporting which corner index is now selected; its manual keystone listener treats a
 * negative index as none.
 */
package com.prinovik.android.vuemagic.pwremote;

public interface CornerChangeListener {
	public void onCornerChanged (int n);

}
