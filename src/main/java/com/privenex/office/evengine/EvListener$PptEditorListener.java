/*
 * Callbacks for slide editing and slide shows; the two Bitmap methods return a bitmap of the
 * requested width and height to the engine.
 */
package com.privenex.office.evengine;

import android.graphics.Bitmap;

/**
 * Engine callbacks for PptEditorListener events, written from the calls EvNative makes on it.
 */
public interface EvListener$PptEditorListener {
	void OnSaveDoc(int result);
	void OnPptSlideexInsert();
	void OnPptSlideShowDrawBitmap();
	void OnPptSlideShowEffectEnd();
	/**
	 * An overload of the argument-less version that adds a slide number; an implementer must
	 * supply both.
	 */
	void OnPptSlideShowEffectEnd(int lSlideNum);
	void OnPptSlideMovePrev();
	void OnPptSlideMoveNext();
	void OnPptSlideDelete();
	void OnPptSlidenoteStart();
	void OnPptOnDrawSlidenote(int slide_index);
	Bitmap OnPptGetSlidenoteBitmap(int width, int height);
	Bitmap OnPptSlideShowGetBitmap(int a_nWidth, int a_nHeight);
}
