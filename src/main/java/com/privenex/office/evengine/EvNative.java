/*
 * Connects the Java side of a document viewer and editor to a native engine. A static initializer
 * loads the native libraries, and the constructor first gathers system font paths and the
 * code-conversion and image helpers, then starts the engine through IBeginNative. Listener fields
 * decide where the private On* and Get* callbacks send engine events. SetListener,
 * SetPrintListener and SetPdfAnnotListener fill those fields, and most callbacks drop the event,
 * or return null, when the listener they need is absent. Several callbacks first run engine
 * getters on structures held by the shared EvInterface and only then notify a listener. The native
 * I* declarations are the commands Java sends to the engine.
 */
package com.privenex.office.evengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;

import com.privenex.evui.util.FilePermissionUtil;
import com.privenex.evui.util.LogUtil;
import com.privenex.office.license.LicenseManager;
import com.privenex.viewer.AppConfig;
import com.privenex.viewer.api.options.DataSource;
import com.privenex.viewer.api.options.ViewOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing in this class calls the private event methods. Each one sends its event to the listener
 * for its document kind. For example, sheet events go to the sheet listener, slide-show events to
 * the PPT listener, and load and print events to the viewer listener.
 */
public class EvNative implements E$EV_GUI_EVENT {

	/**
	 * Log tag used by OnPrintCompleted and by both draw paths when they meet thread id 65535.
	 */
	private String LOG_CAT = "EvNative";
	
	/**
	 * The constructor sets this once. OnInitComplete, OnFinalizeComplete, GetBitmap and the
	 * config-refresh and draw paths use it without a null check, while OnTimerStart and
	 * OnTimerStop do check it.
	 */
	private EvInterface mInterface = null;
	/**
	 * Receives load results, progress, print progress, page moves, thumbnails and most bitmap
	 * requests. The Get*Bitmap callbacks return null while it is null.
	 */
	private EvListener$ViewerListener mDvListener = null;
	/**
	 * Besides getting editor events, its presence decides whether the draw paths pass the field
	 * argument to ISetEditorMode_Editor. It also comes before the PDF and PPT listeners when a
	 * save result is delivered.
	 */
	private EvListener$EditorListener mEvListener = null;
	/**
	 * SetListener does not touch it, so replacing the document listeners keeps it. In this class
	 * it hears only OnSaveDoc, on top of whichever document listener got that result.
	 */
	private EvListener$PrintListener mPrintListener = null;

	private EvListener$WordEditorListener mEvWordListener = null;
	private EvListener$PptEditorListener mEvPptListener = null;
	private EvListener$SheetEditorListener mEvSheetListener = null;
	/**
	 * First choice for copy and cut events, and second choice for save results after the editor
	 * listener. It is the sole target of the annotation set and update events and of PDF tap,
	 * render, link, select and idle events.
	 */
	private EvListener$PdfViewerListener mEvPdfViewerListener = null;
	/**
	 * Only SetPdfAnnotListener sets it. OnPDFAnnotationCount calls it without a null check, so it
	 * must be registered before the engine asks for an annotation count.
	 */
	private EvListener$PdfAnnotListener mEvPdfAnnotListener = null;

	/**
	 * The constructor takes both helpers from their static getters and passes them to IBeginNative
	 * along with the given path.
	 */
	private EvCodeConversion mEvCodeConversion = null;
	private EvImageUtil mEvImageUtil = null;

	/**
	 * MakeSystemFontFileNames fills this before the engine begins. GetFontFileList returns this
	 * same array, so a change made by a caller shows up here too.
	 */
	private String[] mSystemFontFilePaths = null;
	/**
	 * Raw list of path strings recorded through addFilePath. Duplicates stay, and existFilePath
	 * finds a match with String.equals.
	 */
	private ArrayList filePathList = null;

	static {
			// Runs once when the class is initialized, before any constructor or native method. If
			// a library can't be loaded, the JVM throws UnsatisfiedLinkError and the class can't
			// be used.
			System.loadLibrary("EX_Engine5");
			System.loadLibrary("polarisoffice5");
			System.loadLibrary("polarisofficeSDK");
	}
	/**
	 * The helpers must exist before IBeginNative because they are its arguments. The font array is
	 * built before that call, so GetFontFileList already returns it while the engine starts.
	 * Listeners are not set here, so events that arrive before SetListener fall through the null
	 * checks.
	 */
	EvNative(EvInterface evInterface,String path){
		// The field initializer leaves the field null on every new object, so this assertion holds
		// whenever assertions are enabled.
		assert this.mInterface==null;
		this.mInterface = evInterface;

		mEvCodeConversion = EvCodeConversion.getCodeConversion();
		mEvImageUtil = EvImageUtil.getEvImageUtil();
		MakeSystemFontFileNames();

		// A zero return counts as failure but is only logged; construction carries on.
		if( IBeginNative(mEvCodeConversion, mEvImageUtil,path) == 0 )
			LogUtil.debug("engine", "Ibegin FAIL");

		// The list exists only after IBeginNative returns; addFilePath and existFilePath depend on
		// it being non-null.
		filePathList = new ArrayList();
		filePathList.clear();
	}

	private native int IBeginNative(EvCodeConversion codeConversion, EvImageUtil imageUtil, String path);

	/**
	 * Collects the regular-weight system font files whose names contain one of the known families.
	 * A file larger than every file seen before it is placed at the front of the list.
	 */
	private void MakeSystemFontFileNames() {
		// Reused further down as the counter that copies the list into the array.
		int index = 0;
		// Substrings looked for in each lower-cased file name; one name can contain several of
		// them.
		String[] fontFamilies = {"nanum", "droids", "droidnask", "roboto", "lohit", "thai", "gp", "arab", "emoji", "notosans",
				"mtl"};
		List list = new ArrayList();
		File[] files = new File("/system/fonts/").listFiles();
		int fileCount = files.length;
		long largestSize = 0L;
		for (int fileIndex = 0; fileIndex < fileCount; fileIndex++) {
			// Lower-cased so the exclusion checks below match names in any letter case.
			String fileName = files[fileIndex].getName().toLowerCase();
			// Skips names containing bold, light, italic, thin, auemoji or notocoloremoji, so only
			// the remaining regular-style files are considered.
			if (!fileName.contains("bold") && !fileName.contains("light") && !fileName.contains("italic") && !fileName.contains("thin")
					&& !fileName.contains("auemoji") && !fileName.contains("notocoloremoji")) {
				long fileSize = files[fileIndex].length();
				// A file is added once for every family it matches. A name holding both notosans
				// and thai therefore appears twice in the list.
				for (int familyIndex = 0; familyIndex < fontFamilies.length; familyIndex++) {
					// Wraps the family in a case-insensitive regex. The family strings hold no
					// regex metacharacters, so this acts as a substring test.
					if (fileName.matches("(?i).*" + fontFamilies[familyIndex] + ".*") && files[fileIndex].getAbsolutePath() != null) {
						// The strict comparison keeps the front slot for the largest file seen so
						// far. Example with sizes 100, 50, 200: A gives [A]; B (50) is appended,
						// giving [A, B]; C (200) goes to the front, giving [C, A, B]. Index 0 thus
						// ends as a largest match. A second match of the same file has equal size
						// and is appended.
						if (largestSize < fileSize) {
							list.add(0, files[fileIndex].getAbsolutePath());
							largestSize = fileSize;
						} else {
							list.add(files[fileIndex].getAbsolutePath());
						}
					}
				}
			}
		}
		// An empty match list gives a zero-length array rather than null.
		int size = list.size();
		mSystemFontFilePaths = new String[size];
		for (; index < size; index++) {
			mSystemFontFilePaths[index] = (String) list.get(index);
			LogUtil.debug("FontFileNames", "mSystemFontFilePaths[" + index + "] = " + mSystemFontFilePaths[index]);
		}
	}

	/**
	 * Replaces all six document listeners at once, and passing null for one turns its events off.
	 * The print and annotation listeners are left as they were.
	 */
	void SetListener(EvListener$ViewerListener dListener, EvListener$EditorListener eListener, EvListener$WordEditorListener ewListener,
	EvListener$PptEditorListener epListener, EvListener$SheetEditorListener esListener, EvListener$PdfViewerListener pdfViewListener){
		this.mDvListener = dListener;
		this.mEvListener = eListener;
		this.mEvWordListener = ewListener;
		this.mEvPptListener = epListener;
		this.mEvSheetListener = esListener;
		this.mEvPdfViewerListener = pdfViewListener;
	}
	/**
	 * Set apart from the document listeners; in this class only OnSaveDoc reads it.
	 */
	void SetPrintListener(EvListener$PrintListener pListener){
		this.mPrintListener = pListener;
	}

	/**
	 * Plain getters for the listener fields, returning whatever was last set, including null.
	 */
	EvListener$ViewerListener GetDvListener() { return mDvListener; }
	EvListener$EditorListener GetEvListener() { return mEvListener; }
	EvListener$PrintListener GetEvPrintListener() { return mPrintListener; }

