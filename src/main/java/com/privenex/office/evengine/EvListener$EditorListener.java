/*
 * Callbacks the engine invokes on an editor listener. They cover new-document and save results as
 * ints, core notifications, undo or redo with a swap type and a length and start, view or edit
 * mode switches, spell-check hits with their rectangle and point, and the point array of an edited
 * object, passed as the structure EV holds.
 */
package com.privenex.office.evengine;

/**
 * Engine callbacks for EditorListener events, written from the calls EvNative makes on it.
 */
public interface EvListener$EditorListener {
	void OnNewDoc(int result);
	void OnCoreNotify(int coreNotifyType);
	void OnCoreNotify2(int lMemoId, int lButton);
	void OnSaveDoc(int result);
	void OnUndoOrRedo(boolean isRedo, int swap_type, int len, int del_start);
	void OnEditOrViewMode(int viewMode, int type);
	void OnBookMarkEditorMode();
	void OnInsertFreeformShapes();
	void OnHidAction(int dir);
	void OnFlick(int type);
	void OnSpellCheck(String wrongSpell, int top, int bottom, int left, int right, int x, int y, int orientation);
	void OnPptInsertchart(int chartindex);
	void OnIMEInsertMode();
	void OnInsertTableMode();
	void OnObjectPoints(EV$EDITOR_OBJECT_POINTARRAY pointArray);
}
