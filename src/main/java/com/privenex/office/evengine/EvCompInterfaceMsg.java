/*
 * Adapts the engine's Java interface onto the Native bridge: nearly every method forwards its
 * arguments to a Native call of the same or a close name. Getters take a struct from Ev, let
 * Native fill it in place, then return it. Around that forwarding it keeps a list of opened file
 * paths, a HandlerTask that runs the native operation timer, and the last zoom it applied, so that
 * near-repeat zoom requests are dropped. Slide show, animation, thumbnail, property and screen
 * calls run under mEvLock, one static lock shared by every instance, and the synchronized ones
 * take the instance monitor first. License and encrypted-data queries build a temporary native
 * handle when none exists and tear it down again afterwards.
 */
package com.privenex.office.evengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.privenex.evui.util.LogUtil;
import com.privenex.viewer.AppConfig;

/**
 * Package-private, so callers reach it through EvInterface; it overrides base hooks such as
 * OnTimerStart, OnTimerStop, IInitialize, IClose and ISetHeapSize so that native work is added
 * around the base-class behaviour.
 */
class EvCompInterfaceMsg extends EvInterface {
	
	//################ Message ################//
	protected final HandlerTask mHandler;		//Native Timer
	
	private int m_BackupZoom = 0;// last applied zoom, packed as zoom type / fit option / percent
	/**
	 * Public and assigned through setOnZoomChangeListener; because the field is public, other code
	 * in the program can also assign it directly.
	 */
	public EvInterface$OnZoomChangeListener m_oZoomChangedListener = null;
	/**
	 * Static, so a single lock serialises the guarded native calls across all instances rather
	 * than per document. Methods declared synchronized take the instance monitor first and this
	 * lock second; any new code that needs both should keep that same order.
	 */
	private static Object mEvLock = new Object();
	
	//################ Interfae ################//
	
	protected EvCompInterfaceMsg() {
		// The base constructor runs before mHandler is assigned, so mHandler is still null for as
		// long as that constructor is running.
		super();
		// The task is handed this instance, so it can call back into the same object that owns it.
		mHandler = new HandlerTask(this);
	}
	
	protected EvCompInterfaceMsg(String strPath) {
		// Same as the no-argument form except that the path goes to the base constructor first;
		// the handler is then created in the same way.
		super(strPath);
		mHandler = new HandlerTask(this);
	}
	
	@Override
	public void setOnZoomChangeListener(EvInterface$OnZoomChangeListener listener){
		// Replaces any listener set earlier; passing null clears it.
		m_oZoomChangedListener = listener;
	}
	//################ Message ################//
	
	@Override
	void OnTimerStart() {
		// Starts the HandlerTask's operation timer; OnTimerStop and IClose are the calls in this
		// class that turn it off again.
		mHandler.setOperationTimer(true);
	}
	
	@Override
	void OnTimerStop() {
		// Stops the timer. IClose does the same thing on its own, so a close does not depend on
		// this hook being called first.
		mHandler.setOperationTimer(false);
	}
	
	@Override
	protected void OnInitComplete(int status) {
		// Only defers to the base class; no native call is added on completion.
		super.OnInitComplete(status);
	}

	//################ Interface Native ################//
	
	@Override
	public boolean AddOpendFileList( String a_strFileFullPath , String strPassWord ) {

		// CheckOpenedFileList returns true only when no bundle for this path exists yet. A second
		// call with the same path therefore adds nothing and returns false.
		if(CheckOpenedFileList(a_strFileFullPath))
		{
			// Each bundle records a clone of Ev and the native interface handle value read at this
			// moment, together with the path and password, so the entry reflects the state at the
			// time the file was added.
			EvInterface$InterfaceBundle interfaceBundle = new EvInterface$InterfaceBundle(this, Ev.clone(), Native.IGetInterfaceHandleValue(), a_strFileFullPath, strPassWord);
			// Added only after the duplicate check, so the list holds at most one bundle for each
			// path that passes through this method.
			InterfaceVector.add(interfaceBundle);
			return true;
		}
		// A duplicate path gets false here. IOpen and IOpenEx ignore this result and open the file
		// anyway.
		return false;

	}

	@Override
	public boolean CheckOpenedFileList( String a_strFileFullPath ) {

		// The sense is inverted: true means the path is not yet listed and may be added, false
		// means a bundle for it already exists.
		if(SearchInterfaceVectorbyArg(a_strFileFullPath) == null)
			return true;
		
		return false;
	}

	@Override
	public boolean DeleteOpenedFileList( String a_strFileFullPath ) {

		// The search result goes straight to remove. When the path is not listed that result is
		// null, and the returned boolean reports whether anything was actually removed.
		return InterfaceVector.remove(SearchInterfaceVectorbyArg(a_strFileFullPath));
	}
	
	@Override
	public void IAnnotationShow(boolean bFlag) {
		Native.IAnnotationShow(bFlag);
	}

	@Override
	public void IApplyBookClip(EV$BOOK_CLIP eBookClip) {
		Native.IApplyBookClip(eBookClip);
	}
	
	@Override
	public void IApplyBookMark() {
		Native.IApplyBookMark();
	}

	@Override
	public void IBookMarkOnOff(int index) {
		Native.IBookMarkOnOff(index);
	}

	@Override
	public void IBookmarkEditor(int nBookmarkCount, String strName) {
		Native.IBookmarkEditor(nBookmarkCount, strName);
	}

	@Override
	public void IBulletNumbering(int ntype, int bullet, int bulletStyle) {
		Native.IBulletNumbering(ntype, bullet, bulletStyle);
	}

	@Override
	public boolean ICanCellDelete_Editor() {
		// The Java name carries the _Editor suffix but the native entry does not; the boolean
		// comes straight from Native.
		return Native.ICanCellDelete();
	}
	
	@Override
	public void ICanExtendSortRange() {
		Native.ICanExtendSortRange();
	}

	@Override
	public void ICancel() {
		Native.ICancel();
	}

	@Override
	public void ICaretMark(int nEventType, int nEventFlag) {
		Native.ICaretMark(nEventType, nEventFlag);
	}

	@Override
	public void ICaretMove(int lCaretMoveType, int nEventFlag) {
		Native.ICaretMove(lCaretMoveType, nEventFlag);
	}

	@Override
	public void ICaretShow(int bCaretShow) {
		Native.ICaretShow(bCaretShow);
	}

	@Override
	public void ICellEdit(int arg1, int arg2) {
		Native.ICellEdit(arg1, arg2);
	}

	@Override
	public void ICellEqualWidthHeight(int a_nType) {
		Native.ICellEqualWidthHeight(a_nType);
	}

	@Override
	public void ICellInsertDelete(int nInsertDelete, int nTypeValue) {
		Native.ICellInsertDelete(nInsertDelete, nTypeValue);
	}

	@Override
	public void ICellMergeSeparate(int nMergeSeperate, int nColNumber, int nRowNumber) {
		Native.ICellMergeSeparate(nMergeSeperate, nColNumber, nRowNumber);
	}

	@Override
	public void IChangeCase(int lCaseType) {
		Native.IChangeCase(lCaseType);
	}

	@Override
	public void IChangeDisplay(int a_nDisplayNum) {
	}

	@Override
	public synchronized void IChangeScreen(int nWidth, int nHeigth, int nDensity) {
		synchronized (mEvLock) {
			// The two trailing zeros are fixed extra arguments to the native call. The call takes
			// both locks, so a screen change cannot run while another guarded call, such as a
			// thumbnail or slide-show step, holds mEvLock.
			Native.IChangeScreen(nWidth, nHeigth, nDensity, 0, 0);
		}
	}

	@Override
	public void IChangeViewMode(int nScreenWidth, int nScreenHeight, int nScreenSpace, int nSplitBandHeight, int nZoomStep, int nSplitadvance) {
	    // All six values pass through unchanged and in the same order, so the argument order here
	    // must match the native signature.
	    Native.IChangeViewMode(nScreenWidth, nScreenHeight, nScreenSpace, nSplitBandHeight, nZoomStep, nSplitadvance);
	}

	@Override
	public void ICharInput() {
		Native.ICharInput();
	}

	@Override
	public void ICharInsert(int nCode, int nEventType, int nEventFlag) {
		Native.ICharInsert(nCode, nEventType, nEventFlag);
	}

	@Override
	public void IChartAxesInfo(int nOption, char[] vValue0, char[] vValue1, int[] vValue2,
			char[] vValue3, double[] vValue4, int[] vValue5, char nColorID) {
		// The arrays and nColorID pass through as they are; Native receives the caller's own
		// arrays, not copies made here.
		Native.IChartAxesInfo(nOption, vValue0, vValue1, vValue2, vValue3, vValue4, vValue5, nColorID);
	}

	@Override
	public void IChartChangeDataRange(boolean isOpenDataRange) {
		Native.IChartChangeDataRange(isOpenDataRange);
	}

	@Override
	public void IChartChangeDataRangeEnd() {
		Native.IChartChangeDataRangeEnd();
	}

	@Override
	public void IChartDataLabelInfo(int nOption, int nShowLegendKey, int nShowVal,
			int nShowCatName, int nShowSerName, int nShowPercent) {
		Native.IChartDataLabelInfo(nOption, nShowLegendKey, nShowVal, nShowCatName, nShowSerName, nShowPercent);
	}

	@Override
	public void IChartFontInfo(String strFontName, float fCharSize) {
		Native.IChartFontInfo(strFontName, fCharSize);
	}

	@Override
	public void IChartStyleInfo(int nStyle, int nEffectType) {
		Native.IChartStyleInfo(nStyle, nEffectType);
	}

	@Override
	public void IChartTitleInfo(int nChartTitle, int nAxisTitle, boolean bxTitle, boolean byTitle, boolean bzTitle, boolean bLegend) {
		Native.IChartTitleInfo(nChartTitle, nAxisTitle, bxTitle, byTitle, bzTitle, bLegend);
	}
	
	@Override
	public int ICheckLicense( String strDocPath ) {
		// bLocald records whether this call built the native handle itself, so that only such a
		// call tears it down again.
		boolean bLocald = false;
		// A handle value of 0 means no native interface is set up. In that case one is created,
		// registered with SetInterfaceHandleAddress and initialised just long enough to run the
		// check.
		if(getNativeInterfaceHandle() == 0){
			bLocald = true;
			setNativeInterfaceHandle(IInitInterfaceHandleAddress());
			SetInterfaceHandleAddress(getNativeInterfaceHandle());
			// Initialises the engine with a minimal 10 by 10 size; IInitialize also runs the
			// base-class initialisation first.
			IInitialize(10, 10);	//Native Initialize Check License.
		}
		
		// This runs in both cases, with the existing handle or with the temporary one, so the
		// result is whatever Native reports for this path.
		int nCheckLicense = Native.ICheckLicense(strDocPath);
		
		if(bLocald)
		{
			// Teardown reverses the setup: the temporary handle is deleted, the stored handle is
			// reset to Native's current value, and then IFinalize runs, which reaches Native only
			// while isInit() is true.
			Native.IDeleteInterfaceHandle(getNativeInterfaceHandle());
			setNativeInterfaceHandle(Native.IGetInterfaceHandleValue());
			IFinalize();	//Native Finalize Check License.
		}
	
		// The result is read before teardown, so removing the temporary handle does not affect the
		// value returned.
		return nCheckLicense;
	}
	
	@Override
	public boolean ICheckVideoObjInGroupShape() {
		return Native.ICheckVideoObjInGroupShape();
	}

	@Override
	public void IClearFrameSet() {
		Native.IClearFrameSet();
	}

	@Override
	public void IClose() {
		// The native close comes first and the operation timer is stopped next. super.IClose()
		// stays last, so the base class runs its cleanup after the native side has already closed.
		Native.IClose();
		mHandler.setOperationTimer(false);
		super.IClose();
	}

	@Override
	public void ICreatePDFAnnotation(int lPageNo) {
	    Native.ICreatePDFAnnotation(lPageNo);
	}
	
	@Override
	public void ICreatePDFStickyNote(int lPageNo, int nAnnotTag) {
	    Native.ICreatePDFStickyNote(lPageNo, nAnnotTag);
	}

	@Override
	public void ICreateTable(int nCol, int nRow, int cellMerge, int nPageNum) {
		Native.ICreateTable(nCol, nRow, cellMerge, nPageNum);
	}
	
	@Override
	public void IDeleteBookClip(EV$BOOK_CLIP eBookClip) {
		Native.IDeleteBookClip(eBookClip);
	}
	
	@Override
	public void IDeletePenDataForFreeDraw() {
		Native.IDeletePenDataForFreeDraw();
	}

