/*
 * Callbacks for word editing: table cell insert, delete and selection modes, a reference-note
 * total, layout and memo modes, and a ruler bitmap of the requested size returned to the engine.
 */
package com.privenex.office.evengine;

import android.graphics.Bitmap;

/**
 * Engine callbacks for WordEditorListener events, written from the calls EvNative makes on it.
 */
public interface EvListener$WordEditorListener {
	void OnWordCellInsertMode();
	void OnWordCellDeleteMode();
	void onRefNote(int total);
	void OnPaperLayoutMode();
	void OnWordMemoViewMode(String momo, int data);
	void OnWordOneSelectCellMode();
	void OnWordMultiSelectCellMode();
	Bitmap OnGetRulerbarBitmap(int a_nWidth, int a_nHeight);
}