	EvListener$WordEditorListener GetEvWListener() { return mEvWordListener; }
	EvListener$PptEditorListener GetEvPListener() { return mEvPptListener; }
	EvListener$SheetEditorListener GetEvSListener() { return mEvSheetListener; }
	EvListener$PdfViewerListener GetEvPDFListener() { return mEvPdfViewerListener; }

	/**
	 * Getter and setter for the annotation listener, which SetListener does not touch.
	 */
	EvListener$PdfAnnotListener GetEvPdfAnnotListener() { return mEvPdfAnnotListener; }
	void SetPdfAnnotListener(EvListener$PdfAnnotListener pdfAnnotListener){
		this.mEvPdfAnnotListener = pdfAnnotListener;
	}

	/**
	 * Returns the internal array built by MakeSystemFontFileNames, not a copy.
	 */
	String[] GetFontFileList() { return mSystemFontFilePaths; }
	native void setTempFolder(String destDir, int ret);

	/**
	 * Appends the path; repeated calls keep repeated entries.
	 */
	public void addFilePath(String path) {
		filePathList.add(path);
	}

	/**
	 * True when any recorded path equals the given one.
	 */
	public boolean existFilePath(String path) {
		return filePathList.contains(path);
	}

	/**
	 * Returns the bytes of the document source held by the AppConfig singleton, whatever cid is
	 * given, or null when no source is set.
	 */
	byte[] readFileData(String cid) {
		DataSource dataSource = AppConfig.getInstance().document.source;
		byte[] data = null;
		if(dataSource!=null){
			data = dataSource.getBytes();
		}
		return data;
	}

	void prepareFileSave(String cid){
		
	}

	void saveFileData(String cid, byte[] data, boolean bStop) {
		
	}

	void endReadFileData(String cid){
		DataSource dataSource = AppConfig.getInstance().document.source;
	}

	void endSaveFileData(String cid){
	}

	/**
	 * Reports the size of the same AppConfig document source that readFileData reads, or 0 when
	 * none is set.
	 */
	int prepareFileRead(String cid){

		DataSource dataSource = AppConfig.getInstance().document.source;
		int size = 0;
		if(dataSource!=null){
			size = dataSource.getSize();
		}
		
		return size;
	}
	
	native int ICheckLicense(String strLicense);
	
	/**
	 * Sends the init result straight to the EvInterface; no listener is involved.
	 */
	private void OnInitComplete(int lResult) {;
		mInterface.OnInitComplete(lResult);
	}

	private void OnFinalizeComplete() {;
		mInterface.OnFinalizeComplete();
	}

	// for Common
	private void OnLoadComplete(int lEventFlags) {
		// Runs IGetConfig on the EvInterface config structure before notifying. A viewer listener
		// that reads that structure in its handler therefore sees it after the engine call.
		IGetConfig(mInterface.EV().getConfigInfo());
		if(mDvListener!=null){
			mDvListener.OnLoadComplete(lEventFlags);
		}
	}
	
	private void OnLoadFail(int lErrorCode) {
		if(mDvListener!=null){
			mDvListener.OnLoadFail(lErrorCode);
		}
	}

	/**
	 * Same config step as OnLoadComplete, after which the editor listener gets the new-document
	 * result.
	 */
	private void OnNewDoc(int result){
		IGetConfig(mInterface.EV().getConfigInfo());
		if(mEvListener!=null){
			mEvListener.OnNewDoc(result);
		}
	}

	/**
	 * Both core notifications go to the editor listener only, with their arguments unchanged.
	 */
	private void OnCoreNotify(int coreNotifyType) {
		if(mEvListener!=null){
			mEvListener.OnCoreNotify(coreNotifyType);
		}
	}

	private void OnCoreNotify2(int lMemoId, int lButton) {
		if(mEvListener!=null){
			mEvListener.OnCoreNotify2(lMemoId, lButton);
		}
	}

	/**
	 * Exactly one of the editor, PDF viewer and PPT listeners gets the result, tried in that
	 * order. The print listener also gets it when set. With no editor listener but both PDF and
	 * print listeners set, those two are called.
	 */
	private void OnSaveDoc(int result){
		if(mEvListener!=null){
			mEvListener.OnSaveDoc(result);
		}
		else if(mEvPdfViewerListener!=null){
			mEvPdfViewerListener.OnSaveDoc(result);
		}
		else if(mEvPptListener!=null){
			mEvPptListener.OnSaveDoc(result);
		}
		
		if(mPrintListener!=null){
			mPrintListener.OnSaveDoc(result);
		}
		
	}
	
	private void OnOLEFormatInfo(String szOLEFormatInfoXml){

	}


	/**
	 * The PDF listener is tried before the viewer listener. Its overload takes no pasteFormat, so
	 * that value is dropped whenever a PDF listener is set.
	 */
	private void OnEditCopyCut(int type, int role, int pasteFormat, String fontName, String copyHtml, int anchorOffset) {
		if(mEvPdfViewerListener!=null){
			mEvPdfViewerListener.OnEditCopyCut( type, role, fontName, copyHtml, anchorOffset );
		}
		else if(mDvListener!=null){
			mDvListener.OnEditCopyCut( type, role, pasteFormat, fontName, copyHtml, anchorOffset );
		}
	}