	@Override
	public void IDeletePenDataForSlideShow() {
		Native.IDeletePenDataForSlideShow();
	}

	@Override
	public boolean IDocumentModified_Editor() {
		// The _Editor name maps onto the plain native IDocumentModified call.
		return  Native.IDocumentModified();
	}

	@Override
	public void IDrawExtBitmap(int x, int y, int nWight) {
		Native.IDrawExtBitmap(x, y, nWight);
	}

	@Override
	public void IEditDocument(int nActionMode, int nEventType,	String strMemo) {
		Native.IEditDocument(nActionMode, nEventType, strMemo);
	}
	
	@Override
	public void IEditPageRedrawBitmap(){
		Native.IEditPageRedrawBitmap();
	}

	@Override
	public void IExitPreview() {
		Native.IExitPreview();
	}
	
	@Override
	public void IExportPDF( String pszFileName , int nSavedPageCount , int[] nPageMap){
		// Logs the target file name before the export begins.
		LogUtil.log("EvCompinterface", "IExportPDF = , "+pszFileName);
        Native.IExportPDF(pszFileName, nSavedPageCount, nPageMap);
	}
	
	@Override
	public void IFinalize() {
		// Guarded by isInit(), so a call before initialisation, or a repeated call while isInit()
		// is false, does not reach Native. ICheckLicense and IGetEncryptedData depend on this
		// guard in their teardown.
		if(isInit())
			Native.IFinalize();
	}

	@Override
	public void IFindWordNext(int nEventType) {
		Native.IFindWordNext(nEventType);
	}
	
	@Override
	public void IFindWordNextByPos(int x, int y) {
		Native.IFindWordNextByPos(x, y);
	}
	
	@Override
	public void IFindWordStart(int lStart, int lCancelFlag) {
		Native.IFindWordStart(lStart, lCancelFlag);
	}

	@Override
	public void IFindWordStop() {
		Native.IFindWordStop();
	}

	@Override
	public void IFlick(int dx, int dy) {
		Native.IFlick(dx, dy);
	}

	@Override
	public EV$GUI_SHEET_ALL_CHART_EVENT IGetAllChartInfo(){
		// Native fills the struct taken from Ev in place, and that same reference is returned.
		// Callers therefore get Ev's own object, not a private copy, and the same holds for the
		// other chart getters below.
		EV$GUI_SHEET_ALL_CHART_EVENT evSheetAllChartEvent = Ev.getGuiSheetAllChartEvent();
		Native.IGetAllChartInfo(evSheetAllChartEvent);
		return evSheetAllChartEvent;
	}
	
	@Override
	public EV$SLIDE_ANIMATION_INFO IGetAnimationInfo(int nAniNum) {
		synchronized(mEvLock){
			// The fill and the return both sit inside mEvLock, so no other call guarded by that
			// lock can refill the animation struct between the two steps.
			Native.IGetAnimationInfo(nAniNum, Ev.getAnimationInfo());
			return Ev.getAnimationInfo();
		}
	}
	
	@Override
	public int IGetApplyCellCount() {
		return Native.IGetApplyCellCount();
	}

	@Override
	public boolean IGetAutoResizeFlag() {
		return Native.IGetAutoResizeFlag();
	}

	@Override
	public int IGetBWPCellStatusInfo() {
		return Native.IGetBWPCellStatusInfo();
	}

	@Override
	public int IGetBWPChartStyle() {
		return Native.IGetBWPChartStyle();
	}

	@Override
	public EV$BWP_GRAP_ATTR_INFO IGetBWPGrapAttrInfo_Editor() {
		// Ev's getter is called twice, once for the native fill and once for the return. The
		// pattern relies on the getter giving back the same object both times, as do the many
		// getters below that are written the same way.
		Native.IGetBWPGrapAttrInfo(Ev.getBwpGrapAttrInfo());
		return Ev.getBwpGrapAttrInfo();
	}

	@Override
	public EV$BWP_OP_INFO IGetBWPOpInfo_Editor() {
		Native.IGetBWPOpInfo(Ev.getBwpOpInfo());
		return Ev.getBwpOpInfo();
	}

	@Override
	public int IGetBWPProtectStatusInfo() {
		return Native.IGetBWPProtectStatusInfo();
	}

	@Override
	public EV$BWP_SPLITCELL_MAXNUM IGetBWPSplitCellMaxNum_Editor() {
		Native.IGetBWPSplitCellMaxNum(Ev.getBwpSplitCellMaxNum());
		return Ev.getBwpSplitCellMaxNum();
	}

	@Override
	public int IGetBookClipCount(EV$BOOK_CLIP book_clip) {
		// The count is read for the clip struct the caller passes in; nothing from Ev is involved.
		return Native.IGetBookClipCount(book_clip);    
	}

	@Override
	public void IGetBookClipName(int nIndex, EV$BOOK_CLIP book_clip) {
		// Native writes the name into the caller's book_clip struct; nothing is returned.
		Native.IGetBookClipName(nIndex, book_clip);
	}

	@Override
	public int IGetBookmarkCount_Editor() {
		return Native.IGetBookmarkCount_Editor();
	}

	@Override
	public String IGetBookmarkInfo_Editor(int index) {
		return Native.IGetBookmarkInfo_Editor(index);
	}

	@Override
	public EV$BOOKMARK_LABEL IGetBookmarkLabel(int nPost) {
		Native.IGetBookmarkLabel(nPost, Ev.getBookmarkLabel());
		return Ev.getBookmarkLabel();
	}

	@Override
	public EV$GUI_BORDER_EVENT IGetBorderProperty() {
		Native.IGetBorderProperty(Ev.getGuiBorderEvent());
		return Ev.getGuiBorderEvent();
	}
	
	@Override
	public EV$BULLET_TYPE IGetBulletType_Editor() {
		Native.IGetBulletType(Ev.getBulletType());
		return Ev.getBulletType();
	}

	@Override
	public EV$BWP_CHART IGetBwpChart() {
		Native.IGetBwpChart(Ev.getBwpChart());
		return Ev.getBwpChart();
	}

	@Override
	public String IGetCaretAfterString(int nNum) {
		return Native.IGetCaretAfterString(nNum);
	}

	@Override
	public String IGetCaretBeforeString(int nNum) {
		return Native.IGetCaretBeforeString(nNum);
	}
	
	@Override
	public EV$CARET_INFO IGetCaretInfo_Editor(){
		// No native query is made here: this returns whatever Ev currently holds for the caret, so
		// the data is only as current as the last code that updated it.
		return Ev.getCaretInfoEvent();
	}
	
	@Override
	public EV$CARET_POS IGetCaretPos() {
		// Unlike IGetCaretInfo_Editor above, this asks Native to refresh the position before
		// returning it.
		Native.IGetCaretPos(Ev.getCaretPos());
		return Ev.getCaretPos();
	}

	@Override
	public EV$SHEET_CELL_INFO IGetCellInfo() {
		Native.IGetCellInfo(Ev.getSheetCellInfo());
		return Ev.getSheetCellInfo();
	}

	@Override
	public int IGetCellMarkRectInfo(short[] rectinfo, int a_nPageNum) {
		return Native.IGetCellMarkRectInfo(rectinfo, a_nPageNum);
	}

	@Override
	public EV$CELL_PROPERTY IGetCellProperty_Editor() {
		Native.IGetCellProperty(Ev.getCellProperty());
		return Ev.getCellProperty();
	}

	@Override
	public int IGetCellType() {
		return Native.IGetCellType();
	}

	@Override
	public EV$GUI_SHEET_CHART_AXESINFO_EVENT IGetChartAxesInfo() {
		EV$GUI_SHEET_CHART_AXESINFO_EVENT evSheetChartAxesInfoEvent = Ev.getGuiSheetChartAxesInfoEvent();
		Native.IGetChartAxesInfo( evSheetChartAxesInfoEvent);
		return evSheetChartAxesInfoEvent;
	}
	
	@Override
	public EV$GUI_SHEET_CHART_DATALABELINFO_EVENT IGetChartDataLabelInfo() {
		EV$GUI_SHEET_CHART_DATALABELINFO_EVENT evSheetChartDataLabelInfoEvent = Ev.getGuiSheetChartDataLabelInfoEvent();
		Native.IGetChartDataLabelInfo(evSheetChartDataLabelInfoEvent);
		return evSheetChartDataLabelInfoEvent;
	}

	@Override
	public int IGetChartEffect() {
		return Native.IGetChartEffect();
	}

	@Override
	public EV$CHART_FONTDATA IGetChartFontData() {
		EV$CHART_FONTDATA evChartFontData = Ev.getFontData();
		Native.IGetChartFontData(evChartFontData);
		return evChartFontData;
	}
	
	@Override
	public EV$GUI_SHEET_CHART_EVENT IGetChartInfo() {
		EV$GUI_SHEET_CHART_EVENT evSheetChartEvent = Ev.getGuiSheetChartEvent();
		Native.IGetChartInfo(evSheetChartEvent);
		return evSheetChartEvent;
	}
	
	@Override
	public EV$GUI_SHEET_CHART_STYLEINFO_EVENT IGetChartStyleInfo() {
		EV$GUI_SHEET_CHART_STYLEINFO_EVENT evSheetChartStyleInfoEvent = Ev.getGuiSheetChartStyleInfoEvent();
		Native.IGetChartStyleInfo(evSheetChartStyleInfoEvent);
		return evSheetChartStyleInfoEvent;
	}

	@Override
	public void IGetChartThumbnail(int nSheetNum, int nWidth, int nHeight) {
		Native.IGetChartThumbnail(nSheetNum, nWidth, nHeight);
	}

	@Override
	public EV$GUI_SHEET_CHART_TITLEINFO_EVENT IGetChartTitleInfo() {
		EV$GUI_SHEET_CHART_TITLEINFO_EVENT evSheetChartTitleInfoEvent = Ev.getGuiSheetChartTitleInfoEvent();
		Native.IGetChartTitleInfo(evSheetChartTitleInfoEvent);
		return evSheetChartTitleInfoEvent;
	}

	@Override
	public int IGetColumn() {
		return Native.IGetColumn();
	}
	
	@Override
	public String IGetCommentText() {
		return Native.IGetCommentText();
	}

	@Override
	public int IGetCompatibilityModeVersion() {
		return Native.IGetCompatibilityModeVersion();
	}
	
	@Override
	public synchronized EV$CONFIG_INFO IGetConfig() {
		synchronized(mEvLock){
			// Taken under both locks but not refreshed from Native. The lock covers only the
			// lookup, not the caller's later use of the returned object.
			return Ev.getConfigInfo();
		}
	}
	
	@Override
	public int IGetCurrentSheetIndex() {
		return Native.IGetCurrentSheetIndex();
	}

	@Override
	public boolean IGetCurrentTableMaxRowColInfo_Editor(int[] maxRowCol) {
		return Native.IGetCurrentTableMaxRowColInfo_Editor(maxRowCol);
	}

	@Override
	public int IGetDocType() {
		return Native.IGetDocType();
	}
	
	@Override
	public EV$DRAW_CELLLINE IGetDrawCellLine_Editor() {
		Native.IGetDrawCellLineProperty(Ev.getDrawCellLine());
		return Ev.getDrawCellLine();
	}

	@Override
	public EV$DUALVIEW_POS IGetDualViewPosForSlideShow(int argWidth, int argHeight) {
		Native.IGetDualViewPosForSlideShow(argWidth, argHeight, Ev.getDualViewPos());
		return Ev.getDualViewPos();
	}

	@Override
	public long IGetEditStauts_Editor() {
		return Native.IGetEditStauts();
	}

	@Override
	public int IGetEditorMode() {
		// Asks Native for the mode each time it is called.
		return Native.IGetEditorMode();    
	}

	@Override
	public int IGetEditorMode_Editor(){
		// Returns the mEditorMode field held on the Java side instead of asking Native, unlike
		// IGetEditorMode above.
		return mEditorMode;
	}
	
	@Override
	public String IGetEncryptedData(){
		
		// Uses the same temporary-handle pattern as ICheckLicense. A handle is built and removed
		// only when none exists, so calling this while a document is open leaves that document's
		// handle in place.
		boolean isLocald = false;
		if(getNativeInterfaceHandle() == 0){
			isLocald = true;
			setNativeInterfaceHandle(IInitInterfaceHandleAddress());
			SetInterfaceHandleAddress(getNativeInterfaceHandle());
			IInitialize(10, 10);	//Native Initialize.
		}
		
		// Read while the handle, either the existing one or the temporary one, is still valid,
		// before any teardown starts.
		String strEncrypteddata = Native.IGetEncryptedData();
		
		if(isLocald) {
			// Teardown runs in the same order as in ICheckLicense: delete the handle, restore the
			// stored value from Native, then finalize.
			Native.IDeleteInterfaceHandle(getNativeInterfaceHandle());
			setNativeInterfaceHandle(Native.IGetInterfaceHandleValue());
			IFinalize();	//Native Finalize.
		}
		
		return strEncrypteddata;
	}
	
