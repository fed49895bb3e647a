/*
 * Acts as a process-wide singleton that forwards viewer requests to mEvInterface and to the
 * EvBaseView it draws into. initializeViewer stores the DocumentHolder in AppConfig, calls
 * setInterface, registers listeners and gives the view a page-mode mapper; openPendingFile and
 * most other methods dereference that view, so initializeViewer must run first. Opening a file
 * records it as pending, then either starts a license check whose result reaches OpenResultHandler
 * or calls openPendingFile directly. docType is set on open and reset to 255 on close, and it
 * decides which engine calls the other methods make. finializeViewer tears everything down and
 * clears the singleton so that getInstance builds a new one.
 */
package com.privenex.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import com.privenex.evui.util.LogUtil;
import com.privenex.evui.util.LocaleUtil;
import com.privenex.flavor.FlavorUtil;
import com.privenex.office.evengine.E$EV_DOCEXTENSION_TYPE;
import com.privenex.office.evengine.EV$CONFIG_INFO;
import com.privenex.office.evengine.EV$HYPERLINK_INFO;
import com.privenex.office.evengine.EV$SCREEN_INFO;
import com.privenex.office.evengine.EV$SCROLLINFO_EDITOR;
import com.privenex.office.evengine.EvBaseView;
import com.privenex.office.evengine.EvInterface;
import com.privenex.office.evengine.EvListener$PdfViewerListener;
import com.privenex.office.evengine.EvListener$ViewerListener;
import com.privenex.office.evengine.ManagerParent;
import com.privenex.office.license.LicenseManager;
import com.privenex.office.gesture.IndexMapper;
import com.privenex.viewer.api.options.DocumentHolder;
import com.privenex.viewer.api.options.ViewOptions;

/**
 * <p>
 * 문서 출력의 진입점 클래스<br>
 * getInstance()를 통해 뷰어 인스턴스에 접근한다.<br>
 * 
 */
public final class DocumentViewer extends ManagerParent implements E$EV_DOCEXTENSION_TYPE
{
	/**
	 * Shared instance, created lazily by getInstance and set back to null by finializeViewer.
	 */
	private static DocumentViewer instance;	
    
	/**
	 * 뷰어 Context
	 */
	Context context;
	/**
	 * 문서 출력 뷰
	 */
	EvBaseView viewerView = null;
	/**
	 * 뷰어 Callback
	 */
	ViewerCallback listener = new ViewerCallback();
	/**
	 * [Page Mode] 엔진에 전달하는 페이지 모드 값(1/2)
	 */
	int pageMode = 1;
	/**
	 * 엔진 초기화 완료 체크
	 */
	boolean initialized = false;
	
	private String logTag = "Viewer Init";	
	private String version = "2.1.3.1";
	
	/**
	 * Type code from getDocFileExtentionType. The open methods reject 255, POV_closeFile restores
	 * it, and the other methods branch on its value.
	 */
	int docType = 255;
	/**
	 * Open request held until openPendingFile runs, either directly or after the license check.
	 */
	private String pendingFilePath;
	@SuppressWarnings("unused")
  private String pendingDocName;
	private byte[] pendingData;
	private String pendingPassword;
	
	
	/**
	 * 생성자
	 * @param context	엔진인터페이스 ctx
	 */
	private DocumentViewer(Context context)
	{
		this.context = context;
		AppConfig.getInstance().packageName = context.getPackageName();
	}
	/**
	 * 문서출력 진입점
	 * @param ctx 엔진인터페이스 ctx
	 * @return 뷰어 인스턴스
	 */
	public static DocumentViewer getInstance(Context ctx)
	{
		// Only the first call's Context is kept; later calls return the existing instance and
		// ignore ctx until finializeViewer clears it.
		if(instance == null)
		{
			instance = new DocumentViewer(ctx);
			instance.context = ctx;
		}
		return instance;
	}
	