	/**
	 * A nonzero a_is_recur asks for recursion. Any exception from FilePermissionUtil is printed
	 * and swallowed, so the engine gets no failure signal back.
	 */
	private void OnPermission( String a_fname, int a_mode, int a_is_recur)
	{
		File stFile = new File( a_fname );
		try {
			FilePermissionUtil.setPermissionsRecursive( stFile, a_mode, a_is_recur != 0 ) ;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The engine receives the count returned by the annotation listener.
	 */
	private int OnPDFAnnotationCount( int page ) {
		return mEvPdfAnnotListener.OnPDFAnnotationCount( page );
	}
	/**
	 * Mode 0 delivers the previous annotation and mode 1 the current one. Mode 2 delivers the next
	 * one and then calls OnReceiveAnnot. Any other mode is ignored, and every mode is ignored when
	 * no PDF listener is set.
	 */
	private void OnSetAnnotation( int mode, int id, int segment, int annotID, int childId, float startX, float startY, float endX, float endY, String note, int startSeg, int endSeg, int color, int denote ) {
		if(mEvPdfViewerListener != null){
			if ( mode == 0 ) mEvPdfViewerListener.OnSetPrevAnnot( id, segment, annotID, childId, startX, startY, endX, endY, note, startSeg, endSeg, color, denote );
			else if ( mode == 1 ) mEvPdfViewerListener.OnSetCurrAnnot( id, segment, annotID, childId, startX, startY, endX, endY, note, startSeg, endSeg, color, denote );
			else if ( mode == 2 ) {
				mEvPdfViewerListener.OnSetNextAnnot( id, segment, annotID, childId, startX, startY, endX, endY, note, startSeg, endSeg, color, denote );
				mEvPdfViewerListener.OnReceiveAnnot();
			}
		}
	}

	/**
	 * Only modes 1 and 2 are sent on, to the previous and next receivers; mode 0 and other values
	 * do nothing. Unlike OnSetAnnotation, note comes before the coordinates here and there is no
	 * denote argument.
	 */
	private void OnUpdateAnnotation( int mode, int id, int segment, int annotID, int childId, String note, float startX, float startY, float endX, float endY, int startSeg, int endSeg, int color ) {
		if(mEvPdfViewerListener!=null) {
			if ( mode == 1 ) mEvPdfViewerListener.OnReceivePrevAnnot( id, segment, annotID, childId, note, startX, startY, endX, endY, startSeg, endSeg, color );
			else if ( mode == 2 ) mEvPdfViewerListener.OnReceiveNextAnnot( id, segment, annotID, childId, note, startX, startY, endX, endY, startSeg, endSeg, color );
		}
	}

	/**
	 * This and the PDF callbacks below pass their coordinates and page numbers unchanged to the
	 * PDF viewer listener, and do nothing without one.
	 */
	private void OnPDFSingleTap(int x, int y){
		if(mEvPdfViewerListener!=null){
			mEvPdfViewerListener.OnSingleTap(x, y);
		}
	}

	private void OnPDFPageRendered(int PageNo){
		if(mEvPdfViewerListener!=null){
			mEvPdfViewerListener.OnPDFPageRendered(PageNo);
		}
	}

	private void OnPDFSelectAnnots(int x0, int y0, int x1, int y1){
		if(mEvPdfViewerListener!=null){
			mEvPdfViewerListener.OnSelectAnnots(x0, y0, x1, y1);
		}
	}

	private void OnPDFHyperLink(String Bookmark, int px, int py, int we, int he){
		if(mEvPdfViewerListener!=null){
			mEvPdfViewerListener.OnPDFHyperLink(Bookmark, px, py, we, he);
		}
	}

	/**
	 * Logged at warn level before the viewer listener is told.
	 */
	private void OnPrintCompleted(int result) {
		LogUtil.warn(LOG_CAT, "print completed");
		if(mDvListener!=null){
			mDvListener.OnPrintCompleted(result);
		}
	}

	private void OnPrintedCount(int printed) {
		
		if(mDvListener!=null){
			mDvListener.OnPrintedCount(printed);
		}
	}

	private void OnPrintMode(String callback) {
		if(mDvListener!=null){
			mDvListener.OnPrintMode(callback);
		}
	}

	private void OnUndoOrRedo(boolean isRedo, int swap_type, int len, int del_start) {
		if(mEvListener!=null){
			mEvListener.OnUndoOrRedo( isRedo, swap_type, len, del_start );
		}
	}

	/**
	 * Progress start and progress ratio reach the viewer listener with the same nType, so a
	 * listener can pair the two calls by type.
	 */
	private void OnProgressStart(int nType) {
		
		if(mDvListener!=null){
			mDvListener.OnProgressStart(nType);
		}
	}

	private void OnProgress(int ratio, int nType) {
		
		if(mDvListener!=null){
			mDvListener.OnProgress(ratio, nType);
		}
	}

	/**
	 * The editor listener receives the view mode and type; nothing is changed on the engine side
	 * here.
	 */
	private void OnEditOrViewMode(int viewMode, int type) {
		if( mEvListener!=null){
			mEvListener.OnEditOrViewMode( viewMode, type );
		}
	}

	/**
	 * This and the other Word callbacks reach only the Word listener and are dropped without one.
	 */
	private void OnWordCellInsertMode(){
		if( mEvWordListener!=null){
			mEvWordListener.OnWordCellInsertMode();
		}
	}



	private void OnWordCellDeleteMode(){
		if( mEvWordListener!=null){
			mEvWordListener.OnWordCellDeleteMode();
		}
	}


	private void OnTerminate() {
		if(mDvListener!=null){
			mDvListener.OnTerminate();
		}
	}

	private void OnRefNote(int total){
		if( mEvWordListener!=null){
			mEvWordListener.onRefNote(total);
		}
	}
	private void OnBookMarkEditorMode() {
		if(mEvListener!=null){
			mEvListener.OnBookMarkEditorMode();
		}
	}

	private void OnInsertFreeformShapes() {
		if(mEvListener!=null){
			mEvListener.OnInsertFreeformShapes();
		}
	}

	private void OnHidAction(int dir) {
		if(mEvListener!=null){
			mEvListener.OnHidAction(dir);
		}
	}

	private void OnFlick(int type) {
		if(mEvListener!=null){
			mEvListener.OnFlick(type);
		}
	}

	/**
	 * The misspelled word and its bounds, point and orientation pass unchanged to the editor
	 * listener.
	 */
	private void OnSpellCheck(String wrongSpell, int top, int bottom, int left, int right, int x, int y, int orientation) {

		if(mEvListener!=null){

			mEvListener.OnSpellCheck(wrongSpell, top, bottom, left, right, x, y, orientation);
		}
	}

	private void OnPaperLayoutMode() {
		if(mEvWordListener!=null){
			mEvWordListener.OnPaperLayoutMode();
		}
	}

	private void OnTextToSpeachString(String nString){
		if(mDvListener!=null){
			mDvListener.OnTextToSpeachString(nString);
		}
	}

	private void OnEventMacroInitComplete(){
		LogUtil.debug("EventMacro", "OnEventMacroInitComplete()");
	}

	private void OnEventMacroRunFinish(){
	}

	private int OnEventMacroRunEvent( int lEventType, String csEvent ){
		return 1;
	}

	/**
	 * Sent to the EvInterface, not to a listener. Both timer callbacks check it for null.
	 */
	private void OnTimerStart() {
		if(mInterface!=null){
			mInterface.OnTimerStart();
		}
	}

	private void OnTimerStop() {
		if(mInterface!=null){
			mInterface.OnTimerStop();
		}
	}

	
	/**
	 * This and the following bitmap providers return null when no viewer listener is set, so the
	 * engine receives no bitmap.
	 */
	private Bitmap GetChartThumbnailBitmap(int type, int width, int height){
		return mDvListener != null ? mDvListener.GetChartThumbnailBitmap(type, width, height) : null;
	}

	private Bitmap GetPageThumbnailBitmap(int page, int width, int height){
		return mDvListener != null ? mDvListener.GetPageThumbnailBitmap(page, width, height) : null;
	}

	private Bitmap GetPrintBitmap(int page, int width){
		return mDvListener != null ? mDvListener.GetPrintBitmap(page, width) : null;
	}

	/**
	 * A request is served only when bFinal differs from the EvInterface external-bitmap flag. With
	 * the flag true, bFinal false reaches the listener and bFinal true returns null. With the flag
	 * false, it is the other way round.
	 */
	private Bitmap GetBitmap(int page, int width, boolean bFinal){
		return mDvListener != null && bFinal != mInterface.getUseExtBitmap() ? mDvListener.GetBitmap(page, width, bFinal) : null;
	}

	private Bitmap GetThumbnailBitmap(int page, int dtio, int fix_height){
		return mDvListener != null ? mDvListener.GetThumbnailBitmap(page, dtio, fix_height) : null;
	}

	/**
	 * Thumbnail draw notices go to the viewer listener with their argument unchanged.
	 */
	private void OnDrawThumbnailBitmap(int objId){
		if(mDvListener!=null){
			mDvListener.OnDrawThumbnailBitmap(objId);
		}
	}


	private void OnDrawGetChartThumbnail(int width){
		if(mDvListener!=null){
			mDvListener.OnDrawGetChartThumbnail(width);
		}
	}

	private void OnDrawGetPageThumbnail(int total) {
		if(mDvListener!=null){
			mDvListener.OnDrawGetPageThumbnail(total);
		}
	}
	/**
	 * Runs IGetConfig before telling the viewer listener about the page move, as the load
	 * callbacks do.
	 */
	private void OnPageMove(int page, int ax, int ay){
		IGetConfig(mInterface.EV().getConfigInfo());
		if(mDvListener!=null){
			mDvListener.OnPageMove(page, ax, ay);
		}
	}

	/**
	 * Runs IGetConfig, IGetScreenPos, IGetScrollInfo_Editor and IGetCaretInfo on the EvInterface
	 * structures, in that order, before any listener work. The field value goes to
	 * ISetEditorMode_Editor only when an editor listener is set. A thread_id of 65535 is logged
	 * and not sent on; any other id reaches the viewer listener together with id.
	 */
	private void OnDrawBitmap(int thread_id, int id, int field) {
		IGetConfig(mInterface.EV().getConfigInfo());
		IGetScreenPos(mInterface.EV().getScreenInfo());
		IGetScrollInfo_Editor(mInterface.EV().getScrollInfoEditor());
		IGetCaretInfo(mInterface.EV().getCaretInfoEvent());
		if(mEvListener!=null){
			mInterface.ISetEditorMode_Editor(field);
		}
		if(thread_id==65535){
			LogUtil.debug(LOG_CAT, "CallId == eEV_GUI_MAX_EVENT");
		}
		if(mDvListener!=null) {
			if( thread_id!=65535 )
			{
				mDvListener.OnDrawBitmap(thread_id, id);
			}
		}
	}

	/**
	 * Public twin of OnDrawBitmap with the same steps, so Java code can run the same
	 * refresh-and-notify path directly.
	 */
	public void IDrawExtBitmap(int thread_id, int id, int field) {
		IGetConfig(mInterface.EV().getConfigInfo());
		IGetScreenPos(mInterface.EV().getScreenInfo());
		IGetScrollInfo_Editor(mInterface.EV().getScrollInfoEditor());
		IGetCaretInfo(mInterface.EV().getCaretInfoEvent());
		if(mEvListener!=null){
			mInterface.ISetEditorMode_Editor(field);
		}
		if(thread_id==65535){
			LogUtil.debug(LOG_CAT, "CallId == eEV_GUI_MAX_EVENT");
		}
		if(mDvListener!=null) {
			if( thread_id!=65535 )
			{
				mDvListener.OnDrawBitmap(thread_id, id);
			}
		}
	}

	/**
	 * Page numbers of 0 or below are dropped.
	 */
	private void OnBFinalDrawBitmap(int page){
		if(mDvListener!=null && page>0){
			mDvListener.OnBFinalDrawBitmap(page);
		}
	}

	/**
	 * The chart index goes to the editor listener, not the PPT listener.
	 */
	private void OnPptInsertchart(int chartindex){
		if(mEvListener!=null){
			mEvListener.OnPptInsertchart(chartindex);
		}
	}

	/**
	 * The four search options pass unchanged to the viewer listener.
	 */
	private void OnSearchMode(int dir_opt, int full_opt, int cell_opt, int whole_opt) {
		if(mDvListener!=null){
			mDvListener.OnSearchMode(dir_opt, full_opt, cell_opt, whole_opt);
		}
	}
	private void OnIMEInsertMode(){
		if(mEvListener!=null){
			mEvListener.OnIMEInsertMode();
		}
	}

	private void OnInsertTableMode(){
		if(mEvListener!=null){
			mEvListener.OnInsertTableMode();
		}
	}

	private void OnCloseDoc(){
		if(mDvListener!=null){
			mDvListener.OnCloseDoc();
		}
	}

	private void OnDrawPreviewBitmap() {
	}
	
	private void OnExitPreviewMode(int bExitPreview) {
	}

	private void OnPreviewTimerStop() {
	}

	private void OnPreviewTimerStart() {
	}

	private Bitmap OnGetPreviewBitmap(int width, int height) {
		return null;
	}	
	
	/**
	 * Calls setValue on the editor's object point array once for each listener. When both editor
	 * and viewer listeners exist, the same result is set twice and each listener gets what its
	 * setValue call returned. This path reaches the array through the Ev field, while other
	 * callbacks use EV().
	 */
	private void OnObjectPoints(int[] result){
		if( mEvListener!=null) {
			mEvListener.OnObjectPoints(mInterface.Ev.getEditorObjectPointArray().setValue(result));
		}
		if( mDvListener!=null) {
			mDvListener.OnObjectPoints(mInterface.Ev.getEditorObjectPointArray().setValue(result));
		}
	}
	
	/**
	 * This and the sheet callbacks after it reach only the sheet listener and are dropped without
	 * one; their arguments pass through unchanged.
	 */
	private void OnSheetFunction(int a_lFunctionCode, int a_lIndex, int a_lID){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetFunction(a_lFunctionCode, a_lIndex, a_lID);
		}
	}

	private void OnSheetDynamicLoading(int a_lRange){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetDynamicLoading(a_lRange);
		}
	}