	@Override
	public EV$FONT_INFO IGetFontAttInfo_Editor() {
		Native.IGetFontAttInfo(Ev.getGuiFontEvent());
		return Ev.getGuiFontEvent();
	}

	@Override
	public int IGetFontStyle() {
		return Native.IGetFontStyle();
	}
	
	@Override
	public EV$SHEET_FORMAT_INFO IGetFormatInfo() {
		Native.IGetFormatInfo(Ev.getSheetFormatInfo());
		return Ev.getSheetFormatInfo();
	}
	
	@Override
	public EV$FRAME_DETECTION_AREA IGetFrameDetectionArea() {
		Native.IGetFrameDetectionArea(Ev.getFrameDetectionArea());
		return Ev.getFrameDetectionArea();
	}

	@Override
	public EV$DRAW_GRADIENTCOLOR_INFO IGetGradientDrawColorInfo(EV$DRAW_GRADIENTCOLOR_INFO argDrawGradientType) {
		// Fills the caller's own struct rather than one from Ev, and returns that same reference,
		// so the argument and the result are one object.
		Native.IGetGradientDrawColorInfo(argDrawGradientType);
		return argDrawGradientType;
	}
	
    @Override
    public EV$GUIDES_INFO IGetGuides() {
    	// Returns Ev's guides struct directly, with no native fill first.
    	return Ev.getGuides();
    }
	
	@Override
	public EV$HeaderFooterOption IGetHeaderFooterOption() {
		// Defaults the target page to 0 and delegates to the one-argument form.
		return IGetHeaderFooterOption(0);
	}
	
	@Override
	public EV$HeaderFooterOption IGetHeaderFooterOption(int a_nTargetPageNum) {
	    EV$HeaderFooterOption option = Ev.getHeaderFooterOption();
	    // The target page travels inside the struct. It has to be written into a_nTargetPageNum
	    // before the native call reads it, so this line must come before the fill.
	    option.a_nTargetPageNum = a_nTargetPageNum;
	    Native.IGetHeaderFooterOption(option);
	    return option;
	}

	@Override
	public EV$HYPERLINK_INFO IGetHyperLinkInfoEx(int nPageNum, int nPos) {
	    EV$HYPERLINK_INFO structHyperLinkInfo = Ev.getHyperLinkInfo();
		// bUse records the native result: 1 when Native found a link at this page and position, 0
		// otherwise. The struct is returned in both cases, so callers must check bUse rather than
		// test for null.
		if(Native.IGetHyperLinkInfoEx(nPageNum, nPos, structHyperLinkInfo) == false){
		    structHyperLinkInfo.bUse = 0;
		} else {
		    structHyperLinkInfo.bUse = 1;
		}
	    return structHyperLinkInfo;
	}
	
	@Override
	public EV$HYPERLINK_INFO IGetHyperLinkInfo_Editor() {
		EV$HYPERLINK_INFO evHyperLinkInfo = Ev.getHyperLinkInfo();
	    // Unlike IGetHyperLinkInfoEx, a failed lookup gives null here instead of a flagged struct.
	    if(Native.IGetHyperLinkInfo(evHyperLinkInfo) == false)
	    	return null;
		return evHyperLinkInfo;
	}
	
	@Override
    public boolean IGetHyperLinkInfo_Enable() {
        EV$HYPERLINK_INFO evHyperLinkInfo = Ev.getHyperLinkInfo();
        // Only the success flag is returned, but Ev's hyperlink struct is still filled by Native
        // as a side effect.
        return Native.IGetHyperLinkInfo(evHyperLinkInfo);
    }

	@Override
	public void IGetImgToPDF(String[] arrayImageFilePath, String a_strSavePDFFolderPath) {
		Native.IGetImgToPDF(arrayImageFilePath, a_strSavePDFFolderPath);
	}

	@Override
	public int IGetInfraPenDrawMode() {
		return Native.IGetInfraPenDrawMode();
	}

	@Override
	public EV$INVALID_DRAW_INFO IGetInvalidRect_Editor() {
		Native.IGetInvalidRect(Ev.getInvalidDrawInfo());
		return Ev.getInvalidDrawInfo();
	}

	@Override
	public boolean IGetIsSlideHide(int nSlideNum) {
		return Native.IGetIsSlideHide(nSlideNum);
	}

	@Override
	public boolean IGetIsValidateScreenSlides() {
		return Native.IGetIsValidateScreenSlides();
	}

	@Override
	public int IGetLineSpaceUnitChange(int nTypeValue) {
		return Native.IGetLineSpaceUnitChange(nTypeValue);
	}

	@Override
	public String IGetMarkString() {
		return Native.IGetMarkString();
	}

	@Override
	public void IGetMasterSlideImage(int lSlideIndex, int lSlideLayoutIndex) {
		Native.IGetMasterSlideImage(lSlideIndex, lSlideLayoutIndex);
	}

	@Override
	public void IGetMultiSelectPointInfo(int nPageNum, int[] rectinfo) {
		Native.IGetMultiSelectPointInfo(nPageNum, rectinfo);
	}
	
	@Override
	public void IGetNextCommentText() {
		Native.IGetNextCommentText();
	}

	@Override
	public int IGetObjectCount() {
		return Native.IGetObjectCount();
	}

	@Override
	public int IGetObjectType(int argIndex, int argIsGroup) {
		return Native.IGetObjectType(argIndex, argIsGroup);
	}
	
	@Override
	public void IGetPDFAnnotationCount(){
	    Native.IGetPDFAnnotationCount();
	}
	
	@Override
	public void IGetPDFAnnotationListItem(int lIndex, EV$PDF_ANNOT_ITEM oAnnotItem){
	    Native.IGetPDFAnnotationListItem(lIndex, oAnnotItem);
	}

	@Override
	public String IGetPDFAuthor() {
		return Native.IGetPDFAuthor();
	}
	
	@Override
	public int IGetPDFBookmarkCount(long lBookmarkID){
	    return Native.IGetPDFBookmarkCount(lBookmarkID);
	}
	
	@Override
	public void IGetPDFBookmarkList(long lBookmarkID, int lNestLevel, EV$PDF_BOOKMARK_LIST_ITEM[] arrayBookmarkListItem){
	    Native.IGetPDFBookmarkList(lBookmarkID, lNestLevel, arrayBookmarkListItem);
	}

	@Override
	public boolean IGetPDFProtectStatusInfo() {
		return Native.IGetPDFProtectStatusInfo();
	}

	@Override
	public String IGetPDFTitle() {
		return Native.IGetPDFTitle();
	}

	@Override
	public boolean IGetPPTChartBorder(int type) {
		return Native.IGetPPTChartBorder(type);
	}

	@Override
	public EV$PAGE_DISPLAY_INFO[] IGetPageDisplayInfo() {
		EV$PAGE_DISPLAY_INFO[] arrayPageDisplayInfo = Ev.getPageDisplayInfo();
		// Every entry is cleared first, so any slot that Native does not fill comes back empty
		// instead of holding the previous call's values. An empty array skips the loop but is
		// still passed to Native.
		for(int i=0; i < arrayPageDisplayInfo.length; i++)
		    arrayPageDisplayInfo[i].clear();
		
		Native.IGetPageDisplayInfo(arrayPageDisplayInfo);
		return arrayPageDisplayInfo;
	}
	
	@Override
	public void IGetPageThumbnail(int a_nPageNum, int a_nWidth, int a_nHeight, int a_nIgnorePageMapTest, String a_nUseExternalFont, int a_nBookmarkNum) {
		synchronized(mEvLock){
			// Thumbnail requests run under mEvLock, so they do not overlap with slide-show or
			// property calls that take the same lock.
			Native.IGetPageThumbnail(a_nPageNum, a_nWidth, a_nHeight, a_nIgnorePageMapTest, a_nUseExternalFont, a_nBookmarkNum);
		}
	}

	@Override
	public void IGetPageToBitmap(int argPageNum, int argWidth, int argHeight) {
		Native.IGetPageToBitmap(argPageNum, argWidth, argHeight);
	}

	@Override
	public void IGetPaperInfo(EV$PAPER_INFO evPaper) {
		Native.IGetPaperInfo(evPaper);
	}
	
	@Override
	public EV$SET_PARAATT_INFO IGetParaAttInfo_Editor() {
		Native.IGetParaAttInfo(Ev.getGuiSetParaAttEvent());
		return Ev.getGuiSetParaAttEvent();
	}
	
	@Override
	public void IGetPrevCommentText() {
		Native.IGetPrevCommentText();
	}

	@Override
	public EV$PROPERTIES IGetProperties() {
		synchronized(mEvLock){
			// Filled and returned under mEvLock; ISetProperties takes the same lock, so a read and
			// a write of the properties cannot interleave.
			Native.IGetProperties(Ev.getProperties());
			return Ev.getProperties();
		}
	}

	@Override
	public void IGetRulerbarImage(int isNewObj, int isSaveImage) {
		Native.IGetRulerbarImage(isNewObj, isSaveImage);
	}

	@Override
	public void IGetRulerbarPgInfo(EV$RULERBAR_PAGE_INFO pgInfo) {
		Native.IGetRulerbarPgInfo(pgInfo);
	}
	
	@Override
	public EV$SCREEN_INFO IGetScreenPos() {
		// Returns Ev's screen info without asking Native to refresh it.
		return Ev.getScreenInfo();
	}
	
	@Override
	public EV$SCROLLINFO_EDITOR IGetScrollInfo_Editor(){
		// Returns Ev's editor scroll info without asking Native to refresh it.
		return Ev.getScrollInfoEditor();
	}

	@Override
	public EV$SECTION_INFO IGetSectionInfo() {
	    // Defaults the target page to 0.
	    return IGetSectionInfo(0);
	}

	@Override
	public EV$SECTION_INFO IGetSectionInfo(int nTargetPageNum) {
	    EV$SECTION_INFO info = Ev.getSectionInfo();
	    // As with the header and footer option, the page number has to be set in the struct before
	    // Native reads it.
	    info.nTargetPageNum = nTargetPageNum;
	    Native.IGetSectionInfo(info);
	    return info;
	}

	@Override
	public String IGetSeparateMarkString_Editor() {
		return Native.IGetSeparateMarkString_Editor();
	}
	
	@Override
	public EV$SHAPE_3D_FORMAT IGetShape3DFormatInfo() {
		Native.IGetShape3DFormatInfo(Ev.getShape3DFormatInfo());
		return Ev.getShape3DFormatInfo();
	}

	@Override
	public EV$SHAPE_3D_ROTATION IGetShape3DRotationInfo() {
		Native.IGetShape3DRotationInfo(Ev.getShape3DRotationInfo());
		return Ev.getShape3DRotationInfo();
	}

	@Override
	public EV$SHAPE_ARTISTIC_EFFECT IGetShapeArtisticEffectInfo() {
		Native.IGetShapeArtisticEffectInfo(Ev.getShapeArtisticEffectInfo());
		return Ev.getShapeArtisticEffectInfo();
	}

	@Override
	public EV$SHAPE_CROPPING IGetShapeCroppingInfo() {
		Native.IGetShapeCroppingInfo(Ev.getShapeCroppingInfo());
		return Ev.getShapeCroppingInfo();
	}

	@Override
	public EV$SHAPE_EFFECT IGetShapeEffect(int nEffectType) {
		return Ev.getShapeEffect();
	}

	@Override
	public EV$SHAPE_FILL IGetShapeFillInfo() {
		Native.IGetShapeFillInfo(Ev.getShapeFillInfo());
		return Ev.getShapeFillInfo();
	}
	
	@Override
	public EV$SHAPE_GLOW IGetShapeGlowInfo() {
		Native.IGetShapeGlowInfo(Ev.getShapeGlowInfo());
		return Ev.getShapeGlowInfo();
	}

	@Override
	public EV$SHAPE_LINE_COLOR IGetShapeLineColorInfo() {
		Native.IGetShapeLineColorInfo(Ev.getShapeLineColorInfo());
		return Ev.getShapeLineColorInfo();
	}

	@Override
	public EV$SHAPE_LINE_STYLE IGetShapeLineStyleInfo() {
		Native.IGetShapeLineStyleInfo(Ev.getShapeLineStyleInfo());
		return Ev.getShapeLineStyleInfo();
	}