	/**
	 * Opens the stored path, then clears all four pending fields, even when no path was stored.
	 */
	final void openPendingFile()
	{
		initialized = false;
		// Hands the pending password to the view before the open starts.
		viewerView.mFilePassword = pendingPassword;
		
		if(FlavorUtil.isAsdeqLabsBuild())
			EvInterface.getInterface().ISetAppInfo(context);
        
		if(pendingFilePath != null)
		{
			// If the drawing surface exists, the listeners are re-registered (with the PDF
			// listener only when showGrid is set) and the file opens now; otherwise the path is
			// only passed to setStartOpenData.
			if(viewerView.isSurfaceCreated())
			{
				mEvInterface.ISetListener(viewerListener, null, null, null, null,
						AppConfig.getInstance().document.settings.showGrid ? pdfViewerListener : null);
				viewerView.openFile(pendingFilePath);
			}
			else
				viewerView.setStartOpenData(pendingFilePath);
		}
		
		pendingFilePath = null;
		pendingDocName = null;
		pendingData = null;
		pendingPassword = null;
	}

	final boolean isSpreadsheet()
	{
		// True for docType 5, 20 or 38; POV_searchText uses it to choose the sheet find call.
		return (docType == 5 || docType == 20 || docType == 38);
	}
	
	@Override
	public final void POV_closeFile()
	{
		// After the close, docType goes back to 255, so the type-dependent methods take their
		// fallback branches or refuse.
		mEvInterface.IClose();
        viewerView.clearBitmap();
		docType = 255;
	}

	@Override
	public final ViewerConfig POV_getConfig()
	{
		// Copies the engine config into a new ViewerConfig; later engine changes don't update the
		// returned object.
		return new ViewerConfig(mEvInterface.IGetConfig());
	}

	@Override
	public final ScreenRect POV_getScreenInfo()
	{
		ScreenRect rect = new ScreenRect();
		// docType 6 reads the engine screen position and every other type reads the editor scroll
		// info, so the meaning of the rect depends on the open document.
		if(docType == 6)
		{
			EV$SCREEN_INFO screenInfo = mEvInterface.IGetScreenPos();
			rect.left = screenInfo.nX;
			rect.top = screenInfo.nY;
			rect.width = screenInfo.nWidth;
			rect.height = screenInfo.nHeight;
		}
		else
		{
			EV$SCROLLINFO_EDITOR scrollInfo = mEvInterface.IGetScrollInfo_Editor();
			rect.left = scrollInfo.nCurPosX;
			rect.top = scrollInfo.nCurPosY;
			rect.width = scrollInfo.nWidth;
			rect.height = scrollInfo.nHeight;
		}
		return rect;
	}

	@Override
	public final String[] POV_getSheetNames()
	{
		return mEvInterface.IGetSheetNameList();
	}

	/**
	 * Thumbnail size and page that PageBitmapHandler reads when it handles message 1.
	 */
	int thumbWidth;
	int thumbHeight;
	int thumbPage;
	/**
	 * [메시지 방식] 썸네일출력 페이지 지정
	 */
	Handler postHandler = new Handler();

	@Override
	public final boolean POV_getThumbnail(int width, int height, int pageNum)
	{
		LogUtil.debug("ThumbnailTest", "devuser01 width = "+width+" height : "+height);
		boolean valid = true;
		// The checks accumulate, so any single failure rejects the request: the page must be 0 to
		// nTotalPages, both sides at least 50, and docType one of seven codes. Example: 40x300 for
		// page 2 fails the size check.
		if(pageNum > mEvInterface.IGetConfig().nTotalPages || pageNum < 0) valid = false;
		if(width < 50 || height < 50) valid = false;
		if(docType != 2 && docType != 18 && docType != 3 && docType != 6 && docType != 1 && docType != 19 && docType != 12) valid = false;
		if(valid)
			postHandler.post(new RenderPageTask(this, width, height, pageNum));
		return valid;
	}