	private void OnSheetMemoNavigate(int a_aMemoID){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetMemoNavigate(a_aMemoID);
		}
	}

	private void OnSheetProtection(int a_bShow){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetProtection(a_bShow);
		}
	}

	private void OnSheetEdit(int a_bShow, int a_lBaseViewType){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetEdit(a_bShow,a_lBaseViewType);
		}
	}

	private void OnSheetChart(int a_lNumberOfCharts){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetChart(a_lNumberOfCharts);
		}
	}

	private void OnSheetAutoFilterStatusChanged(int a_bDrawAutoFilterBtn){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetAutoFilterStatusChanged(a_bDrawAutoFilterBtn);
		}
	}

	/**
	 * a_lMenuGroup is not passed on; the listener gets the remaining arguments in the same order.
	 */
	private void OnSheetAutoFilterMenu(int a_lMenuGroup, int a_lRes, String[] a_lMenuString, boolean[] a_abMenuItemEnable, boolean[] a_abMenuItemChecked, int a_lMenuStringCount, int[] a_alMenuData ){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetAutoFilterMenu( a_lRes, a_lMenuString, a_abMenuItemEnable, a_abMenuItemChecked, a_lMenuStringCount, a_alMenuData);
		}
	}

	private void OnSheetAutoFilterIndexCellRect(int[] a_alCellRect){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetAutoFilterIndexCellRect(a_alCellRect);
		}
	}

	private void OnSheetAutoFilterContext(int[] a_alIndex, int[] a_alColor, int[] a_abType, int[] a_lFilterCriterion2){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetAutoFilterContext(a_alIndex, a_alColor, a_abType, a_lFilterCriterion2);
		}
	}

	private void OnSheetFormulaRangeRect(int a_lCount, int[] a_alRowStart, int[] a_alRowEnd){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetFormulaRangeRect(a_lCount, a_alRowStart, a_alRowEnd);
		}
	}

	private void OnSheetAutoFilterStartStateCallBack(int a_bAutoFilterReady){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetAutoFilterStartStateCallBack(a_bAutoFilterReady);
		}
	}

	private void OnSheetEditBlock(){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetEditBlock();
		}
	}

	private void OnSheetFocus(){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetFocus();
		}
	}

	private void OnSheetSort(int a_bSetSort){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetSort(a_bSetSort);
		}
	}

	private void OnSheetInputField(int lRow, int lColumn) {
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetInputField(lRow, lColumn);
		}
	}

	private void OnSheetCircularReferenceWarning() {
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetCircularReferenceWarning();
		}
	}

	private void OnSheetPartialLoad(int nType) {
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetPartialLoad(nType);
		}
	}
	
	/**
	 * Setter half of the sheet scroll pair; the matching getter below returns null when no sheet
	 * listener is set.
	 */
	private void OnSetSheetScrollIInfo( int nXMax, int nWidth, int nX, int nYMax, int nHeight ){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSetSheetScrollIInfo(nXMax, nWidth, nX, nYMax, nHeight);
		}
	}

	/**
	 * The engine gets null here when no sheet listener is set, as with the other sheet getters in
	 * this class.
	 */
	private int[] OnGetSheetScrollIInfo(){
		return mEvSheetListener != null ? mEvSheetListener.OnGetSheetScrollIInfo() : null;		
	}

	private void OnSetDataRange( int rs, int cs, int re, int ce ){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSetDataRange(rs, cs, re, ce);
		}
	}

	private void OnSetNameBoxText( String szNameBoxText ){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSetNameBoxText(szNameBoxText);
		}
	}

	/**
	 * The engine gets the time text from the sheet listener, or null without one.
	 */
	private String OnGetSystemTime( int a_nHour, int a_nMinute, double a_nSec ) {
		return mEvSheetListener!=null ? mEvSheetListener.OnGetSystemTime(a_nHour, a_nMinute, a_nSec) : null;
	}


	private void OnTotalLoadComplete() {
		if(mDvListener!=null) {
			mDvListener.OnTotalLoadComplete();
		}
	}

	/**
	 * The formula field getters and setters form pairs: selection as an int array or start and
	 * end, and text as a string. The getters return null without a sheet listener.
	 */
	private int[] OnGetFormulaFieldSelection(){
		return mEvSheetListener != null ? mEvSheetListener.OnGetFormulaFieldSelection() : null;
	}
	
	private void OnSetFormulaFieldSelection( int start, int end ){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSetFormulaFieldSelection(start, end);
		}
	}

	private String OnGetFormulaFieldText(){
		return mEvSheetListener != null ? mEvSheetListener.OnGetFormulaFieldText() : null;			
	}

	private void OnSetFormulaFieldText( String szFormulaText ){
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSetFormulaFieldText(szFormulaText);
		}
	}

	private void OnSetFormulaSelectionEnabled( int a_bEnable ){
		if( mEvSheetListener!=null){
			mEvSheetListener.OnSetFormulaSelectionEnabled(a_bEnable);
		}
	}

	/**
	 * The engine gets the date text from the sheet listener, or null without one.
	 */
	private String OnGetSystemDate( int a_nYear, int a_nMonth, int a_nDay ) {
		return mEvSheetListener!=null ? mEvSheetListener.OnGetSystemDate(a_nYear, a_nMonth, a_nDay) : null;
	}

	/**
	 * Slide insert, delete, move and slide-show callbacks reach only the PPT listener.
	 */
	private void OnPptSlideexInsert(){
		if(mEvPptListener!=null){
			mEvPptListener.OnPptSlideexInsert();
		}
	}

	private void OnPptSlideShowDrawBitmap(){
		if(mEvPptListener!=null){
			mEvPptListener.OnPptSlideShowDrawBitmap();
		}
	}

	private void OnPptSlideShowEffectEnd() {
		if(mEvPptListener!=null) {
			mEvPptListener.OnPptSlideShowEffectEnd();			
		}
	}

	/**
	 * Overload carrying the slide number; both overloads go to the PPT listener.
	 */
	private void OnPptSlideShowEffectEnd(int lSlideNum) {
		if(mEvPptListener!=null)
		{
			mEvPptListener.OnPptSlideShowEffectEnd(lSlideNum);			
		}		
	}
	
	private void OnPptSlideMovePrev() {
		if(mEvPptListener!=null){
			mEvPptListener.OnPptSlideMovePrev();
		}
	}

	private void OnPptSlideMoveNext() {
		if(mEvPptListener!=null){
			mEvPptListener.OnPptSlideMoveNext();
		}
	}
	
	private void OnPptSlideDelete() {
		if(mEvPptListener!=null){
			mEvPptListener.OnPptSlideDelete();
		}
	}

	/**
	 * Slide bitmaps come from the viewer listener, while the slide-note and slide-show bitmaps
	 * below come from the PPT listener.
	 */
	private Bitmap OnPptGetSlidesBitmap( int a_nSlideIndex, int a_nWidth, int a_nHeight, int a_nNeedClearFlag, boolean a_bPrinter, String a_pcszHtml )	{
		return mDvListener != null ? mDvListener.OnPptGetSlidesBitmap(a_nSlideIndex, a_nWidth, a_nHeight, a_nNeedClearFlag, a_bPrinter, a_pcszHtml) : null;
	}

	private void OnPptDrawSlidesBitmap(int a_nSlideIndex) {
		if(mDvListener!=null){
			mDvListener.OnPptDrawSlidesBitmap(a_nSlideIndex);
		}
	}

	private void OnPptSlidenoteStart(){
		if(mEvPptListener!=null){
			mEvPptListener.OnPptSlidenoteStart();
		}
	}

	private void OnPptOnDrawSlidenote(int slide_index){
		if(mEvPptListener!=null){
			mEvPptListener.OnPptOnDrawSlidenote(slide_index);
		}
	}

	private Bitmap OnPptGetSlidenoteBitmap(int width, int height){
		return mEvPptListener != null ? mEvPptListener.OnPptGetSlidenoteBitmap(width, height) : null;
	}

	private Bitmap OnPptSlideShowGetBitmap( int a_nWidth, int a_nHeight )	{
		return mEvPptListener != null ? mEvPptListener.OnPptSlideShowGetBitmap(a_nWidth, a_nHeight) : null;
	}

	/**
	 * The ruler bar bitmap comes from the Word listener, or null without one.
	 */
	private Bitmap OnGetRulerbarBitmap( int a_nWidth, int a_nHeight )	{
		return mEvWordListener != null ? mEvWordListener.OnGetRulerbarBitmap(a_nWidth, a_nHeight) : null;
	}

	private String OnGetString( int a_pszID )	{
		return null;
	}
	
	/**
	 * When settings and their path are both set, the license comes from
	 * LicenseManager.readLicenseFile. Otherwise the fixed string dummy is returned.
	 */
	private String OnGetLicense() {
		ViewOptions viewOptions = AppConfig.getInstance().document.settings;
		if (viewOptions != null && viewOptions.path != null) {
			return LicenseManager.readLicenseFile();
		} else {
			return "dummy";
		}
	}

	private String OnGetCID() {
		// Uses the document settings path as the CID; a null path becomes the empty string.
		String sCID = AppConfig.getInstance().document.settings.path;
		return sCID == null ? "" : sCID;
	}

	private String OnGetDeviceInfo() {
		// Reports the device model from android.os.Build.
		return Build.MODEL;
	}
	
	private String OnGetResStringID( int a_pszID )	{
		// Falls back to the empty string, not null, when no viewer listener is set.
		return mDvListener != null ? mDvListener.OnGetResID(a_pszID) : "";
	}
	
	/**
	 * The pivot table flags and error code pass unchanged to the sheet listener.
	 */
	private void OnSheetPivotTableInDocument(boolean isThere, boolean flag, int nErrCode) {
		if(mEvSheetListener!=null){
			mEvSheetListener.OnSheetPivotTableInDocument(isThere, flag, nErrCode);
			
		}		
	}
	
	private int isDirectFile(String a_szInputName) {
		return 0;
	}

	/**
	 * 엔진이 Java에서 메모리로 제어할 것인지 물어본다.
	 * @return int 값을 return한다. (1:메모리로 처리함, 0:메모리로 처리하지 않음)
	 */
	private int isMemoryOpen() {
		if( AppConfig.getInstance().isMemoryMode() == true )
			return 1;
		return 0;
	}

    /**
     * Answers pen completion by calling native ICreatePDFPendraw at once, with no listener
     * involved.
     */
    private void OnPDFPenComplete() {
    	ICreatePDFPendraw();
    }
    
    private void OnPDFIdleStatus() {
		if ( mEvPdfViewerListener != null ) {
			mEvPdfViewerListener.OnPDFIdleStatus();
		}
    }
    
    private void OnRenewBookmarkList() {
    }

	private void OnWordMemoViewMode(String momo, int data){
		if(mEvWordListener!=null){
			mEvWordListener.OnWordMemoViewMode(momo, data);
		}
	}
	
	/**
	 * The one-cell and multi-cell selection modes reach the Word listener only.
	 */
	private void OnWordOneSelectCellMode() {
		if( mEvWordListener != null ){
			mEvWordListener.OnWordOneSelectCellMode();
		}
	}
	
	private void OnWordMultiSelectCellMode() {
		if ( mEvWordListener != null) {
			mEvWordListener.OnWordMultiSelectCellMode();
		}
	}

	////////////////////////////////////////// Native Method Start //////////////////////////////////////////

	native void IAnnotationShow(boolean isShow);
	native void IApplyBookClip(EV$BOOK_CLIP book_clip);
	native void IApplyBookMark();
	native void IBookMarkOnOff(int onOff);
	native void IBookmarkEditor(int id, String name);
	native void IBulletNumbering(int type, int subType, int value);
	native boolean ICanCellDelete();
	native int ICanExtendSortRange();
	native void ICancel();
	native void ICaretMark(int x, int y);
	native void ICaretMove(int type, int value);
	native void ICaretShow(int isShow);
	native void ICellEdit(int row, int col);
	native void ICellEqualWidthHeight(int type);
	native void ICellInsertDelete(int type, int count);
	native void ICellMergeSeparate(int type, int rows, int cols);
	native void IChaneCase( int type );
	native void IChangeCase(int type);
	native void IChangeDisplay(int display);
	native void IChangeScreen(int mode, int width, int height, int newWidth, int newHeight);
	native void IChangeViewMode(int change_mode, int height, int width, int height_, int width_, int scrmode);
	native void ICharInput();
	native void ICharInsert(int type, int data, int stype);
	native void IChartAxesInfo(int axis, char[] minValue, char[] maxValue, int[] options, char[] unit, double[] values, int[] flags, char type);
	native void IChartChangeDataRange(boolean start);
	native void IChartChangeDataRangeEnd();
	native void IChartDataLabelInfo(int show_legend, int show_value, int show_category, int show_series_name, int show_bubble_size, int percentage);
	native void IChartFontInfo(String fontName, float fontSize);
	native void IChartStyleInfo(int style, int color);
	native void IChartTitleInfo(int titleType, int option, boolean showTitle, boolean xAxis, boolean yAxis, boolean zAxis);
	native boolean ICheckVideoObjInGroupShape();
	native void IClearFrameSet();
	native void IClose();
	native void ICloseMFile(int cfHandle);
	native void ICreatePDFAnnotation(int type);
	native void ICreatePDFPendraw();
	native void ICreatePDFStickyNote(int x, int y);
	native void ICreateTable(int rows, int cols, int width, int height);
	native void IDeleteBookClip(EV$BOOK_CLIP book_clip);
	native void IDeleteInterfaceHandle(int handle);
	native void IDeletePenDataForFreeDraw();
	native void IDeletePenDataForSlideShow();
	native boolean IDocumentModified();
	native void IEditDocument(int docType, int flags, String path);
	native void IEditPageRedrawBitmap();
	native void IExitPreview();
	native void IExportPDF(String outputpath, int pageCount, int[] pages);
	native void IFinalize();
	native void IFindWordNext(int nFind_Prev);
	native void IFindWordNextByPos(int x, int y);
	native void IFindWordStart(int width, int height);
	native void IFindWordStop();
	native void IFlick(int xo, int xn);
	native void IGetAllChartInfo(EV$GUI_SHEET_ALL_CHART_EVENT chartData);
	native void IGetAnimationInfo(int index, EV$SLIDE_ANIMATION_INFO animation);
	native int IGetApplyCellCount();
	native boolean IGetAutoResizeFlag();
	native int IGetBWPCellStatusInfo();
	native int IGetBWPChartStyle();
	native void IGetBWPGrapAttrInfo(EV$BWP_GRAP_ATTR_INFO grapAttrInfo);
	native void IGetBWPOpInfo(EV$BWP_OP_INFO opInfo);
	native int IGetBWPProtectStatusInfo();
	native void IGetBWPSplitCellMaxNum(EV$BWP_SPLITCELL_MAXNUM maxNum);
	native int IGetBookClipCount(EV$BOOK_CLIP book_clip);
	native void IGetBookClipName(int id, EV$BOOK_CLIP book_clip);
	native int IGetBookmarkCount_Editor();
	native String[] IGetBookmarkInfo();
	native String IGetBookmarkInfo_Editor(int nIndex);
	native void IGetBookmarkLabel(int id, EV$BOOKMARK_LABEL label);
	native void IGetBorderProperty(EV$GUI_BORDER_EVENT borderEvent);
	native void IGetBulletType(EV$BULLET_TYPE structOut);
	native boolean IGetBwpChart(EV$BWP_CHART cStructChartInfo);
	native String IGetCaretAfterString(int length);
	native String IGetCaretBeforeString(int length);
	native void IGetCaretInfo(EV$CARET_INFO caretData);
	native void IGetCaretPos(EV$CARET_POS caret);
	native void IGetCellInfo(EV$SHEET_CELL_INFO cellInfo);
	native int IGetCellMarkRectInfo(short[] params,int allocated);
	native void IGetCellProperty(EV$CELL_PROPERTY cellProperty);
	native int IGetCellType();
	native void IGetChartAxesInfo(EV$GUI_SHEET_CHART_AXESINFO_EVENT chartData);
	native void IGetChartDataLabelInfo(EV$GUI_SHEET_CHART_DATALABELINFO_EVENT chartData);
	native int IGetChartEffect();
	native void IGetChartFontData(EV$CHART_FONTDATA fontData);
	native void IGetChartInfo(EV$GUI_SHEET_CHART_EVENT chartData);
	native void IGetChartStyleInfo(EV$GUI_SHEET_CHART_STYLEINFO_EVENT chartData);
	native void IGetChartThumbnail(int newWidth,int newHeight, int newRatio1);
	native void IGetChartTitleInfo(EV$GUI_SHEET_CHART_TITLEINFO_EVENT chartData);
	native int IGetColumn();
	native String IGetCommentText();
	native int IGetCompatibilityModeVersion();
	/**
	 * The load, new-document, page-move and draw callbacks pass the EvInterface config structure
	 * to this call.
	 */
	native void IGetConfig(EV$CONFIG_INFO config);
	native int IGetCurrentSheetIndex();
	native boolean IGetCurrentTableMaxRowColInfo_Editor(int[] maxRowCol);
	native int IGetDocType();
	native void IGetDrawCellLineProperty(EV$DRAW_CELLLINE cellLine);
	native void IGetDualViewPosForSlideShow(int TouchScreenX, int TouchScreenY,EV$DUALVIEW_POS DualViewPos);
	native long IGetEditStauts();
	native int IGetEditorMode();
	native String IGetEncryptedData();
	native void IGetFontAttInfo(EV$FONT_INFO fontInfo);
	native int IGetFontStyle();
	native void IGetFormatInfo(EV$SHEET_FORMAT_INFO formatInfo);
	native void IGetFrameDetectionArea(EV$FRAME_DETECTION_AREA frameDetectionArea);
	native void IGetGradientDrawColorInfo(EV$DRAW_GRADIENTCOLOR_INFO colorInfo);
	native void IGetGuides(EV$GUIDES_INFO guides);
	native void IGetHeaderFooterOption(EV$HeaderFooterOption op);
	native boolean IGetHyperLinkInfo(EV$HYPERLINK_INFO hyperLinkInfo);
	native boolean IGetHyperLinkInfoEx(int x, int y, EV$HYPERLINK_INFO hyperLinkInfo);
	native void IGetImgToPDF(String[] imagePath, String outputPath);
	native int IGetInfraPenDrawMode();
	native int IGetInterfaceHandleValue();
	native void IGetInvalidRect(EV$INVALID_DRAW_INFO invalidDrawInfo);
	native boolean IGetIsSlideHide(int slideIndex);
	native boolean IGetIsValidateScreenSlides();
	native int IGetLengthMFile(int mfHandle);
	native int IGetLineSpaceUnitChange(int nInType);
	native byte[] IGetMFileData(String path);
	native String IGetMarkString();
	native void IGetMasterSlideImage(int width, int height);
	native void IGetMultiSelectPointInfo( int num, int[] pDraw );
	native void IGetNextCommentText();
	native int IGetObjectCount();
	native int IGetObjectType(int x, int y);
	native void IGetPDFAnnotationCount();
	native void IGetPDFAnnotationListItem(int index, EV$PDF_ANNOT_ITEM annotItem);
	native String IGetPDFAuthor();
	/**
	 * The count and list calls take the same bookmark pointer; the list call takes an out_items
	 * array sized by the caller.
	 */
	native int IGetPDFBookmarkCount(long bookmarkPtr);
	native void IGetPDFBookmarkList(long bookmarkPtr, int size, EV$PDF_BOOKMARK_LIST_ITEM[] out_items);
	native boolean IGetPDFProtectStatusInfo();
	native String IGetPDFTitle();
	native boolean IGetPPTChartBorder(int borderType);
	native void IGetPageDisplayInfo(EV$PAGE_DISPLAY_INFO[] pPageDisplayInfo);
	native void IGetPageThumbnail(int a_nOffset, int a_nNewWidth,int a_nNewHeight, int a_nMode, String a_sFpnt, int check);
	native void IGetPageToBitmap(int id, int begin, int end);
	native void IGetPaperInfo(EV$PAPER_INFO paperInfo);
	native boolean IGetParaAttInfo(EV$SET_PARAATT_INFO paraAttInfo);
	native void IGetPrevCommentText();
	native void IGetProperties(EV$PROPERTIES data);
	native void IGetRulerbarImage(int width, int height);
	native void IGetRulerbarPgInfo(EV$RULERBAR_PAGE_INFO pageInfo);
	/**
	 * Together with IGetScrollInfo_Editor and IGetCaretInfo, these are the getters the draw paths
	 * run before notifying listeners.
	 */
	native void IGetScreenPos(EV$SCREEN_INFO screenInfo);
	native void IGetScrollInfo_Editor(EV$SCROLLINFO_EDITOR scrollInfo);
	native byte[] IGetSecretKey(int mfHandle);
	native void IGetSectionInfo(EV$SECTION_INFO sectionInfo);
	native String IGetSeparateMarkString_Editor();
	native void IGetShape3DFormatInfo(EV$SHAPE_3D_FORMAT shape3DFormat);
	native void IGetShape3DRotationInfo(EV$SHAPE_3D_ROTATION shape3DRotation);
	native void IGetShapeArtisticEffectInfo(EV$SHAPE_ARTISTIC_EFFECT shapeArtisticEffect);
	native void IGetShapeCroppingInfo(EV$SHAPE_CROPPING shapeCropping);
	native void IGetShapeEffect(EV$SHAPE_EFFECT shapeEffect);
	native void IGetShapeFillInfo(EV$SHAPE_FILL shapeFill);
	native void IGetShapeGlowInfo(EV$SHAPE_GLOW shapeGlow);
	native void IGetShapeLineColorInfo(EV$SHAPE_LINE_COLOR shapeLineColor);
	native void IGetShapeLineStyleInfo(EV$SHAPE_LINE_STYLE shapeLineStyle);
	native void IGetShapeLocationInfo(EV$SHAPE_LOCATION shapeLocation);
	native void IGetShapePictureColorInfo(EV$SHAPE_PICTURE_COLOR shapePictureColor);
	native void IGetShapePictureCorrectionInfo(EV$SHAPE_PICTURE_CORRECTION shapePictureCorrection);
	native void IGetShapeQuickStyleInfo(EV$SHAPE_QUICK_STYLE shapeQuickStyle);
	native void IGetShapeReflectionInfo(EV$SHAPE_REFLECTION shapeReflection);
	native void IGetShapeShadowInfo(EV$SHAPE_SHADOW shapeShadow);
	native void IGetShapeSizeInfo(EV$SHAPE_SIZE shapeSize);
	native void IGetShapeSoftEdgeInfo(EV$SHAPE_SOFTEDGE shapeSoftEdge);
	native int IGetShapeStyleNum();
	native void IGetShapeTextBoxInfo(EV$SHAPE_TEXTBOX shapeTextBox);
	native int IGetSheetCount();
	native void IGetSheetHyperLinkInfo(EV$SHEET_HYPERLINK_INFO shHLinkInfo);
	native void IGetSheetInfo(EV$SHEET_INFO sheetInfo, int maxSize);	
	native String[] IGetSheetNameList();
	native int IGetSheetPrintTotalPage(int printArea, int fitType, int paperSize, int orientation, int scale, int fitWidth, int fitHeight);
	native int IGetSheetTextboxRectInfo(int[] rect);
	native int IGetSlideAnimationList_Count();
	native void IGetSlideAreaForSlideShow(Rect rect);
	native int IGetSlideBackgroundColor(int nPageNum);
	native int IGetSlideLayout(int slideIndex);
	native String IGetSlideNoteString(int slideIndex);
	native String IGetSlideNoteStringEx(int slideIndex);
	native void IGetSlideShowEffect(int slideIndex, EV$SLIDE_TRANSITION_INFO transitionInfo);
	native int IGetSlideShowPlay(int nPageNum, int nObjectID);
	native boolean IGetSlideShowSetting();	
	native String IGetSlideShowVideoInfo(int x, int y, Rect rect);
	native int IGetSortRange(EV$RANGE sortRange, int nType);
	native void IGetSummaryData(EV$SUMMARY_DATA summaryData);
	native int IGetSystemFontCount();
	native String[] IGetSystemFontNames();
	native int IGetTableDrawMode();
	native void IGetTableGuides(EV$TABLE_GUIDES guide);
	native void IGetTableStyleInfo(EV$TABLE_STYLE_INFO tableStyleInfo);
	native int IGetTextMarkRectInfo(short[] pTextMarkArrayList, int textMarkCount);
	native void IGetTextToSpeachString(int mode);
	native int IGetTextWrapType();
	native int IGetTopRedoDataInfo();
	native int IGetTopUndoDataInfo();
	native void IGetTouchInfo(EV$TOUCH_INFO touchInfo);
	native void IGetTouchInfoEX(EV$TOUCH_INFO touchInfo);
	native String IGetTouchString(int x, int y);
	native int IGetUseFontCount();
	native String[] IGetUseFontNames();
	native String IGetVideoPath();
	native void IGetVideoRect(Rect rect);
	native int IGetViewOption();
	native String IGetWrongSpell(int x, int y);
	native void IGotoAnnotation(int pageNum, int annotIndex, int type, int id, float startX, float startY, float endX, float endY, boolean focus);
	native void IGotoPDFBookmark(long nBookMarkPtr);
	native void IHIDAction(int direction, int velocity, int tap_count, int type, int x, int y);
	native boolean IHasDocComments();
	native boolean IHasPDFAnnots();
	native boolean IHasPDFText();
	native void IHyperLink(int x, int y, int type);
	native void IHyperLinkEnd();
	native void IHyperlinkEditor(String addr, String display_str);
	native void IImageInsert( String pLoadPath, Bitmap bitmap, int width, int height, boolean replace );
	native void IIndentation(int type);
	native void IInfraPenAllErase();
	native int IInitInterfaceHandle();
	native void IInitialize(int nMainWidth1, int nMainHeight1, int nMainWidth2, int nMainHeight2, int nEditorUseExt_1, int nEditorUseExt_2, int nPrintUseExt, int nPrintPageNum);
	native void IInputChar(int ch);
	native void IInsertShape(int nType);
	native void IInsertShapeStyle(int nType, int nStyle);
	native void IInsertString(String text, int start, int length, int type);
	native void IInsertTextBox(boolean vertical);
	native boolean IIsComplexColumn();
	native int IIsContinuePageView_Editor();
	native int IIsInsertBookmark_Editor();
	native int IIsItalicAttr();
	native int IIsLastSlideShow();
	native int IIsLastSlideShow(boolean last);
	native boolean IIsNextEffect();
	native boolean IIsNoneEffect(int id,int nIndex);
	native boolean IIsPDFSaveAble();
	native int IIsPenDataForFreeDraw();
	native int IIsPenDataForSlideShow(int slideIndex);
	native int IIsShowMemoSetting();
	native boolean IIsSlideShow();
	native boolean IIsSlideShowing();
	native int IIsStartOfSentence_Editor();
	native boolean IIsSupportFocusTextToSpeach();
	native boolean IIsWaitingFlag();
	native boolean IIsWaitingStatus();
	native boolean ILoadMFile(String pData);
	/**
	 * The macro calls are public, while most native methods here are package-private.
	 */
	public native void IMacroBindFiles(String macroPath, String docPath);
	public native int IMacroGetRecordingFlag();
	public native void IMacroInit();
	public native void IMacroRecording_Start(String macroPath, String docPath);
	public native void IMacroRecording_Stop();
	public native void IMacroRelease();
	public native void IMacroRun_FileClose();
	public native void IMacroRun_FileOpen(String macroPath);
	public native void IMacroRun_SetPause(int pause);
	public native void IMacroSetEnvInfo(int envInfo);
	native boolean IMemoCommand(int command, EV$MEMO_CMD_DATA aMCData);
	native void IModifyPDFAnnotation(int annotIndex, String text, int color);
	native void IMovePage(int type, int pageNum);
	native void INewDocument(String output_name,int sys_lang,int margin_top,int margin_bottom,int margin_left,int margin_right,int height,String fontpath,String template_path);
	native void INoMarginView();
	native void IOpen(String input_name, int width, int height, int openType, int locale, int docExtType, int textEncoding, int viewMode, int pageNum, int a_nImgPageSplit, int useExtBitmap, int option, int flags, String pwd, String dump_template_path);
	native void IOpenEx(String input_name, String password);
	/**
	 * Returns an int handle, which the read, write, seek, tell, length, truncate and transfer
	 * calls take as mfHandle or cfHandle.
	 */
	native int IOpenMFile(String path, String mode);
	native boolean IPDFGetExtBitmap(EV$TOUCH_INFO touchInfo);
	native void IPDFMapRectToView( int nLeft, int nTop, int nRight, int nBottom, int nDistance, int nScale, int[] r_pRect );
	native void IPDFMapRectToViewEX(int nPage, int[] r_pRect);
	native void IPDFSaveAnnot();
	native boolean IPDFUpdated();
	native boolean IPageModified(int nPageNum);
	native void IParagraphAlign(int type);
	native void IPivotScreen(int reset, int depth, int screen_mode);
	native void IPopupOffset(int type, int offsetX, int offsetY, int width, int height);
	native void IReDraw();
	native int IReadMFile(int mfHandle, byte[] buffer);
	native void IRedoUndo(int redo_undo);
	native void IReleaseMFileManager();
	native void IRemoveAllBookMark();
	native void IRemoveAllPDFAnnotation();
	native void IRemoveBookMark(String name);
	native void IRemoveMFile(String path);
	native void IRemovePDFAnnotation(int annotIndex);
	native void IReplaceWrongSpell(String szWrongSpell, String szCorrectSpelling);
	native void IRotateFrame(int angle);
	native void IRotatePage(int pageNum, int angle);
	native void ISaveBookMark();
	native void ISaveDocument(String pData, int type);
	native void ISaveMFile(String pData, boolean bTempSave);
	native void ISaveThumbnailAt(int a_nOffset, int a_nNewWidth, int a_nNewHeight, int a_nMode, int quality, String a_sFpnt, int check);
	native void IScroll(int curPageNo, int isStart, int ax, int ay, int isContinuous);
	native void IScrollAndFitToWidth(int width, int height, int x, int y); 
	native void ISearchStart(String keyword, int matchCase, int wholeWord, int direction, int fromStart);
	native void ISearchStop();
	native int ISeekMFile(int cfHandle, int nVal, int nPos);
	native void ISelectAll();
	native void ISellectAll();
	native void ISetAnimationDelete(int nDeleteIndex);
	native void ISetAnimationMove(int nStartEffectIndex, int nEndEffectIndex);
	native void ISetAppInfo(Context context);
	native void ISetAutofilterButtonConfiguration(String color, String pressedImagePath);
	native int ISetBookClip(EV$BOOK_CLIP bookmark_clip);
	native void ISetBookmarkLabel(EV$BOOKMARK_LABEL label, int id);
	native void ISetBorder(int type, int style, int width, int color, int left, int top, int right, int bottom, int insideH, int insideV, int diagonal, boolean apply);
	native void ISetBwpChart(int chartType, int style, String[] seriesNames, String[] categoryNames, String[] values, int rowCount,
			int colCount, int legend, String title, String xAxisTitle, String yAxisTitle, int x, int y,
			int width, int height);
	native void ISetCellProperty (int attribute,int color,int align_x , int align_y,int is_prohibit_join, boolean justify_align);
	native void ISetChartStyle(int chartStyle);
	native void ISetClearAllPen();
	native void ISetColors(int type, int clr, int bk_clr);
	native void ISetColumn(int lColumnPos, int lWidth);
	native void ISetCompBackColor( int nOption, int nType, int x, int y, long color1, long color2, int width, int height, int mode );
	native void ISetCroppingMode(int mode, int type);
	native void ISetDrawCellLineProperty(int lineType, int lineStyle, int lineColor, int lineWidth, boolean apply);
	native void ISetFillColor(int color);
	native void ISetFindModeChange(int nMode);
	native void ISetFontAttribute( String fontName, int fontSize, int bold, int italic, int underline, int strikeout, int fontColor, int bgColor,
				int superSub, int underlineColor, boolean reset );
	native void ISetFontStyle(int nFontStyle);
	native void ISetForceDocumentModified(boolean bFlag);
	native void ISetFormCopyPaste(int mode);
	native void ISetFrameDetectionArea(EV$FRAME_DETECTION_AREA frameDetectionArea);
	native void ISetFrameGroup(int group);
	native void ISetGuides(int type, boolean show);
	native void ISetHaderFooterAction(int is_all_pages, int header_footer_action, int data);
	native void ISetHaderFooterNavigation(int navigation);
	native void ISetHeaderFooterOption(int headerMargin, int footerMargin, boolean differentFirst, boolean differentOddEven);
	native void ISetHeapSize(int dstHeapSize);
	native void ISetImageEffect( int nOption, int nMode, int nTransparent, int nBrightnessDegree, int nSaturationDegree, int nContrastDegree, boolean rotate );
	native void ISetInfraPenDrawMode(int mode);
	native void ISetInfraPenShow(int isShow);
	native boolean ISetInterfaceHandle(int nInterfaceHandle);
	native void ISetLineShape(int firstIndent, int leftIndent, int rightIndent, int lineSpace);
	native void ISetLineSpace(int type);
	native void ISetLocale(int language_id);
	native void ISetMarkingByPen(int top, int right,int bottom, int nColumnIndex);
	native void ISetMemoView(int x, int y, int depth );
	native void ISetModeStatus(int mode_status);
	native void ISetMultiObjectAlign(int call_type);
	native void ISetMultiSelect(int call_type);
	native void ISetObjDelete();
	native void ISetObjPos(int dwUserValue);
	native void ISetObjResize( int width, int height );
	native void ISetObjTextEdit();
	native void ISetObjectAttribute(int fillColor, int lineColor, int lineWidth, int lineStyle, int transparency, int arrowStart, int arrowEnd, int gradient, int shadow, int mask, boolean apply);
	native void ISetPDFAnnotationMoveable(boolean moveable);
	native boolean ISetPDFBgColor(int color);
	native void ISetPPTChartBorder(int borderType, boolean bDisplay);
	native void ISetPPTChartEffect(int effectType);
	native void ISetPPTChartRowColChange();
	native void ISetPPTChartShowHideData(boolean bShowHideData);
	native void ISetPPTSlideGLSync();
	native void ISetPageMap(int px, int py, int zoom, int fzoom, int scrmode, int height);
	native void ISetPageMode(int mode);
	native void ISetPaperInfo(int paper_cx, int paper_size_cy, int landscape, int gutter_pos, int is_link_master,
               int margin_top, int margin_left, int margin_right, int margin_bottom, int gutter);
	native void ISetParaAttribute( int setType, int align, int upspace, int downspace, int extraspace, int lineSpaceMeasure, int lineSpacing, int prespace,
				int edge, int lineshape );
	native void ISetParaAttributeMask(int mask, int align, int leftIndent, int rightIndent, int firstIndent, int spaceBefore, int spaceAfter, int lineSpaceType, int lineSpace, int direction, int wordWrap,
			int indent_head, int indent_follow, boolean apply);
	native void ISetPenColor(int color);
	native void ISetPenMode(int mode, boolean draw);
	native void ISetPenPosition(int[] iX1, int[] iY1, int[] iX2, int[] iY2, int nLength);
	native void ISetPenSize(int size);
	native void ISetPenTransparency(int nTransparency);
	native void ISetPreview(int x, int y, int zoom, String path, int mode);
	native void ISetPreviewTimerCB();
	native void ISetPrint(int x, int y, int zoom, String outputName, int orientation);
	native void ISetPrintEx(int x, int y, int zoom, String outputName, int orientation, String csPrintName, String csPrintAuthor, int start_page, int end_page, int skip_pages, int single_print_mode);
	native void ISetPrintMode();
	native void ISetProperties(EV$PROPERTIES properties);
	native void ISetRefNote(int id,int coord);
	native void ISetReplace(String Str_Search, int list_mode,int firstvisible, int is_same_case,  String Str_Replace, int is_all_replace);
	native int ISetResetUndoData();
	native void ISetScreenMode(int mode);
	native void ISetShadowStyle(int shadowStyle);
	native void ISetShapeEffect(int effectType, int color, int transparency, int size, int blur, int angle, int distance, int style, int direction, int depth, boolean apply);
	native void ISetShapeProperty( int cShapeStyle, EV$SHAPE_QUICK_STYLE shapeQuickStyle, EV$SHAPE_FILL shapeFill, EV$SHAPE_LINE_COLOR shapeLineColor,
			EV$SHAPE_LINE_STYLE shapeLineStyle, EV$SHAPE_SHADOW shapeShadow, EV$SHAPE_REFLECTION shapeReflection, EV$SHAPE_GLOW shapeGlow,
			EV$SHAPE_SOFTEDGE shapeSoftEdge, EV$SHAPE_3D_FORMAT shape3DFormat, EV$SHAPE_3D_ROTATION shape3DRotation, EV$SHAPE_PICTURE_CORRECTION shapePictureCorrection,
			EV$SHAPE_PICTURE_COLOR shapePictureColor, EV$SHAPE_ARTISTIC_EFFECT shapeArtisticEffect, EV$SHAPE_CROPPING shapeCropping,
			EV$SHAPE_SIZE shapeSize, EV$SHAPE_LOCATION shapeLocation, EV$SHAPE_TEXTBOX shapeTextBox);
	native void ISetShapeStyle(int nStyle);
	native void ISetShapeStyleNum(int nShapeStyleNum);
	native void ISetSheetHyperLinkInfo(EV$SHEET_HYPERLINK_INFO shHLinkInfo);
	native void ISetSheetScreenFirstSelection();
	native void ISetSlideAnimation(int nPageIndex,int nSliePageIndex,int direction,int nAnimation,int nSound_type,int nEvent,int wIndex, int time);
	native void ISetSlideAnimationAdd(int nEffectID, int nRepeatCount, int nMainEffectNum, int nSubEffectNum,
			int nDirection, int nClickMode, int nTime1, int nTime2);
	native void ISetSlideBackgroundColor(int nPageNum, int nColor);
	native void ISetSlideHide(int slideIndex, boolean hide);
	native void ISetSlideShowEffect(int nEffect, int nSpeed, int nAutoSlide, int nAutoTime, int bTransition, int nLoop, int nParam);
	native boolean ISetSlideShowSetting(boolean boolSetting);
	native void ISetSortRange(EV$RANGE sortRange);
	native void ISetSummaryData(int nStr, String strText, String strGubun, String strHeader);
	native void ISetTableDrawMode(int lDrawMode);
	native void ISetTableProperty(int type, int row_cnt, int col_cnt, int width, int height, int spacing, boolean spacing_changed);
	native void ISetTableStyleInfo(int styleId, int styleOption, int color);
	native void ISetTemplateShape(int x, int y);
	native void ISetTextWrapType(int dwTextWrapType);
	native void ISetViewMode(int mode);
	native void ISetWebMode();
	native void ISetZoom(int zoomType, int zoom, int width, int height, int x, int y, int fitType, int minZoom, int maxZoom, int screenMode, int flag);
	native void IShapeInsertEx(int type, int x, int y, int width, int height, int style, int option);
	native void ISheetAutoFilterMenuListUpdate(int index);
	native void ISheetBorder(EV$SHEET_FORMAT_INFO sheetFormatInfo);
	native void ISheetClear(int clear);
	native void ISheetDeleteCommentText();
	native void ISheetDrawFormulaRange(boolean bDraw, boolean bUpdate);
	native void ISheetEdit(int type, String cell_string_data, int start, int end, int next_edit_cell, int selection);
	native void ISheetEditCF(EV$RANGE range, int type, int operator, int format, char[] condition);
	native void ISheetFilter();
	native void ISheetFilterCommand(int command, int index, String value);
	native boolean ISheetFilterIsRunning();
	native void ISheetFindReplace(String findText, String replaceText, int option);
	native void ISheetFixFrame();
	native void ISheetFocus();
	native void ISheetFormat(int formatType, int decimalPlaces, int separator, int negative, int currency, int dateFormat, int timeFormat, int fraction, int category, boolean apply);
	native void ISheetFunction(int action);
	native void ISheetGetCFInfo(EV$SHEET_CF_INFO cfInfo);
	native boolean ISheetGetSortKeyInfo(short[] pInfo_ary);
	native String ISheetGetTextBoxText();
	native void ISheetInputField(int type);
	native void ISheetInsertAllChart(int chartType, int chartStyle, EV$RANGE range, int serialType, String title, String xAxisTitle, String yAxisTitle, int legend,
			int barType, boolean externalData, boolean isPivot);
	native void ISheetInsertCell(int type, int direction);
	native void ISheetInsertChart(int chartType, EV$RANGE range, int serialType, String title, String xAxisTitle, String yAxisTitle, int legend, int barType,
			boolean showXTitle, boolean showYTitle, boolean showTitle, int style, boolean externalData, boolean is3D);
	native void ISheetInsertColumns(int type, int index, int count);
	native void ISheetInsertCommentText(String szString);
	native void ISheetInsertRows(int type, int index, int count);
	native boolean ISheetIsClipboardData();
	native boolean ISheetIsObjClicked();
	native boolean ISheetIsSameObjSelected();
	native boolean ISheetIsTextBox();
	native boolean ISheetIsWholeCols();
	native boolean ISheetIsWholeRows();
	native void ISheetMerge();
	native void ISheetPageBreak();
	native void ISheetProtection();
	native void ISheetRecalculate();
	native void ISheetSetAlignment(int direct_h, int direct_v);
	native void ISheetSetAutoFormula(int formulaType);
	native void ISheetSetColor(int color);
	native void ISheetSetFormulaRangeColor(int colorData[]);
	native void ISheetSetRowColSize(int type, int index, int size);
	native void ISheetSetTextboxEditMode(int mode);
	native void ISheetSetTextboxText(String str,int is_conti);
	native void ISheetShowHideRowCol(int type, int show, int index);
	native void ISheetSort(int column, int order, int hasHeader, int option);
	native void ISheetWrap();
	native void IShowHideImage(int show);
	native void ISlideManage(int type, int index, int count);
	native void ISlideNote(int type, int width, int height);
	native void ISlideNoteInput(int slideIndex, String note, int length);
	native void ISlideNoteInputEx(int slideIndex, String note);
	native void ISlideObjInsert(int type, int width, int height);
	native void ISlideObjStart(int type, int x, int y);
	native void ISlideObjStartEx(int type, int x, float ratio, int y, boolean keepRatio);
	native void ISlideShow(int curX, int curY, int prevX, int prevY, int direct, boolean ratio, boolean lprint);
	native void ISlideShowBegin();
	native void ISlideShowContinue();
	native void ISlideShowPlay(int stype,int direct, int param3,boolean loop_bgm);
	native void ISpellCheckScreen(boolean bSheetCell);
	native int ISpellCheckWrong(String szString, int nLen, int nStartIndex, int nDicType, int nCheckType, int left, int top, int orientation);
	native void IStopFlicking();
	native void IStopSlideEffect();
	native int ITellMFile(int mfHandle);
	native void IThreadSuspend(int status);
	native void IThumbnail(int pageNum, int width, int height, int mode, int count);
	native void ITimer();
	native void ITransferFromMFile(int mfHandle, int offset, int length, int target);
	native void ITransferToMFile(int mfHandle, int offset, int length, int source);
	native void ITruncateMFile(int mfHandle, int length);
	native void IVideoInsert(String videoPath, Bitmap thumbnail, int width, int height, boolean replace, String mimeType, boolean video_play);
	native int IWriteMFile(int mfHandle, byte[] buffer, int size);
	native void IZoomInOut(int zoom, int id);	
	native boolean IsLassoViewMode_Editor();
	native int IsPenDrawFrameShow();
	native int IsWebMode();

	////////////////////////////////////////// Native Method End //////////////////////////////////////////

    /* 
     * Trace
     */
    private final boolean 		FILE_TRACE		= false;
    private final String 		trace_file_path = "/mnt/sdcard/POE_Trace.dat";
    private FileOutputStream 	trace_file 	= null;
}