	@Override
	public EV$SHAPE_LOCATION IGetShapeLocationInfo() {
		Native.IGetShapeLocationInfo(Ev.getShapeLocationInfo());
		return Ev.getShapeLocationInfo();
	}

	@Override
	public EV$SHAPE_PICTURE_COLOR IGetShapePictureColorInfo() {
		Native.IGetShapePictureColorInfo(Ev.getShapePictureColorInfo());
		return Ev.getShapePictureColorInfo();
	}

	@Override
	public EV$SHAPE_PICTURE_CORRECTION IGetShapePictureCorrectionInfo() {
		Native.IGetShapePictureCorrectionInfo(Ev.getShapePictureCorrectionInfo());
		return Ev.getShapePictureCorrectionInfo();
	}

	@Override
	public EV$SHAPE_QUICK_STYLE IGetShapeQuickStyleInfo() {
		Native.IGetShapeQuickStyleInfo(Ev.getShapeQuickStyleInfo());
		return Ev.getShapeQuickStyleInfo();
	}

	@Override
	public EV$SHAPE_REFLECTION IGetShapeReflectionInfo() {
		Native.IGetShapeReflectionInfo(Ev.getShapeReflectionInfo());
		return Ev.getShapeReflectionInfo();
	}
	
	@Override
	public EV$SHAPE_SHADOW IGetShapeShadowInfo() {
		Native.IGetShapeShadowInfo(Ev.getShapeShadowInfo());
		return Ev.getShapeShadowInfo();
	}
	
	@Override
	public EV$SHAPE_SIZE IGetShapeSizeInfo() {
		// Clearing first means that any field Native leaves untouched reads as cleared, not as a
		// stale value from the last query.
		Ev.getShapeSizeInfo().clear();
		Native.IGetShapeSizeInfo(Ev.getShapeSizeInfo());
		return Ev.getShapeSizeInfo();
	}
	
	@Override
	public EV$SHAPE_SOFTEDGE IGetShapeSoftEdgeInfo() {
		Native.IGetShapeSoftEdgeInfo(Ev.getShapeSoftEdgeInfo());
		return Ev.getShapeSoftEdgeInfo();
	}

	@Override
	public int IGetShapeStyleNum() {
		return Native.IGetShapeStyleNum();
	}

	@Override
	public EV$SHAPE_TEXTBOX IGetShapeTextBoxInfo() {
		Native.IGetShapeTextBoxInfo(Ev.getShapeTextboxInfo());
		return Ev.getShapeTextboxInfo();
	}

	@Override
	public int IGetSheetCount() {
		return Native.IGetSheetCount();
	}
	
	@Override
	public EV$SHEET_HYPERLINK_INFO IGetSheetHyperLinkInfo() {
		Native.IGetSheetHyperLinkInfo(Ev.getSheetHyperLinkInfo());
		return Ev.getSheetHyperLinkInfo();
	}

	@Override
	public void IGetSheetInfo(EV$SHEET_INFO evShtInfo, int nIndex) {
		Native.IGetSheetInfo(evShtInfo, nIndex);
	}
	
	@Override
	public String[] IGetSheetNameList() {
		return Native.IGetSheetNameList();
	}

	@Override
	public int IGetSheetPrintTotalPage(int nPrintsel, int nRangeBgn, int nRangeEnd, int nCurrPage, int nColumn, int nFitView, int nGridLine) {
		return Native.IGetSheetPrintTotalPage(nPrintsel, nRangeBgn, nRangeEnd, nCurrPage, nColumn, nFitView, nGridLine);
	}
	
	@Override
	public int IGetSheetTextboxRectInfo(int[] rectinfo) {
		return Native.IGetSheetTextboxRectInfo(rectinfo);
	}
	
	@Override
	public int IGetSlideAnimationList_Count() {
		return Native.IGetSlideAnimationList_Count();
	}

	@Override
	public void IGetSlideAreaForSlideShow(Rect evScreen) {
		synchronized(mEvLock){
			// Native writes the slide area into the caller's Rect while mEvLock is held.
			Native.IGetSlideAreaForSlideShow(evScreen);
		}
	}
	
	@Override
	public int IGetSlideBackgroundColor(int nSlideNum) {
		return Native.IGetSlideBackgroundColor(nSlideNum);
	}
	
	@Override
	public int IGetSlideLayout(int nTargetSlideNumber) {
		return Native.IGetSlideLayout(nTargetSlideNumber);
	}

	@Override
	public String IGetSlideNoteString_Editor(int nSlideNum) {
		// Delegates to the native Ex variant of the note-string call.
		return Native.IGetSlideNoteStringEx(nSlideNum);
	}

	@Override
	public EV$SLIDE_TRANSITION_INFO IGetSlideShowEffect(int nEffectTime) {
		Native.IGetSlideShowEffect(nEffectTime, Ev.getTransitionInfo());
		return Ev.getTransitionInfo();
	}

	@Override
	public int IGetSlideShowPlay(int nSlideNum, int nMode) {
		return Native.IGetSlideShowPlay(nSlideNum, nMode);    
	}

	@Override
	public boolean IGetSlideShowSetting() {
		return Native.IGetSlideShowSetting();
	}

	@Override
	public String IGetSlideShowVideoInfo(int touchX, int touchY, Rect videoRect) {
		return Native.IGetSlideShowVideoInfo(touchX, touchY, videoRect);
	}

	@Override
	public int IGetSortRange(EV$RANGE evRange, int lSortKeyIndex) {
		return Native.IGetSortRange(evRange, lSortKeyIndex);
	}

	@Override
	public EV$SUMMARY_DATA IGetSummaryData() {
		Native.IGetSummaryData(Ev.getSummaryData());
		return Ev.getSummaryData();
	}

	@Override
	public int IGetSystemFontCount() {
		return Native.IGetSystemFontCount();
	}

	@Override
	public String[] IGetSystemFontNames() {
		return Native.IGetSystemFontNames();
	}
	
	@Override
	public EV$TABLE_GUIDES IGetTableGuides() {
		Native.IGetTableGuides(Ev.getTableGuides());
		return Ev.getTableGuides();
	}

	@Override
	public int IGetTableMode() {
		// Reads the mode through the native table draw-mode query; the three ISetTable*Mode
		// methods further down set the same mode as 0, 1 or 2.
		return Native.IGetTableDrawMode();    
	}
	
	@Override
	public EV$TABLE_STYLE_INFO IGetTableStyleInfo() {
		Native.IGetTableStyleInfo(Ev.getTableStyleInfo());
		return Ev.getTableStyleInfo();
	}

	@Override
	public int IGetTextMarkRectInfo(short[] rectinfo, int a_nPageNum) {
		return Native.IGetTextMarkRectInfo(rectinfo, a_nPageNum);    
	}
	
	@Override
	public void IGetTextToSpeachString(int nSlideIndex) {
		Native.IGetTextToSpeachString(nSlideIndex);
	}

	@Override
	public int IGetTextWrapType() {
		return Native.IGetTextWrapType();
	}

	@Override
	public int IGetTopRedoDataInfo() {
		return Native.IGetTopRedoDataInfo();
	}

	@Override
	public int IGetTopUndoDataInfo() {
		return Native.IGetTopUndoDataInfo();
	}
	
	@Override
	public void IGetTouchInfo(EV$TOUCH_INFO info) {
		Native.IGetTouchInfo(info);
	}

	@Override
	public void IGetTouchInfoEX(EV$TOUCH_INFO info) {
		Native.IGetTouchInfoEX(info);
	}

	@Override
	public String IGetTouchString(int nX, int nY) {
		return Native.IGetTouchString(nX, nY);
	}

	@Override
	public int IGetUseFontCount() {
		return Native.IGetUseFontCount();
	}

	@Override
	public String[] IGetUseFontNames() {
		return Native.IGetUseFontNames();
	}

	@Override
	public String IGetVideoPath() {
		return Native.IGetVideoPath();
	}

	@Override
	public void IGetVideoRect(Rect argRect) {
		Native.IGetVideoRect(argRect);
	}

	@Override
	public int IGetViewOption() {
		return Native.IGetViewOption();
	}

	@Override
	public String IGetWrongSpell(int nStartCaret, int nEndCaret) {
		return Native.IGetWrongSpell(nStartCaret, nEndCaret);
	}
	
	@Override
	public void IGotoAnnotation(int lPageNo, int lLeft, int lTop, int lRight, float fBackLeft, float fBackTop, float fBackRight, float fBackBottom, boolean bShowStickyNotePopup){
	    Native.IGotoAnnotation(lPageNo, lLeft, lTop, lRight, fBackLeft, fBackTop, fBackRight, fBackBottom, bShowStickyNotePopup);
	}
	
	@Override
	public void IGotoPDFBookmark(long lBookmarkID){
	    Native.IGotoPDFBookmark(lBookmarkID);
	}

	@Override
	public void IHIDAction(int iMode, int x, int y, int buttendown, int clickcount, int anchor) {
		
		// log the touch action type before passing it on
		switch(iMode)
		{
		case 0:
			LogUtil.log("EvCompInterfaceMsg", "In HidAction - action = eEV_HID_ACTIONDOWN, x="+x+" y="+y);
			break;
		case 1:
			LogUtil.log("EvCompInterfaceMsg", "In HidAction - action = eEV_HID_ACTION_MOVE, x="+x+" y="+y);
			break;
		case 2:
			LogUtil.log("EvCompInterfaceMsg", "In HidAction - action = eEV_HID_ACTION_UP, x="+x+" y="+y);
			break;
		case 3:
			LogUtil.log("EvCompInterfaceMsg", "In HidAction - action = eEV_HID_ACTION_DBLCK, x="+x+" y="+y);
			break;
		case 4:
			LogUtil.log("EvCompInterfaceMsg", "In HidAction - action = eEV_HID_ACTION_LONGPRESS, x="+x+" y="+y);
			break;
		}
		
		// Modes outside 0 to 4 are not logged but are still forwarded unchanged, together with all
		// the other arguments.
		Native.IHIDAction(iMode, x, y, buttendown, clickcount, anchor);
	}

	@Override
	public boolean IHasDocComments() {
		return Native.IHasDocComments();
	}
	
	@Override
	public boolean IHasPDFAnnots() {
		return Native.IHasPDFAnnots();
	}
	
	@Override
	public boolean IHasPDFText() {
		return Native.IHasPDFText();
	}
	
	@Override
	public void IHyperLink(int arg0, int nEventType, int nEventFlag) {
		Native.IHyperLink(arg0, nEventType, nEventFlag);
	}

	@Override
	public void IHyperLinkEnd() {
		Native.IHyperLinkEnd();
	}

	@Override
	public void IHyperlinkEditor(String strAdress, String strLinkName) {
		Native.IHyperlinkEditor(strAdress, strLinkName);
	}

	@Override
	public void IImageInsert(String filePath, Bitmap bitmap, int originalWidth,
			int originalHeight, boolean borigin) {
		Native.IImageInsert(filePath, bitmap, originalWidth, originalHeight,	borigin);
	}

	@Override
	public void IIndentation(int nTypeNum) { 
		Native.IIndentation(nTypeNum);
	}
	
	@Override
	public void IInfraPenAllErase() {
		Native.IInfraPenAllErase();
	}

	@Override
	public void IInitialize(int pnWidth, int pnHeight) {
		// Base-class initialisation runs before the native one. The remaining native arguments are
		// fixed constants, the same for every caller, including the 10 by 10 temporary setup used
		// by ICheckLicense and IGetEncryptedData.
		super.IInitialize(pnWidth, pnHeight);
		Native.IInitialize(pnWidth, pnHeight, 8, 1, 1, 16, 0, 0);
	}
	
	@Override
	public void IInputChar(int nEventType) {
		Native.IInputChar(nEventType);
	}

	@Override
	public void IInsertShape(int pszShapePath) {
		Native.IInsertShape(pszShapePath);
	}
	
	@Override
	public void IInsertShapeStyle(int nShapeStyle, int nShapewidth) {
		Native.IInsertShapeStyle(nShapeStyle, nShapewidth);    
	}

	@Override
	public void IInsertString(String strMarkString, int nTypeNum,
			int nFontsize, int nBold) {
		Native.IInsertString(strMarkString, nTypeNum, nFontsize, nBold);
	}
	
	@Override
	public void IInsertTextBox(boolean nForward) {
		Native.IInsertTextBox(nForward);
	}

	@Override
	public boolean IIsComplexColumn() {
		return Native.IIsComplexColumn();
	}

	@Override
	public int IIsContinuePageView_Editor() {
		return Native.IIsContinuePageView_Editor();
	}
	
	@Override
	public int IIsItalicAttr() {
		return Native.IIsItalicAttr();
	}
	
