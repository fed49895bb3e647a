/*
 * Reports only the int result of a save.
 */
package com.privenex.office.evengine;

/**
 * Engine callbacks for PrintListener events, written from the calls EvNative makes on it.
 */
public interface EvListener$PrintListener {
	void OnSaveDoc(int result);
}