	@Override
	public final boolean POV_movePage(PageMoveType type, int page)
	{
		// valid reflects only the range checks against the current config; the move itself is
		// performed or deferred separately below.
		boolean valid = true;
		EV$CONFIG_INFO ifo = mEvInterface.IGetConfig();
		switch(type)
		{
		case PREV:
			if(ifo.nCurPage == 1) valid = false;
			break;
		case NEXT:
			if(ifo.nCurPage == ifo.nTotalPages) valid = false;
			break;
		case SET:
			if(page > ifo.nTotalPages || page <= 0) valid = false;
			break;
		}

		// Moves run only when the last touch action was UP. During DOWN or MOVE the request is
		// stored and replayed by POV_setScreenScroll on the next UP, and a newer request replaces
		// an older one.
		if(lastTouchAction == TouchAction.UP)
		{
			switch(type)
			{
			case PREV:
				// The config is re-read and checked again so no move past the first or last page
				// is sent; PREV, NEXT and SET pass engine codes 2, 4 and 6.
				ifo = mEvInterface.IGetConfig();
				if(ifo.nCurPage != 1)
					mEvInterface.IMovePage(2, ifo.nCurPage);
				break;
			case NEXT:
				ifo = mEvInterface.IGetConfig();
				if(ifo.nCurPage != ifo.nTotalPages)
					mEvInterface.IMovePage(4, ifo.nCurPage);
				break;
			case SET:
				if(page <= mEvInterface.IGetConfig().nTotalPages && page > 0)
					mEvInterface.IMovePage(6, page);
				break;
			}
		}
		else
		{
			// 스크롤 중에 들어온 페이지 이동은 터치 업 시점까지 예약한다.
			pendingPageMove = type;
			pendingPage = page;
		}
		return valid;
	}

	@Override
	public final boolean POV_openFile(String filePath)
	{
		boolean valid = false;
		// A null or empty path returns false without touching state; an unsupported extension also
		// returns false and leaves docType at 255.
		if(filePath != null && !filePath.equalsIgnoreCase(""))
		{
			docType = mEvInterface.getDocFileExtentionType(filePath);
			if(255 != docType)
			{
				pendingFilePath = filePath;
				// With a settings path and a full-build flavor, the open waits for LicenseManager,
				// whose result goes to openResultHandler; otherwise the file opens now. True means
				// the request was accepted, not that the file opened.
				if(	AppConfig.getInstance().document.settings.path != null && FlavorUtil.isFullBuild() )
				{
					if(FlavorUtil.isAsdeqLabsBuild())
						EvInterface.getInterface().ISetAppInfo(context);
					LicenseManager lm = new LicenseManager(context, openResultHandler);
	                lm.startLicenseCheck();				
				}
				else
	            {
	                openPendingFile();
	            }
				valid = true;
			}
		}
		return valid;
	}
	@Override
	public final boolean POV_openFile(String filePath, String password)
	{
		// The password is stored before delegating so openPendingFile can pass it to the view; it
		// stays pending if the path is rejected.
		pendingPassword = password;
		return POV_openFile(filePath);
	}
	@Override
	public final boolean POV_openFile(String filePath, byte[] data)
	{
		boolean valid = false;
		// filePath serves here both for the type lookup and as pendingDocName; a null data array
		// returns false.
		docType = mEvInterface.getDocFileExtentionType(filePath);
		
		if(255 != docType && data != null)
		{
			pendingDocName = filePath;
			pendingData = data;
			ViewOptions options = AppConfig.getInstance().document.settings;
            // Same license branch as the path-only overload, but null settings are tolerated and
            // send the call to openPendingFile.
            if(options != null && options.path != null && FlavorUtil.isFullBuild())
            {
                LicenseManager lm = new LicenseManager(context, openResultHandler);
                lm.startLicenseCheck();
            }
            else
            {
                openPendingFile();
            }
			valid = true;
		}
		return valid;
	}
	@Override
	public final boolean POV_openFile(String filePath, byte[] data, String password)
	{
		pendingPassword = password;
		return POV_openFile(filePath, data);
	}