	@Override
	public int IIsLastSlideShow(boolean direction) {
		synchronized(mEvLock){
			// Holds only mEvLock and not the instance monitor, because this method is not declared
			// synchronized.
			return Native.IIsLastSlideShow(direction);
		}
	}

	@Override
	public synchronized boolean IIsNextEffect() {
		synchronized(mEvLock){
			// Takes the instance monitor first and then mEvLock, the order that the other
			// synchronized methods also follow.
			return Native.IIsNextEffect();
		}
	}
	
	@Override
	public synchronized boolean IIsNoneEffect(int flag1, int flag2) {
		synchronized(mEvLock){
			return Native.IIsNoneEffect(flag1, flag2);
		}
	}

	@Override
	public boolean IIsPDFSaveAble() {
		return Native.IIsPDFSaveAble();
	}
	
	@Override
	public int IIsPenDataForFreeDraw() {
		return Native.IIsPenDataForFreeDraw();
	}

	@Override
	public int IIsPenDataForSlideShow() {
		return IIsPenDataForSlideShow(0);
	}
	
	@Override
	public int IIsPenDataForSlideShow(int slideIdx) {
		return Native.IIsPenDataForSlideShow(slideIdx);
	}

	@Override
	public boolean IIsSlideShow() {
		return Native.IIsSlideShow();    
	}

	@Override
	public boolean IIsSlideShowing() {
		return Native.IIsSlideShowing();
	}

	@Override
	public boolean IIsSupportFocusTextToSpeach() {
		return Native.IIsSupportFocusTextToSpeach();
	}
	
	@Override
	public boolean IIsWaitingFlag() {
		// Not locked, unlike IIsWaitingStatus below, which takes both locks.
		return Native.IIsWaitingFlag();
	}

	@Override
	public synchronized boolean IIsWaitingStatus() {
		synchronized(mEvLock){
			return Native.IIsWaitingStatus();
		}
	}
	
	@Override
	public void IMemo(int nMemoValue, String strMemoAuthor, int nDateYear, int nDateMonth, int nDateDay, int nTimeHour, int nTimeMinute) {
	}
	
	@Override
	public boolean IMemoCommand(int nCmd, EV$MEMO_CMD_DATA pData) {
		return Native.IMemoCommand(nCmd, pData);
	}
	
	@Override
	public void IModifyPDFAnnotation(int lPageNo, String strMessage, int lReserved){
	    Native.IModifyPDFAnnotation(lPageNo, strMessage, lReserved);
	}

	@Override
	public void IMovePage(int nMetMoveType, int nToPageNum) {
		Native.IMovePage(nMetMoveType, nToPageNum);
	}

	@Override
	public void INewDocument(String argPath, int argWidth, int argHeight,
			int argType, int argColor, int argChart, int argFrameCount,
			String argExtention1, String argExtention2) {
		Native.INewDocument(argPath, argWidth, argHeight, argType, argColor, argChart, argFrameCount, argExtention1, argExtention2);    
	}

	@Override
	public void INoMarginView() {
		Native.INoMarginView();    
	}
	
	@Override
	public void IOpen(final String pszFileName, final int pnFileType, final int pnEditPermission, final int pnInitWidth, final int pnInitHeight, final int pnReserved, final String pszExtention1, final String pszExtention2) {
		
		// Registers the path before the native open starts, on the caller's thread. The boolean
		// result is ignored, so a path that is already listed is opened again without a new bundle
		// being added. pszExtention1 is the value stored in the bundle's password slot.
		AddOpendFileList(pszFileName ,pszExtention1);
		
		// open on a worker thread when enabled
		if(AppConfig.getInstance().isAsyncOpenEnabled()){
			// Async branch: a new thread is started for each call and IOpen returns before the
			// native open finishes, so callers must not assume the document is open when this
			// method returns.
			new Thread(new Runnable() { public void run() {Native.IOpen(pszFileName, pnFileType, pnEditPermission, pnInitWidth, 0, 0, 0, 0, 0, 0, 0, pnInitHeight, pnReserved, pszExtention1, pszExtention2);}}).start();
		}else{
			// The width goes in the fourth argument and the height in the twelfth, with seven
			// zeros between them. Both branches must keep the same argument order so that they
			// match the native signature.
			Native.IOpen(pszFileName, pnFileType, pnEditPermission, pnInitWidth, 0, 0, 0, 0, 0, 0, 0, pnInitHeight, pnReserved, pszExtention1, pszExtention2);
		}
	}

	@Override
	public void IOpenEx(String pszFileName, String pszPassword, String pszExtention1) {
		// Registers the path first, as IOpen does, then opens synchronously with the password;
		// there is no async branch here.
		AddOpendFileList(pszFileName ,pszExtention1);
		Native.IOpenEx(pszFileName, pszPassword);
	}

	@Override
	public boolean IPDFGetExtBitmap(EV$TOUCH_INFO touchInfo) {
		// The flag is set to true before the native call, so anything that reads it while
		// IPDFGetExtBitmap runs sees true. It is then overwritten with the native result, and that
		// result is also what this method returns.
		mInterface.setUseExtBitmap(true);
		mInterface.setUseExtBitmap(Native.IPDFGetExtBitmap(touchInfo));
		return mInterface.getUseExtBitmap();
	}

	@Override
	public void IPDFMapRectToView(int x1, int y1, int x2, int y2, int mx, int my, int[] pos) {
		Native.IPDFMapRectToView(x1, y1, x2, y2, mx, my, pos);    
	}
	
	@Override
	public void IPDFMapRectToViewEX(int pageNum, int[] pos) {
		Native.IPDFMapRectToViewEX(pageNum, pos);
	}
	
	@Override
	public void IPDFSaveAnnot() {
	    Native.IPDFSaveAnnot();
	}
	
	@Override
	public boolean IPDFUpdated(){
	    return Native.IPDFUpdated();
	}

	@Override
	public boolean IPageModified_Editor(int nPageNumber) {
		return Native.IPageModified(nPageNumber);
	}

	@Override
	public void IParagraphAlign(int nEventType) {
		Native.IParagraphAlign(nEventType);
	}

	@Override
	public synchronized void IPivotScreen(int nArg1, int nArg2, int nArg3) {
		synchronized(mEvLock){
			// Pivot changes take both locks, in the same way as IChangeScreen.
			Native.IPivotScreen(nArg1, nArg2, nArg3);
		}
	}

	@Override
	public void IPopupOffset(int nOffsetX, int nOffsetY, int nLeft, int nTop, int nRight) {
		Native.IPopupOffset(nOffsetX, nOffsetY, nLeft, nTop, nRight);
	}
	
	@Override
	public void IPrint(int pnPage, int pnFitView, int pnPapersize, String pszPrinterName) {}

	@Override
	public void IReDraw() {
		Native.IReDraw();    
	}
	
	@Override
	public void IRedoUndo(int nRedoNum) {
		Native.IRedoUndo(nRedoNum);
	}

	@Override
	public void IRemoveAllBookMark() {
		Native.IRemoveAllBookMark();    
	}
	
	@Override
	public void IRemoveAllPDFAnnotation(){
	    Native.IRemoveAllPDFAnnotation();
	}

	@Override
	public void IRemoveBookMark(String strFileName) { 
		Native.IRemoveBookMark(strFileName);    
	}
	
	@Override
	public void IRemovePDFAnnotation(int lPageNo){
	    Native.IRemovePDFAnnotation(lPageNo);
	}

	@Override
	public void IReplaceWrongSpell(String strWordA, String strWordB) {
		Native.IReplaceWrongSpell(strWordA, strWordB);
	}
	
	@Override
	public void IRotateFrame(int nRotate) {
		Native.IRotateFrame(nRotate);
	}

	@Override
	public void IRotatePage(int nType, int nPageNum) {
		Native.IRotatePage(nType, nPageNum);    
	}
	
	@Override
	public void ISaveBookMark() {
		Native.ISaveBookMark();
	}
 
	@Override
	public void ISaveDocument(String filename) {
		LogUtil.log("EvCompinterface", "ISaveDocument = "+filename);
	    // Option 0 is the default for this one-argument form; ITempSaveDocument passes 1 to the
	    // same native call.
	    Native.ISaveDocument(filename, 0);    
	}
	
	@Override
	public void ISaveDocument(String filename, int option) {
		LogUtil.log("EvCompinterface", "ISaveDocument = "+filename);
	    Native.ISaveDocument(filename, option);    
	}

	@Override
	public void ISaveThumbnailAt(int argPage, int argWidthSize, int argHeightSize, int argIgnoreMark, int argOption, String argFileName, int argFileType) {
		Native.ISaveThumbnailAt(argPage, argWidthSize, argHeightSize, argIgnoreMark, argOption, argFileName, argFileType);    
	}

	@Override
	public void IScreenCaptureModeOnOff(int nInterPaperSetting) { 
	}

	@Override
	public void IScroll(int lLeft, int lTop, int lRight, int lProgress, int nUseScroll) {
		Native.IScroll(lLeft, lTop, lRight, lProgress, nUseScroll);
	}

	@Override
	public void IScrollAndFitToWidth(int x1, int y1, int x2, int y2) {
		Native.IScrollAndFitToWidth(x1, y1, x2, y2);
	}

	@Override
	public void ISearchStart(String strKey, int nSlideMode, int nWholeWord, int nCaseSensitive, int nDirection) {
		Native.ISearchStart(strKey, nSlideMode, nWholeWord, nCaseSensitive, nDirection);
	}
	
	@Override
	public void ISearchStop() {
		Native.ISearchStop();
	}

	@Override
	public void ISelectAll() {
		Native.ISelectAll();
	}
	
	@Override
	public void ISellectAll() {
		// A separate native entry from ISelectAll above, despite the similar name.
		Native.ISellectAll();    
	}

	@Override
	public void ISetAnimationDelete(int nAniNum) {
		Native.ISetAnimationDelete(nAniNum);
	}

	@Override
	public void ISetAnimationMove(int nAniNum, int nChangeNum) {
		Native.ISetAnimationMove(nAniNum, nChangeNum);
	}
	
	@Override
	public void ISetAppInfo(Context nContext) {
		Native.ISetAppInfo(nContext);
	}
	
	@Override
	public void ISetAutoFilterButtonConfiguration(String a_pImageFocus, String a_pImageNormal) {
		// The Java method and the native method differ only in the case of "filter"; both
		// arguments pass through unchanged.
		Native.ISetAutofilterButtonConfiguration(a_pImageFocus, a_pImageNormal);
	}

	@Override
	public int ISetBookClip(EV$BOOK_CLIP eBookClip) {
		return Native.ISetBookClip(eBookClip);    
	}
	
	@Override
	public void ISetBookmarkLabel(EV$BOOKMARK_LABEL bookmarkLabel, int nPosi) {
		Native.ISetBookmarkLabel(bookmarkLabel,nPosi);
	}

	@Override
	public void ISetBorder(int lineType, int lineThick, int borderOutline, int borderInline,
			int redLineOutline, int greenLineOutline, int blueLineOutline, 
			int redBackOutline, int greenBackOutline, int blueBackOutline, 
			int box, boolean borderNoFill) {
		Native.ISetBorder(lineType, lineThick, borderOutline, borderInline,
				redLineOutline, greenLineOutline, blueLineOutline, redBackOutline, 
				greenBackOutline, blueBackOutline, box, borderNoFill);
	}

	@Override
	public void ISetBwpChart(int a_nChartEffectType, int a_nChartFormat, String[] a_strHeightData, String[] a_strWidthData, String[] a_strDepthData, 
			int a_nXDataCount, int a_nYDataCount, int a_nZDataCount, String strChartName, String strLegendName, String strUnitName,
			int a_nSelectedXDataPos, int a_nSelectedYDataPos, int a_nSelectedZDataPos, int a_nChartEditMode) {
		Native.ISetBwpChart(a_nChartEffectType, a_nChartFormat, a_strHeightData, a_strWidthData, a_strDepthData, a_nXDataCount, a_nYDataCount, a_nZDataCount, 
				strChartName, strLegendName, strUnitName, a_nSelectedXDataPos, a_nSelectedYDataPos, a_nSelectedZDataPos, a_nChartEditMode);
	}

	@Override
	public void ISetCellProperty(int nKind, int nType, int nValue, int red, int green, boolean blue) {
		Native.ISetCellProperty(nKind, nType, nValue, red, green, blue);
	}

	@Override
	public void ISetChartEffect(int type) {
		// Routes to the same native call as ISetPPTChartEffect further down, so the two methods
		// behave the same way.
		Native.ISetPPTChartEffect(type);
	}

