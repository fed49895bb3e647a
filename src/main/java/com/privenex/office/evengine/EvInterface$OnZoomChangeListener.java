/*
 * One-method callback that receives a zoom value as an int; EvInterface.setOnZoomChangeListener
 * accepts an implementation.
 */
package com.privenex.office.evengine;

public interface EvInterface$OnZoomChangeListener {
	public void onZoomChanged(int zoom);
}