	@Override
	public final void POV_searchText(String keyword, SearchDirection direction)
	{
		// END clears the highlighted object points and stops the search. Other directions search
		// only for a non-empty keyword: spreadsheet types use the sheet find call with flag 8 for
		// BACKWARD, and all others use ISearchStart with direction 1 for BACKWARD.
		switch(direction)
		{
		case END:
			viewerView.OnObjectPoints(null);
			mEvInterface.ISearchStop();
			break;
		default:
            if(LocaleUtil.isNotEmpty(keyword))
            {
                if(isSpreadsheet())
                {
                    int nFindFlags = (direction == SearchDirection.BACKWARD) ? 8 : 0;
                    mEvInterface.ISheetFindReplace(keyword, null, nFindFlags);
                }
                else
                {
                    int searchDirection = direction == SearchDirection.BACKWARD ? 1 : 0;
                    mEvInterface.ISearchStart(keyword, 0, 0, searchDirection, 1);
                }
            }
    		break;
		}
	}

	@Override
	public final void POV_setFreeze()
	{
		// Acts only for docType 5 or 20; other types do nothing.
		if(docType == 5 || docType == 20)
			mEvInterface.ISheetFixFrame();
	}

	@Override
	public final void POV_setPageMode(boolean pageWith)
	{
		// Example: pageWith true gives 1 for docType 6 and 2 for other types. The value stays in
		// pageMode so that PageModeListener can resend it.
		if(docType == 6)// PDF는 페이지 모드 값을 반대로 지정한다.
			pageMode = pageWith == false ? 2 : 1;
		else
			pageMode = pageWith == false ? 1 : 2;
		mEvInterface.ISetPageMode(pageMode);
	}

    /**
     * 화면 스크롤 동작 구분용 변수<br>
     * : ACTION_UP 이벤트 구분을 위함
     */
	private TouchAction lastTouchAction = TouchAction.UP;
	
	/**
	 * [페이지뷰] 동작 구분을 위한 변수<br>
	 * : ACTION_UP 이벤트 구분을 위함<br>
	 * : 이전/다음/특정 페이지 이동 예약을 위함<br>
	 */
    private PageMoveType pendingPageMove = null;
    /**
     * [페이지뷰] 특정 페이지 지정 예약을 위함
     */
	private int pendingPage = 0;
	
	@Override
	public final void POV_setScreenScroll(TouchAction type, int x, int y)
	{
		// Stored first so that POV_movePage, replayed below, sees UP and runs the move instead of
		// deferring it again.
		lastTouchAction = type;
		// DOWN, MOVE and UP map to touch types 0, 1 and 2.
		int touchEventType = 0;
		switch(type)
		{
		case DOWN:
			touchEventType = 0;
			break;
		case MOVE:
			touchEventType = 1;
			break;
		case UP:
			touchEventType = 2;
			break;
		}

		mEvInterface.IHIDAction(touchEventType, x, y, 0, 0, 0);

		if(type == TouchAction.UP)
		{
			if(pendingPageMove != null)
			{
				// Replays the move deferred during scrolling, then clears it so that it runs only
				// once.
				POV_movePage(pendingPageMove, pendingPage);
				pendingPageMove = null;
				pendingPage = 0;
			}
		}
	}

	@Override
	public final void POV_setZoomRatio(ZoomType action, int ratio)
	{
		int type = 0;
		switch(action)
		{
		case SET:
			type = 0;
			break;
		case CONTINUE:
			type = 1;
			break;
		case END:
			type = 2;
			break;
		}
		EV$CONFIG_INFO info = mEvInterface.IGetConfig();
		// max min 제한을 둔다.
		ratio = Math.max(Math.min(ratio, info.nMaxZoom),info.nMinZoom);
		mEvInterface.ISetZoom(0, ratio, 0, 0, 0, 0, type, 0,0,0,0);
	}