	@Override
	public void ISetChartStyle(int type) {
		Native.ISetChartStyle(type);
	}
	
	@Override
	public void ISetClearAllPen() {
		Native.ISetClearAllPen();
	}

	@Override
	public void ISetColors(int nSpecialArg, int colorhue, int hue) {
		Native.ISetColors(nSpecialArg, colorhue, hue);
	}

	@Override
	public void ISetColumn(int nValue, int nTypeNum) {
		Native.ISetColumn(nValue, nTypeNum);
	}
	
	@Override
	public void ISetCompBackColor(int inScreenWidth, int inScreenHeight, int inScreenSpace, 
			int osForDpiValue, long lBackgroundColor, long lBorderColor, int nImageBorderShadow, int nImageNavigationColor, int nImageNavigationAlpha) {
		synchronized (this) {
			// Guarded by the instance monitor only, not by mEvLock. It therefore serialises with
			// this instance's synchronized methods but not with calls that hold only mEvLock.
			Native.ISetCompBackColor(inScreenWidth, inScreenHeight, inScreenSpace, osForDpiValue, lBackgroundColor, lBorderColor, nImageBorderShadow, nImageNavigationColor, nImageNavigationAlpha);
		}
	}

	@Override
	public void ISetCroppingMode(int isOn, int nAspectRatio) {
		Native.ISetCroppingMode(isOn, nAspectRatio);
	}

	@Override
	public void ISetDrawCellLineProperty(int lineKind, int lineStyle, int lineThick, int red, boolean green) {
		Native.ISetDrawCellLineProperty(lineKind, lineStyle, lineThick, red, green); 
	}
	
	@Override
	public void ISetFillColor(int nColor) {
		Native.ISetFillColor(nColor);
	}

	@Override
	public void ISetFindModeChange(int bChange) {
		Native.ISetFindModeChange(bChange);
	}

	@Override
	public void ISetFontAttribute(String fontName, int fontSize,
			int red, int green, int blue, int brushType, 
			int fontBG, int nHLRed, int nHLGreen, int nHLBlue, boolean eHighlight) {
		Native.ISetFontAttribute(fontName, fontSize, red, green, blue, brushType, fontBG, nHLRed, nHLGreen, nHLBlue, eHighlight);
	}

	@Override
	public void ISetFontStyle(int nTypeNum) {
		Native.ISetFontStyle(nTypeNum);    
	}

	@Override
	public void ISetForceDocumentModified(boolean nModify) {
		Native.ISetForceDocumentModified(nModify);
	}

	@Override
	public void ISetFormCopyPaste(int nKind) {
		Native.ISetFormCopyPaste(nKind);
	}
	
	@Override
	public void ISetFrameDetectionArea(EV$FRAME_DETECTION_AREA frameDetectionArea) {
		Native.ISetFrameDetectionArea(frameDetectionArea);
	}

	@Override
	public void ISetFrameGroup(int nFrame) {
		Native.ISetFrameGroup(nFrame);
	}
	
    @Override
    public void ISetGuides(int nGuideCount, boolean bShow) {
        Native.ISetGuides(nGuideCount, bShow);
    }
	
	@Override
    public void ISetHaderFooterAction(int nKind, int nID, int nLanguageper) {
        Native.ISetHaderFooterAction(nKind, nID, nLanguageper);
    }

    @Override
    public void ISetHaderFooterNavigation(int nKey) {
        Native.ISetHaderFooterNavigation(nKey);
    }

	@Override
	public void ISetHeaderFooterOption(int a_nPageOption, int a_nApplyOption, boolean bApplyToCurrentSection, boolean bApplyToDifferentFirst) {
		Native.ISetHeaderFooterOption(a_nPageOption, a_nApplyOption, bApplyToCurrentSection, bApplyToDifferentFirst);
	}
	
	@Override
	public void ISetHeapSize(int nHeapSize) {
		// Base-class handling of the heap size runs before Native is told about it.
		super.ISetHeapSize(nHeapSize);
		Native.ISetHeapSize(nHeapSize);
	}

	@Override
	public void ISetImageEffect(int a_nType, int a_nRed, int a_nGreen, int a_nBlue, int a_nApply, int a_nOtherValue, boolean a_bApplyMask) {
		Native.ISetImageEffect(a_nType, a_nRed, a_nGreen, a_nBlue, a_nApply, a_nOtherValue, a_bApplyMask);
	}

	@Override
	public void ISetInfraPenDrawMode(int nSelectedTab) {
		LogUtil.log("TESTER", "ISetInfraPenDrawMode = "+nSelectedTab);
		Native.ISetInfraPenDrawMode(nSelectedTab);
	}

	@Override
	public void ISetInfraPenShow(boolean bValue) {
		if(bValue){
			// The boolean is turned into the 1 or 0 that the native call takes.
			Native.ISetInfraPenShow(1);
		}else{
			Native.ISetInfraPenShow(0);
		}
	}
	
	@Override
	public void ISetLineShape(int nTypeValue, int nLineTypeToRight, int nLineTypeToBottom, int nLineTypeToLeft) {
		Native.ISetLineShape(nTypeValue, nLineTypeToRight, nLineTypeToBottom, nLineTypeToLeft);    
	}

	@Override
	public void ISetLineSpace(int nTypeValue) {
		Native.ISetLineSpace(nTypeValue);
	}

	@Override
	public void ISetListener(EvListener$ViewerListener vListener, EvListener$EditorListener eListener, EvListener$WordEditorListener weListener, EvListener$PptEditorListener peListener, EvListener$SheetEditorListener seListener, EvListener$PdfViewerListener pvListener) {
		// All six listeners are passed together in one native call.
		Native.SetListener(vListener, eListener, weListener, peListener, seListener, pvListener);
	}

	@Override
	public void ISetMemoView(int showAuthorAble, int nAuthorID, int nCharID) {
		Native.ISetMemoView(showAuthorAble, nAuthorID, nCharID);
	}
	
	@Override
	public void ISetModeStatus(int nModeKind) {
		Native.ISetModeStatus(nModeKind);
	}

	@Override
	public void ISetMultiObjectAlign(int nAlign) {
		Native.ISetMultiObjectAlign(nAlign);
	}

	@Override
	public void ISetMultiSelect(int nType) {
		Native.ISetMultiSelect(nType);
	}

	@Override
	public void ISetObjDelete() {
		Native.ISetObjDelete();
	}

	@Override
	public void ISetObjPos(int nPosKind) {
		Native.ISetObjPos(nPosKind);
	}

	@Override
	public void ISetObjResize(int lPageNum, int nObjKind) {
		Native.ISetObjResize(lPageNum,nObjKind);
	}

	@Override
	public void ISetObjTextEdit() {
		Native.ISetObjTextEdit();
	}

	@Override
	public void ISetObjectAttribute(int nAttType, int nAttSubType, int nAttValue, int nAttRed, int nAttGreen, int nAttBlue, int nAttType2, int nAttSubType2, int nAttValue2, int nAttRed2, boolean eAttBlue) {
		Native.ISetObjectAttribute(nAttType, nAttSubType, nAttValue, nAttRed, nAttGreen, nAttBlue, nAttType2, nAttSubType2, nAttValue2, nAttRed2, eAttBlue);    
	}

	@Override
	public boolean ISetPDFBgColor(int color){
	    return Native.ISetPDFBgColor(color);
	}
	
	@Override
	public void ISetPPTChartBorder(int chartType, boolean border){
		Native.ISetPPTChartBorder(chartType, border);
	}

	@Override
	public void ISetPPTChartEffect(int type){
		Native.ISetPPTChartEffect(type);
	}

	@Override
	public void ISetPPTChartRowColChange(){
		Native.ISetPPTChartRowColChange();
	}

	@Override
	public void ISetPPTChartShowHideData(boolean showHideValue){
		Native.ISetPPTChartShowHideData(showHideValue);
	}
	
	@Override
	public synchronized void ISetPPTSlideGLSync() {
		synchronized(mEvLock){
			Native.ISetPPTSlideGLSync();
		}
	}

	@Override
	public void ISetPageMap(int nType, int nFMargin, int nTMargin, int nFHeader, int nFFooter, int nMTime) {
		Native.ISetPageMap(nType, nFMargin, nTMargin, nFHeader, nFFooter, nMTime);    
	}

	@Override
	public void ISetPageMode(int nSelectMode) {
		Native.ISetPageMode(nSelectMode);
	}
	
	@Override
	public void ISetPaperInfo(int nPapersel, EV$PAPER_INFO evPaper) {
		// The struct is unpacked into single values, so only nPapersel and these nine fields reach
		// Native. A null evPaper fails here with a NullPointerException before any native call is
		// made.
		Native.ISetPaperInfo(nPapersel, evPaper.a_SizeType, evPaper.a_MarginType, evPaper.a_Column,  evPaper.a_OrientationType, evPaper.a_Left,
				evPaper.a_Top, evPaper.a_Right, evPaper.a_Bottom, evPaper.a_bAllPage);
	}
	
	@Override
	public void ISetParaAttribute(int nParaAttType, int nParaAttSubType, int nParaAttLeftValue, int nParaAttRightValue, int nParaAttTopValue, 
			int nParaAttBottomValue, int nParaAttFirstBitValue, int nParaAttLinePos, int nParaAttFirstValue, int nParaAttLineHeight) {
		Native.ISetParaAttribute(nParaAttType, nParaAttSubType, nParaAttLeftValue, nParaAttRightValue, nParaAttTopValue, nParaAttBottomValue, nParaAttFirstBitValue, nParaAttLinePos, nParaAttFirstValue, nParaAttLineHeight);    
	}

	@Override
	public void ISetParaAttributeMask(int mask, int width, int widthType, int align, int space, int lineSpace, 
			int widthUnit, int unit, int indentUnit, int indent, int left, int right, int character, boolean eMask) {
		Native.ISetParaAttributeMask(mask, width, widthType, align, space, lineSpace, widthUnit, unit, indentUnit, 
				indent, left, right, character, eMask);
	}
	
	@Override
	public void ISetPdfAnnotListener(EvListener$PdfAnnotListener pdfAnnotListener){
	    // A null listener is ignored, which leaves any listener set earlier in place; this method
	    // cannot clear the listener.
	    if(null != pdfAnnotListener){
	        Native.SetPdfAnnotListener(pdfAnnotListener);
	    }
	}
	@Override
	public void ISetPenColor(int nPenColor) {
		Native.ISetPenColor(nPenColor);
	}

	@Override
	public void ISetPenMode(int selectedTab, boolean isSlideshowPenEraseMode) {
		Native.ISetPenMode(selectedTab, isSlideshowPenEraseMode);    
	}
	
	@Override
	public void ISetPenPosition(int[] posStartXArray, int[] posStartYArray, int[] posEndXArray, int[] posEndYArray, int size) {
		Native.ISetPenPosition(posStartXArray, posStartYArray, posEndXArray, posEndYArray, size);
	}

	@Override
	public void ISetPenSize(int nPenSize) {
		Native.ISetPenSize(nPenSize);
	}

	@Override
	public void ISetPenTransparency(int transparency) {
		Native.ISetPenTransparency(transparency);
	}

	@Override
	public void ISetPreview(int argPageNum, int argFitView, String argPrntName) {
		// The fixed 16 and the trailing 0 are passed for every preview; callers control only the
		// page, the fit option and the printer name.
		Native.ISetPreview(argPageNum, argFitView, 16, argPrntName, 0);    
	}
	
	@Override
	public void ISetPreviewTimerCB() {
		Native.ISetPreviewTimerCB();
	}

	@Override
	public void ISetPrint(int argPageNum, int argFitView, int argPaperSize, String argPrntName, int pagePerSheet) {
		Native.ISetPrint(argPageNum, argFitView, argPaperSize, argPrntName, pagePerSheet);
	}
	
	@Override
	public void ISetPrintEx(int nStart, int nEnd, int nCopyCount, String strLandscape, int nFitToPaper, String strPrinterName, String strTrayName, int nTrayType, int nTrayNum, int nPagePerSheet, int nPrintType) {
		Native.ISetPrintEx(nStart, nEnd, nCopyCount, strLandscape, nFitToPaper, strPrinterName, strTrayName, nTrayType, nTrayNum, nPagePerSheet, nPrintType);     
	}
	
	@Override
	public void ISetPrintListener(EvListener$PrintListener lsnr){
	    // Passed through with no null check, unlike ISetPdfAnnotListener above.
	    Native.SetPrintListener(lsnr);
	}
	
	@Override
	public void ISetPrintMode() {
		Native.ISetPrintMode();
	}

	@Override
	public void ISetProperties(EV$PROPERTIES argProperties) {
		synchronized(mEvLock){
			// Writes the properties under mEvLock, the same lock IGetProperties holds while it
			// fills and returns them.
			Native.ISetProperties(argProperties);
		}
	}

	@Override
	public void ISetRefNote(int typeNum, int subType) {
		Native.ISetRefNote(typeNum, subType);    
	}

	@Override
	public void ISetReplace(String strNewString, int redo, int loop, int nStart, String strFound, int nLen) {
		Native.ISetReplace(strNewString, redo, loop, nStart, strFound, nLen);   
	}

	@Override
	public int ISetResetUndoData() {
		return Native.ISetResetUndoData();    
	}

	@Override
	public void ISetSavePenDraw(boolean isEnable) {
	}

	@Override
	public void ISetScreenMode(int mode) {
		Native.ISetScreenMode(mode);
	}
	
	@Override
	public void ISetShadowStyle(int nType) {
		Native.ISetShadowStyle(nType);    
	}

	@Override
	public void ISetShapeEffect(int argType, int argShapeStyle, int argValueR, int argValueG, int argValueB, int argValueA, int argDepth, int argRow, int argColumn, int argReture, boolean argHeight) {
		Native.ISetShapeEffect(argType, argShapeStyle, argValueR, argValueG, argValueB, argValueA, argDepth, argRow, argColumn, argReture, argHeight);    
	}

	@Override
	public void ISetShapeProperty(int nTabID, EV$SHAPE_QUICK_STYLE shapeQuickStyle,
			EV$SHAPE_FILL shapeFill, EV$SHAPE_LINE_COLOR shapeLineColor,
			EV$SHAPE_LINE_STYLE shapeLineStyle, EV$SHAPE_SHADOW shapeShadow,
			EV$SHAPE_REFLECTION shapeReflection, EV$SHAPE_GLOW shapeGlow,
			EV$SHAPE_SOFTEDGE shapeSoftEdge, EV$SHAPE_3D_FORMAT shape3DFormat,
			EV$SHAPE_3D_ROTATION shape3DRotation,
			EV$SHAPE_PICTURE_CORRECTION shapePictureCorrection,
			EV$SHAPE_PICTURE_COLOR shapePictureColor,
			EV$SHAPE_ARTISTIC_EFFECT shapeArtisticEffect,
			EV$SHAPE_CROPPING shapeCropping, EV$SHAPE_SIZE shapeSize,
			EV$SHAPE_LOCATION shapeLocation, EV$SHAPE_TEXTBOX shapeTextBox) {
		Native.ISetShapeProperty(nTabID, shapeQuickStyle, shapeFill,
				shapeLineColor, shapeLineStyle, shapeShadow, shapeReflection,
				shapeGlow, shapeSoftEdge, shape3DFormat, shape3DRotation,
				shapePictureCorrection, shapePictureColor, shapeArtisticEffect,
				shapeCropping, shapeSize, shapeLocation, shapeTextBox);
	}
	
	@Override
	public void ISetShapeStyle(int argType) {
		Native.ISetShapeStyle(argType);
	}

	@Override
	public void ISetShapeStyleNum(int nNumber) {
		Native.ISetShapeStyleNum(nNumber);
	}
	
	@Override
	public void ISetSheetHyperLinkInfo(EV$SHEET_HYPERLINK_INFO evSheetHyperLinkInfo) {
		Native.ISetSheetHyperLinkInfo(evSheetHyperLinkInfo);
	}

	@Override
	public void ISetSheetScreenFirstSelection() {
		Native.ISetSheetScreenFirstSelection();
	}

	@Override
	public void ISetSlideAnimation(int nAniType, int nAniNum0, int nAniNum1, int nAniNum2, int nAniNum3, int nAniNum4, int nAniNum5, int nAniNum6) {
		synchronized(mEvLock){
			// Runs under mEvLock, whereas ISetSlideAnimationAdd below calls Native without taking
			// any lock.
			Native.ISetSlideAnimation(nAniType, nAniNum0, nAniNum1, nAniNum2, nAniNum3, nAniNum4, nAniNum5, nAniNum6);
		}
	}

	@Override
	public void ISetSlideAnimationAdd(int nAniType, int nAniNum0, int nAniNum1, int nAniNum2, int nAniNum3, int nAniNum4, int nAniNum5, int nAniNum6) {
		Native.ISetSlideAnimationAdd(nAniType, nAniNum0, nAniNum1, nAniNum2, nAniNum3, nAniNum4, nAniNum5, nAniNum6);    
	}
	
	@Override
	public void ISetSlideBackgroundColor(int nSlideNum, int nColor) {
		Native.ISetSlideBackgroundColor(nSlideNum,nColor);
	}

	@Override
	public void ISetSlideHide(int lIndex, boolean bIsHide) {
		Native.ISetSlideHide(lIndex, bIsHide);
	}

	@Override
	public void ISetSlideLayout(int nSlideNum, int nLayoutNum) {
		// Slide layout is applied through ISlideManage with operation code 6, the same entry point
		// that copy (7), cut (8) and paste (9) use.
		ISlideManage(6, nSlideNum, nLayoutNum);
	}

	@Override
	public void ISetSlideShowEffect(int nTypeValue, int nDirection, int nOscillation, int nLevel, int nLastSlide, int nScale, int nTimeArg) {
		synchronized(mEvLock){
			// Transition settings are written under mEvLock, so they do not change in the middle
			// of a guarded slide-show step.
			Native.ISetSlideShowEffect(nTypeValue, nDirection, nOscillation, nLevel, nLastSlide, nScale, nTimeArg);
		}
	}
	
	@Override
	public boolean ISetSlideShowSetting(boolean eLoopValue) {
		return Native.ISetSlideShowSetting(eLoopValue);
	}

	@Override
	public void ISetSortRange(EV$RANGE evRange) {
		Native.ISetSortRange(evRange);
	}

	@Override
	public void ISetSummaryData(int nType, String strTitle, String strDate,
			String strSubject) {
	}

	@Override
	public void ISetTableCancleMode() {
		// Mode 0 here; ISetTableDrawMode passes 1 and ISetTableEreaseMode passes 2 to the same
		// native call.
		Native.ISetTableDrawMode(0);    
	}

	@Override
	public void ISetTableDrawMode() {
		Native.ISetTableDrawMode(1);    
	}

	@Override
	public void ISetTableEreaseMode() {
		Native.ISetTableDrawMode(2);    
	}

	@Override
	public void ISetTableProperty(int borderIndex, int nType, int nMask, int nMax, int nPos, int nMove, boolean eRepeatBold) {
		Native.ISetTableProperty(borderIndex, nType, nMask, nMax, nPos, nMove, eRepeatBold);
	}
	
	@Override
	public void ISetTableStyleInfo(int nFirstRow, int nLastRow, int nExcessArea) {
		Native.ISetTableStyleInfo(nFirstRow, nLastRow, nExcessArea);
	}
	
	@Override
	public void ISetTemplateShape(int argWidth, int argHeight) {
		Native.ISetTemplateShape(argWidth, argHeight);
	}

	@Override
	public void ISetTextWrapType(int nType) {
		Native.ISetTextWrapType(nType);
	}

	@Override
	public void ISetViewMode(int viewMode) {
		Native.ISetViewMode(viewMode);
	}
	
	@Override
	public void ISetWebMode() {
		Native.ISetWebMode();    
	}

	@Override
	public void ISetZoom(int type, int percent, int nSpacePerBand, int osBarHeight,  int bShowObject, int bWholePage, int bWhole, int nValue1, int nValue2, int stretchCol, int bFull) {
	    // Unpacks m_BackupZoom by integer division: the digits above the millions digit hold
	    // bWhole, the millions digit holds type, and the low six digits hold percent. For example,
	    // 10000150 gives bWhole 1, type 0 and percent 150. The field starts at 0, which decodes as
	    // zoom type 0 and so never passes the skip test.
	    int prev_zoom_type = m_BackupZoom / 10000000;
	    int prev_fit_option = m_BackupZoom / 1000000 % 10;
	    int prev_percent = m_BackupZoom % 1000000;
		// skip a repeated zoom request that is close to the last applied one
		if(prev_zoom_type == 1 && bWhole == prev_zoom_type && prev_fit_option == 0 && type == prev_fit_option && (Math.abs(prev_percent - percent) < (20 + percent / 100))){
			// The skip applies only when both the previous and the new bWhole are 1 and both types
			// are 0. The tolerance is 20 plus one for every full hundred percent. With last 100
			// and new 110, the tolerance is 21 and the difference is 10, so the request is
			// skipped; with new 130 the difference is 30, so it goes to Native. A skip leaves
			// m_BackupZoom unchanged, so a run of small steps is measured against the last applied
			// value.
			return;
		}
		
		Native.ISetZoom(type, percent, nSpacePerBand, osBarHeight, bShowObject, bWholePage, bWhole, nValue1, nValue2, stretchCol, bFull);
		// Packed only after the native call: bWhole times 10,000,000 plus type times 1,000,000
		// plus percent, so bWhole 1, type 0 and percent 150 give 10000150. The decoding above
		// holds only while type stays within 0 to 9 and percent stays below 1,000,000; larger
		// values spill into the next field.
		m_BackupZoom = bWhole * 10000000 + type * 1000000 + percent;		

	}

	@Override
	public void IShapeInsertEx(int argType, int argValue1, int argValue2, int argValue3, int argValue4, int argValue5, int argValue6) {
		Native.IShapeInsertEx(argType, argValue1, argValue2, argValue3, argValue4, argValue5, argValue6);    
	}
	
	@Override
	public void ISheetAutoFilterMenuListUpdate(int filterRange) {
		Native.ISheetAutoFilterMenuListUpdate(filterRange);
	}
	
	@Override
	public void ISheetBorder(EV$SHEET_FORMAT_INFO m_gui_sheet_format_info) {
		Native.ISheetBorder(m_gui_sheet_format_info);
	}

	@Override
	public void ISheetClear(int nType) {
		Native.ISheetClear(nType);    
	}

	@Override
	public void ISheetDeleteCommentText() {
		Native.ISheetDeleteCommentText();
	}

	@Override
	public void ISheetDrawFormulaRange(boolean redrawOnly, boolean clearOnly) {
		Native.ISheetDrawFormulaRange(redrawOnly, clearOnly);
	}

	@Override
	public void ISheetEdit(int nEditDirection, String strKey, int nStartCareat, int nEndCareat, int nMode, int nType) {
		Native.ISheetEdit(nEditDirection, strKey, nStartCareat, nEndCareat, nMode, nType);
	}
	
	@Override
	public void ISheetEditCF(EV$RANGE m_gui_range, int nOK, int nCallType, int nOldConditionCount, char[] szItemList) {
		Native.ISheetEditCF(m_gui_range, nOK, nCallType, nOldConditionCount, szItemList);
	}

	@Override
	public void ISheetFilter() {
		Native.ISheetFilter();
	}

	@Override
	public void ISheetFilterCommand(int a_nButtonType, int a_nSelectedItemIndex, String a_pSelectedItemText) {
		Native.ISheetFilterCommand(a_nButtonType, a_nSelectedItemIndex, a_pSelectedItemText);
	}

	@Override
	public boolean ISheetFilterIsRunning() {
		return Native.ISheetFilterIsRunning();
	}
	
	@Override
	public void ISheetFindReplace(String argFind, String argReplace, int argType ) {
	    Native.ISheetFindReplace(argFind, argReplace, argType);
	}

	@Override
	public void ISheetFixFrame() {
		Native.ISheetFixFrame();
	}

	@Override
	public void ISheetFocus() {
		Native.ISheetFocus();
	}
	
	@Override
	public void ISheetFormat(int nColor, int nRed, int nGreen, int nBlue, int nMarkStatus,
			int nBackColor,	int nAttributeMark, int nFontBackType, int nFontBackRGB, boolean bShowGrid) {
		Native.ISheetFormat(nColor, nRed, nGreen, nBlue, nMarkStatus, nBackColor, nAttributeMark, nFontBackType, nFontBackRGB, bShowGrid);
	}
	
	@Override
	public void ISheetFunction(int lindex) {
		Native.ISheetFunction(lindex);
	}

	@Override
	public EV$SHEET_CF_INFO ISheetGetCFInfo() {
		Native.ISheetGetCFInfo(Ev.getSheetCFInfo());
		return Ev.getSheetCFInfo();
	}
	
	@Override
	public boolean ISheetGetSortKeyInfo(short[] sheetRange) {
		return Native.ISheetGetSortKeyInfo(sheetRange);
	}
	
	@Override
	public String ISheetGetTextBoxText() {
		return Native.ISheetGetTextBoxText();
	}
	