	@Override
	public final void POV_showAnnotation(boolean visible)
	{
		if(docType == 6)
			mEvInterface.IAnnotationShow(visible);
	}
	
	@Override
	public final void finializeViewer()
	{
		// Teardown needs both a context and mEvInterface; when either is null, only AppConfig is
		// cleared.
		if((context != null) && (mEvInterface != null))
		{
			POV_closeFile();
			
			viewerView.finish();
			viewerView.clearEngineTempFiles();

			context = null;
			// Clearing instance lets the next getInstance build a fresh viewer.
			instance = null;
			// A nonzero handle address is deleted and reset to 0 so that it is not deleted twice.
			if(viewerView.getInterfaceHandleAddress() != 0)
			{
				mEvInterface.deleteInterfaceHandle(viewerView.getInterfaceHandleAddress());
				viewerView.setInterfaceHandleAddress(0);
			}
			viewerView = null;

			if(AppConfig.getInstance().usesMFileManager())
			{
				mEvInterface.IReleaseMFileManager();
			}
			
			mEvInterface = null;
		}
		// The AppConfig document and instance are cleared in every case, so initializeViewer needs
		// a non-null doc on the next run.
		if(AppConfig.instance != null) {
		    AppConfig.instance.document = null;
		}
		
        AppConfig.instance = null;
	}

	Bitmap pageBitmap;
	
	/**
	 * 썸네일 출력을 위한 메시지 핸들러
	 */
	private Handler pageBitmapHandler = new PageBitmapHandler(this);
	
	@Override
	public final void initializeViewer(EvBaseView baseView, DocumentHolder doc)
	{
		Log.i(logTag, version);
		
		// A null doc keeps the document already in AppConfig, and the showGrid read below needs
		// one to be present.
		if(doc != null)
			AppConfig.getInstance().document = doc;
		
		setInterface(context.getApplicationInfo().dataDir);
		
		// Any existing JNI handle is deleted before the listeners are registered.
		if(mEvInterface.getJNIInterfaceHandleValue() != 0)
			mEvInterface.deleteInterfaceHandle(mEvInterface.getJNIInterfaceHandleValue());

		// The PDF listener is registered only when showGrid is set; openPendingFile repeats this
		// rule when it re-registers.
		if(AppConfig.getInstance().document.settings.showGrid == true)
			mEvInterface.ISetListener(viewerListener, null, null, null, null, pdfViewerListener);
		else
			mEvInterface.ISetListener(viewerListener, null, null, null, null, null);
		
		this.viewerView = baseView;
		// The view gets pageModeListener, which resends pageMode to the engine on indexes 5 and
		// 11.
		this.viewerView.setInit(context, pageModeListener);
	}
	
	@Override
	public final void registerCallback(ViewerCallback listener)
	{
		// Replaces the default callback; OpenResultHandler null-checks it before reporting license
		// failures.
		this.listener = listener;
	}

	/**
	 * open 결과 리스너 핸들러
	 */
	private Handler openResultHandler = new OpenResultHandler(this);
	
	private Handler uiHandler = new Handler();

	private IndexMapper pageModeListener = new PageModeListener(this);

	/**
	 * 뷰어 이벤트 리스너
	 */
	private EvListener$ViewerListener viewerListener = new ViewerCallbacks(this);
	
	int pendingSetting;
	
	public int defaultCode = 26;
	
	/**
	 * [PDF] 뷰어 리스너 (showGrid 설정 시 등록)
	 */
	private EvListener$PdfViewerListener pdfViewerListener = new PdfViewerCallbacks(this);	
	/**
	 * 하이퍼링크 정보
	 */
	EV$HYPERLINK_INFO hyperlinkInfo = null;
}