	@Override
	public void ISheetInputField(int nPost) {
		Native.ISheetInputField(nPost);
	}
	
	@Override
	public void ISheetInsertAllChart(int startRow, int startcol, EV$RANGE evSheetRange, int nType, String strEnterTitle, String strXAxis, String strYAxis, int nChartPosX, int nChartPosY, boolean bToLeft, boolean bAfterInsert) {
		Native.ISheetInsertAllChart(startRow, startcol, evSheetRange, nType, strEnterTitle, strXAxis, strYAxis, nChartPosX, nChartPosY, bToLeft, bAfterInsert);
	}

	@Override
	public void ISheetInsertCell(int nCellKind, int nSelection) {
		Native.ISheetInsertCell(nCellKind, nSelection);    
	}
	
	@Override
	public void ISheetInsertChart(int type, EV$RANGE rgSheetRange, int nChartPosCount, String strChartNameBuf,
			String pChartInfoAxesTitle, String pChartInfoAxesX, int nChartInfoAxesY, int bChartInfoAxesZ, boolean eLeftLegend,
			boolean eLeftData, boolean eForRowCol, int lChartInfoStartRow, boolean eInsertChart, boolean eTargetPage) {
		Native.ISheetInsertChart(type, rgSheetRange, nChartPosCount, strChartNameBuf, pChartInfoAxesTitle, pChartInfoAxesX, nChartInfoAxesY, bChartInfoAxesZ, eLeftLegend, eLeftData, eForRowCol, lChartInfoStartRow, eInsertChart, eTargetPage);    
	}
	
	@Override
	public void ISheetInsertColumns(int nDoAction, int nCount, int nAppendLeft) {
		Native.ISheetInsertColumns(nDoAction, nCount, nAppendLeft);    
	}

	@Override
	public void ISheetInsertCommentText(String strCommentText) {
		Native.ISheetInsertCommentText(strCommentText);
	}

	@Override
	public void ISheetInsertRows(int lType, int lCount, int lAppendAbove) {
		Native.ISheetInsertRows(lType, lCount, lAppendAbove);    
	}
	
	@Override
	public boolean ISheetIsClipboardData() {
		return Native.ISheetIsClipboardData();
	}
	
	@Override
	public boolean ISheetIsObjClicked() {
		return Native.ISheetIsObjClicked();
	}
	
	@Override
	public boolean ISheetIsSameObjSelected() {
		return Native.ISheetIsSameObjSelected();
	}
	
	@Override
	public boolean ISheetIsTextBox() {
		return Native.ISheetIsTextBox();
	}
	
	@Override
	public boolean ISheetIsWholeCols() {
		return Native.ISheetIsWholeCols();
	}
	
	@Override
	public boolean ISheetIsWholeRows() {
		return Native.ISheetIsWholeRows();
	}
	
	@Override
	public void ISheetMerge() {
		Native.ISheetMerge();    
	}

	@Override
	public void ISheetPageBreak() {
		Native.ISheetPageBreak();    
	}

	@Override
	public void ISheetProtection() {
		Native.ISheetProtection();
	}
	
	@Override
	public void ISheetRecalculate() {
		Native.ISheetRecalculate();
	}
	
	@Override
	public void ISheetSetAlignment(int nHorizontal, int nVertical) {
		Native.ISheetSetAlignment(nHorizontal, nVertical);
	}
	
	@Override
	public void ISheetSetAutoFormula(int nMode) {
		Native.ISheetSetAutoFormula(nMode);
	}

	@Override
	public void ISheetSetColor(int nIndex) {
		Native.ISheetSetColor(nIndex);
	}

	@Override
	public void ISheetSetFormulaRangeColor(int[] inRangeColor) {
		Native.ISheetSetFormulaRangeColor(inRangeColor);
	}

	@Override
	public void ISheetSetRowColSize(int lSize, int lSizeID, int lCaretPos) {
		Native.ISheetSetRowColSize(lSize, lSizeID, lCaretPos);
	}
	
	@Override
	public void ISheetSetTextboxEditMode(int nMode) {
		Native.ISheetSetTextboxEditMode(nMode);
	}
	
	@Override
	public void ISheetSetTextboxText(String strText, int lTextPos) {
		Native.ISheetSetTextboxText(strText, lTextPos);
	}
	
	@Override
	public void ISheetShowHideRowCol(int nShowHide, int nStartIndex, int nEndIndex) {
		Native.ISheetShowHideRowCol(nShowHide, nStartIndex, nEndIndex);
	}
	
	@Override
	public void ISheetSort(int bDescending, int nColRow, int nFormatting, int nExpanded) {
		Native.ISheetSort(bDescending, nColRow, nFormatting, nExpanded);
	}
	
	@Override
	public void ISheetWrap() {
		Native.ISheetWrap();    
	}

	@Override
	public void IShowHideImage(int shopImage) {
		Native.IShowHideImage(shopImage);
	}

	@Override
	public void ISlideAddMove(int nType, int nMoveindex, int nMovelocation) {
		// Passes nType straight through as the ISlideManage operation code, so callers choose the
		// code themselves.
		ISlideManage(nType, nMoveindex, nMovelocation);
	}

	@Override
	public void ISlideCopy(int nType) {
		// Operation code 7 of ISlideManage, with nType as the first extra argument and 0 as the
		// second.
		ISlideManage(7, nType, 0);    
	}

	@Override
	public void ISlideCut(int nType) {
		// Operation code 8 of ISlideManage, with nType as the first extra argument and 0 as the
		// second.
		ISlideManage(8, nType, 0);    
	}

	@Override
	public void ISlideManage(int nType, int nPlus1, int nPlus2) {
		Native.ISlideManage(nType, nPlus1, nPlus2);    
	}
	
	@Override
	public void ISlideNote(int nPosTop, int nPosBottom, int nSize) {
		Native.ISlideNote(nPosTop, nPosBottom, nSize);
	}

	@Override
	public void ISlideNoteInput(int nInputType, String strText, int nSlideNum) {
		Native.ISlideNoteInputEx(nInputType, strText);
	}

	@Override
	public void ISlideObjInsert(int isBefor, int nSlideNum, int nObjectNum) {
		Native.ISlideObjInsert(isBefor, nSlideNum, nObjectNum);
	}
	
	@Override
	public synchronized void ISlideObjStart(int disableEdit, int viewMode, int eType){
		synchronized(mEvLock){
			Native.ISlideObjStart(disableEdit, viewMode, eType);
		}
	}
	
	@Override
	public synchronized void ISlideObjStartEx(int disableEdit, int viewMode, float fDpiRatio, int eType, boolean bInStartGL) {
		synchronized(mEvLock){
			Native.ISlideObjStartEx(disableEdit, viewMode, fDpiRatio, eType, bInStartGL);
		}
	}

	@Override
	public void ISlidePaste(int nType) {
		// Operation code 9 of ISlideManage, with nType as the first extra argument and 0 as the
		// second.
		ISlideManage(9, nType, 0);    
	}

	@Override
	public void ISlideShow(int pagenum, int anipos, int aninum, int nShowType, int bEasy, boolean bLoopValue) {
		// Defaults bUsePresetOperationID to false and delegates to the locked seven-argument form.
		ISlideShow(pagenum, anipos, aninum, nShowType, bEasy, bLoopValue, false);
	}
	
	@Override
	public synchronized void ISlideShow(int pagenum, int anipos, int aninum, int nShowType, int bEasy, boolean bLoopValue, boolean bUsePresetOperationID) {
		synchronized(mEvLock){
			// Any pending native operation is cancelled before the show starts. Both calls run
			// under the same lock, so no other guarded call can run between the cancel and the
			// start.
			Native.ICancel();
			Native.ISlideShow(pagenum, anipos, aninum, nShowType, bEasy, bLoopValue, bUsePresetOperationID);
		}
	}

	@Override
	public synchronized void ISlideShowContinue() {
		synchronized(mEvLock){
			Native.ISlideShowContinue();
		}
	}
	
	@Override
	public void ISlideShowPlay(int nKey) {
		ISlideShowPlay(nKey, false);
	}

	@Override
	public synchronized void ISlideShowPlay(int lSkipStep, int a_nSlideNum, int a_nAnimationFlag) {
		// Defaults the last flag to false and reaches the locked four-argument form, taking the
		// instance monitor twice on the way.
		ISlideShowPlay(lSkipStep, a_nSlideNum, a_nAnimationFlag, false);
	}

	@Override
	public synchronized void ISlideShowPlay(int lSkipStep, int a_nSlideNum, int a_nAnimationFlag, boolean eTrueValue) {
		synchronized(mEvLock){
			// Every ISlideShowPlay overload ends here, so this is the only place where the
			// slide-show play call reaches Native, and it always does so under both locks.
			Native.ISlideShowPlay(lSkipStep, a_nSlideNum, a_nAnimationFlag, eTrueValue);
		}
	}
	
	@Override
	public void ISlideShowPlay(int keyValue, boolean isTimerCallback) {
		// The key form maps to slide 1 and animation flag -1, and passes on whether the call comes
		// from a timer callback.
		ISlideShowPlay(keyValue, 1, -1, isTimerCallback);
	}

	@Override
	public void ISpellCheckScreen(boolean argMode) {
		Native.ISpellCheckScreen(argMode);
	}
	
	@Override
	public int ISpellCheckWrong(String strString, int nStep, int nSpelling, int nStartCaret, int nEndCaret, int nAllLimit, int nInputPart, int nLayoutType) {
		return Native.ISpellCheckWrong(strString, nStep, nSpelling, nStartCaret, nEndCaret, nAllLimit, nInputPart, nLayoutType);    
	}

	@Override
	public void IStopFlicking() {
		Native.IStopFlicking();
	}
	
	@Override
	public synchronized void IStopSlideEffect() {
		synchronized(mEvLock){
			// Stopping a slide effect takes both locks, so it cannot cut into a locked play or
			// show call halfway through.
			Native.IStopSlideEffect();
		}
	}

	@Override
	public void ITempSaveDocument(String filename) {
		LogUtil.log("EvCompinterface", "ISaveDocument = "+filename);
		// The same native save as ISaveDocument, but with option 1 instead of the 0 that the
		// one-argument ISaveDocument passes.
		Native.ISaveDocument(filename, 1);    
	}
	
	@Override
	public void ITextPlay(int uiTextPalyAction, int multiLineEnable, int softwKeyMode, int numberMode) {
	}
	
	@Override
	public void IThreadSuspend(int value) {
		// The value is stored in mbSuspend before it reaches Native, so Java-side readers of the
		// field already see the new value while the native call runs.
		mbSuspend = value;
		Native.IThreadSuspend(mbSuspend);
	}

	@Override
	public void IThumbnail(int aPage, int aWidth, int aHeight, int aType, int aIgnorePageMapTest) {
		synchronized(mEvLock){
			// Takes mEvLock only, like IGetPageThumbnail, so thumbnail work is serialised with the
			// other guarded calls.
			Native.IThumbnail(aPage, aWidth, aHeight, aType, aIgnorePageMapTest);    
		}
	}
	
	/**
	 * Not an override of the base class; it takes both locks, the same way the synchronized
	 * slide-show calls do.
	 */
	public synchronized void ITimer() {
		synchronized(mEvLock){
			Native.ITimer();
		}
	}

	@Override
	public void IVideoInsert(String argPath, Bitmap argBitmap,
			int argTime, int argHeight, boolean argWidth,
			String argFileName, boolean argValue) {
		// With async open enabled, the file name is registered with Native before the insert; with
		// it disabled, the insert runs without that step.
		if(AppConfig.getInstance().isAsyncOpenEnabled())
			Native.addFilePath(argFileName);
		Native.IVideoInsert(argPath, argBitmap, argTime, argHeight, argWidth, argFileName, argValue);
	}
	
	@Override
	public void IZoomInOut(int zoomSize, int isWeb) {
		Native.IZoomInOut(zoomSize, isWeb);
	}

	@Override
	public int IsInsertBookmark_Editor() {
		return Native.IIsInsertBookmark_Editor();
	}
	
	@Override 
	public boolean IsLassoViewMode_Editor() {
		return Native.IsLassoViewMode_Editor();  
	}
	
	@Override
	public boolean IsPenDrawFrameShow() {
		// Only a native result of exactly 1 counts as true; 0, 2 or any negative value gives
		// false.
		return (Native.IsPenDrawFrameShow()==1) ? true : false;
	}
	@Override
	public int IsStartOfSentence_Editor() {
		return Native.IIsStartOfSentence_Editor();
	}
	
	@Override
	public int IsWebMode() {
		return Native.IsWebMode();    
	}
}
