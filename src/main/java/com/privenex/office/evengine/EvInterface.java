/*
 * Abstract base of the document engine API: it declares the viewing and editing operations a
 * subclass implements, and forwards a smaller set of calls (memory files, macros, locale, heap
 * size, interface handles) directly to its EvNative object. getInterface lazily creates one shared
 * EvCompInterfaceMsg and hands the same object out on every later call. Each instance owns one
 * EvNative, one EV object in Ev and a vector of bundles, one per native interface handle.
 * SetInterfaceHandleAddress switches Native to another handle, stores a copy of the current Ev in
 * the old handle's bundle and replaces Ev with a copy of the new handle's value, so Ev follows the
 * active handle whenever a bundle exists for it.
 */
package com.privenex.office.evengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Vector;

public abstract class EvInterface
implements E
, E$EV_DOCEXTENSION_TYPE
, E$EV_DOCTYPE
{	
	/**
	 * Heap size sent to Native by IInitialize and by ISetHeapSize. It starts at 128, and
	 * IGetInitialHeapSize returns the current value even after ISetHeapSize has changed it.
	 */
	protected int mHeapSize = 128;
	/**
	 * Set true by OnInitComplete whatever its result, and false by OnFinalizeComplete; isInit
	 * reports it.
	 */
	protected boolean mbInit = false;
	protected int mbSuspend = 0;
	protected int mEditorMode = 0;
	/**
	 * Java-side copy of the active handle. SetInterfaceHandleAddress writes it only after Native
	 * accepts the switch, and setNativeInterfaceHandle writes it without any native call.
	 * deleteInterfaceHandle resets it to 0 whichever handle was deleted.
	 */
	protected int mNativeInterfaceHandle = 0;
	/**
	 * Holds one bundle per handle. Both SearchInterfaceVectorbyArg overloads search it linearly
	 * and return the first match, so a duplicate handle or path hides later entries. No method of
	 * this class adds or removes entries.
	 */
	protected Vector<EvInterface$InterfaceBundle> InterfaceVector = null;

	/**
	 * Only stored and returned through getUseExtBitmap and setUseExtBitmap; setting it sends
	 * nothing to Native.
	 */
	protected boolean isUseExtBitmap = false;
	/**
	 * True only when the String constructor got a non-null app directory; the no-argument
	 * constructor leaves it false.
	 */
	protected boolean HasAppDirInfo = false;

	/**
	 * JNI Interface class. Execute Native function
	 */
	protected EvNative Native;	
	
	/**
	 * Structure data class
	 */
	protected EV	Ev;
	
	/**
	 * Shared instance handed out by both getInterface overloads; once set, it is never replaced in
	 * this class.
	 */
	protected static EvInterface mInterface;
	
	/** 
	 * get instance of this class 
	 */
	static public EvInterface getInterface()
	{
		// The object is created on the first call only; later calls return the same one.
		if( mInterface == null )
		{
			mInterface = new EvCompInterfaceMsg();
		}
			
		return mInterface;
	}
	
	static public EvInterface getInterface(String AppDir)
	{
		// AppDir counts only on the first call. If either overload already created the instance,
		// that instance is returned unchanged and AppDir is dropped; for example, getInterface()
		// followed by getInterface(dir) gives an instance built without dir.
		if( mInterface == null )
		{
			mInterface = new EvCompInterfaceMsg(AppDir);
		}
			
		return mInterface;
	}
	
	protected EvInterface(){
    	Ev	 = new EV();
    	// Native receives this and a null directory, whereas the String constructor passes its
    	// argument on. The fields are built in the order Ev, Native, InterfaceVector.
    	Native = new EvNative(this, null);
    	InterfaceVector = new Vector<EvInterface$InterfaceBundle>();
    }
	
	protected EvInterface(String s){
		// A null s leaves HasAppDirInfo false but is still passed to EvNative, which matches the
		// no-argument constructor.
		if( s != null ) HasAppDirInfo = true;
		Ev	 = new EV();
    	Native = new EvNative(this, s);
    	InterfaceVector = new Vector<EvInterface$InterfaceBundle>();
    }

	/**
	 * get structure class instance 
	 */
	public EV		EV() { return Ev; }

	/** 
	 * Engine Initialize ( must hav to call this method at first )
	 * @param dpix
	 * @param dpiy
	 */
	public void IInitialize( int dpix, int dpiy )
	{
		// The base version uses neither dpi argument; it only pushes the current mHeapSize to
		// Native.
		Native.ISetHeapSize( mHeapSize );
	}

	/**
	 * Engine Finalize ( must hav to call this method at last )
	 */
	abstract public void IFinalize();
	/** 
	 * Engine oprt close
	 */
	public void IClose()
	{
		// All six listener slots are passed as null, the same six kinds ISetListener takes. The
		// print and annotation listeners are cleared next.
		Native.SetListener(null, null, null, null, null, null);
		Native.SetPrintListener(null);
		Native.SetPdfAnnotListener(null);
		
		// Ev is cleared in place, so the object returned earlier by EV() stays the one in use;
		// only SetInterfaceHandleAddress swaps Ev for another object.
		Ev.clear();
	}
	
	/**
     * Application info set
     */
	public abstract void	ISetAppInfo(Context context);
	/**
	 * Change View Size.
	 */
	public abstract void	IChangeViewMode( int fitMode, int startPage, int scrollx, int scrolly, int startZoom, int startScrollMode);	
	public abstract void		IOpen( final String path, int x, int y, int width, int height, int zoom, String outPath, String otherInfo );
	public abstract void		IOpenEx( final String szPath, final String szTempPath, final String szPassword );

	/**
	 * New document. Thread Call Method
	 * @param szPath
	 */
	public abstract void 	INewDocument(final String szPath, int docExtType, int nColumns, int nNumOfSheet, int nOrientation, int nPageScale, int nStartPage, String szSrcPath, String szPassword);
	
	public abstract void		IReDraw();	
	
	/**
	 * findDirection, findAll, matchWhole and matchCase are ints rather than booleans; their
	 * accepted values are up to the subclass.
	 */
	public abstract void		ISearchStart( String strFind, int findDirection, int findAll, int matchWhole, int matchCase );
	public abstract void		ISearchStop();

	public abstract int			IGetCompatibilityModeVersion();
	/**
	 * Returns a config object of the subclass's choosing; this class never stores it.
	 */
	public abstract EV$CONFIG_INFO	IGetConfig();
	public abstract int			IGetCurrentSheetIndex();
	public abstract void 		IDeletePenDataForSlideShow();
	public abstract void 		IDeletePenDataForFreeDraw();
	public abstract int			IIsPenDataForFreeDraw();
	public abstract String		IGetEncryptedData( );
	
	/**
	 * Sheet names come back as an array, and IGetSheetCount reports a count through a separate
	 * call.
	 */
	public abstract String[] IGetSheetNameList();
	public abstract int			IGetSheetCount();
	/**
	 * Returns void, so any data can only come back through the SheetInfo object passed in.
	 */
	public abstract void		IGetSheetInfo( EV$SHEET_INFO SheetInfo, int nIndex );

	public abstract void		IChangeScreen( int nPageNum, int nFocusRow, int nFocusCol );;
	public abstract EV$HYPERLINK_INFO		IGetHyperLinkInfo_Editor( );	
	public abstract EV$SHEET_HYPERLINK_INFO	IGetSheetHyperLinkInfo();
	public abstract EV$CELL_PROPERTY  IGetCellProperty_Editor( );
	public abstract EV$DRAW_CELLLINE 		IGetDrawCellLine_Editor( );
	public abstract void		ISellectAll( );

	public abstract void		ISetBorder( int type, int style, int width, int color, int lineType, int nSSTableStyle, int pColor, int frameTemplateColumns, int frameTemplateRows, int frameTemplate, int frameTemplateType, boolean bAllApply);	
	public abstract void		ISetObjectAttribute( int ctrlID, int x, int y, int width, int height, int rotation, int bFlip, int nBorder, int transparency, int bHcene, boolean apply );
	public abstract void 	ISetRefNote( int nType, int value2 );
	public abstract void		ISetFillColor(int value);
	public abstract void		ISetColors(int range, int fore, int back);	
	public abstract void		ISetSheetHyperLinkInfo( EV$SHEET_HYPERLINK_INFO object );
	public abstract void		ISetSheetScreenFirstSelection( );
	public abstract String		ISheetGetTextBoxText( );	

	public abstract void		ICancel( );

	public abstract void 	ISetPreviewTimerCB( );
	public abstract void 	ISetPrintListener( EvListener$PrintListener listener );
	public abstract void 	ISetPdfAnnotListener( EvListener$PdfAnnotListener listener );

	/**
	 * Package-private and concrete: it only records the mode in mEditorMode, while
	 * IGetEditorMode_Editor below is abstract and does not have to read that field.
	 */
	void		ISetEditorMode_Editor( int mode ) { mEditorMode = mode; }
	public abstract int			IGetEditorMode_Editor( );	

	/**
	 * Takes the same six listener kinds that the getters below read from Native and that IClose
	 * resets with nulls.
	 */
	public abstract void 			ISetListener( EvListener$ViewerListener pvListener, 
												EvListener$EditorListener peListener, EvListener$WordEditorListener pvListener1, 
								  			EvListener$PptEditorListener pvListener2, EvListener$SheetEditorListener pvListener3, 
								  			EvListener$PdfViewerListener pvListener4 );
	/**
	 * None of these getters has a Java field behind it; each asks Native, so it returns whatever
	 * listener Native holds at that moment.
	 */
	public EvListener$EditorListener 		IGetEvLister( )
													{
														return Native.GetEvListener();
													}
	public EvListener$ViewerListener 		IGetDvLister( )
													{
														return Native.GetDvListener();
													}
	
	public EvListener$WordEditorListener			IGetEvWLister( )
													{
														return Native.GetEvWListener();
													}
	public EvListener$PptEditorListener				IGetEvPLister( )
													{
														return Native.GetEvPListener();
													}
	public EvListener$SheetEditorListener			IGetEvSLister( )
													{
														return Native.GetEvSListener();
													}
													
	public EvListener$PdfViewerListener				IGetEvPDFLister( )
													{
														return Native.GetEvPDFListener();
													}

	/**
	 * One of two save overloads; the other also takes an int docExtType.
	 */
	public abstract void		ISaveDocument( final String szSavePath );
	/**
	 * The redo or undo choice is an int flag, not a boolean.
	 */
	public abstract void		IRedoUndo( int isRedo );
	public abstract int			IGetTopUndoDataInfo( );
	public abstract int			IGetTopRedoDataInfo( );	
	public abstract boolean		IDocumentModified_Editor( );	
	public abstract boolean		IPageModified_Editor( int bCountAll );	
	public abstract long		IGetEditStauts_Editor( );	
	public abstract void		IEditDocument( int nInputType, int value, String value2 );
	public abstract void	 	ICaretMove( int value2, int value );
	public abstract void	 	ICaretMark( int value2, int value );
	public abstract void	 	ICaretShow( int value );
	public abstract void	 	ICharInsert( int value, int value2, int value3 );
	public abstract void	 	ICharInput( );
	public abstract String		IGetCaretAfterString( int value );
	public abstract String		IGetCaretBeforeString( int value );	
	public abstract EV$CARET_INFO IGetCaretInfo_Editor( );
	public abstract EV$CARET_POS	IGetCaretPos( );
	public abstract EV$BULLET_TYPE  IGetBulletType_Editor();
	public abstract EV$SCROLLINFO_EDITOR	IGetScrollInfo_Editor( );
	public abstract EV$INVALID_DRAW_INFO	IGetInvalidRect_Editor( );
	public abstract void		IChangeDisplay( int nPageNum );
	public abstract void		IMemo( int nCtrlId, String szUgms, int x, int y, int width, int height, int nMemoType );
	public abstract void		ISetMemoView( int nIsMemoView, int nModifyMemoIndex , int nDeleteMemoIndex );
	public abstract boolean		IMemoCommand( int value, EV$MEMO_CMD_DATA memoCmdData );
	public abstract int			IGetTextWrapType( );
	public abstract void		ISetTextWrapType( int nWrapType );
	public abstract int			IGetLineSpaceUnitChange( int value );
	public abstract EV$SCREEN_INFO	IGetScreenPos( );
	public abstract void		IScroll( final int x_view, final int y_view, final int column_no, final int row_no, final int tickScroll);
	public abstract void		IScrollAndFitToWidth( int nPageNumber, int nColumnNumber, int nHorizontalOffset, int nVShorizontalValueift );
	public abstract boolean		IIsNextEffect( );

	public abstract EV$SLIDE_TRANSITION_INFO 		IGetSlideShowEffect(int nPageNum);
	public abstract int  			IGetSlideShowPlay( int nPageNum, int column_no );
	public abstract int			IIsLastSlideShow(boolean bChangePage );
	public abstract boolean			IIsSlideShow();
	public abstract boolean			IIsSlideShowing();
	public abstract boolean			IIsNoneEffect(int nEffectType, int pageno );
	/**
	 * Overloaded with and without bLoop; both are abstract, so the subclass decides the looping
	 * when bLoop is absent.
	 */
	public abstract void		ISlideShow( int nPageNum, int offsetX, int offsetY, int width, int height, boolean bBlack );
	public abstract void		ISlideShow( int nPageNum, int offsetX, int offsetY, int width, int height, boolean bBlack, boolean bLoop );
	public abstract void		ISlideShowContinue( );
	
	/**
	 * Four ISlideShowPlay overloads vary the blackout, clear and auto-play arguments; none of them
	 * delegates to another here.
	 */
	public abstract void		ISlideShowPlay( int nPageNum );
	public abstract void		ISlideShowPlay( int nPageNum, boolean bBlack );
	public abstract void		ISlideShowPlay( int nPageNum, int bClear, int autoPlay );
	public abstract void		ISlideShowPlay( int nPageNum, int bClear, int autoPlay, boolean bBlack  );
	public abstract void		ISlideManage(int nCount, int nIndex, int nCommand);
	public abstract void		ISetModeStatus( int nMemoMode );
	public abstract void		ISetCroppingMode( int croppingMode, int setMode );  
	public abstract void		IParagraphAlign( int align_value );	
	public abstract void		ISetAutoFilterButtonConfiguration( String szFilterList, String DefaultFilter );
	public abstract void		IImageInsert(  String path, Bitmap drawImg, int x, int y, boolean bWmfFix);
	public abstract void			 IVideoInsert( String szPath, Bitmap thumbnail , int x, int y, boolean bCopy, String szFileName, boolean bChnageVideoName );
	
	public abstract void		ISelectAll( );
	public abstract void		ISetFontStyle( final int size_val );
	public abstract EV$SHEET_CF_INFO	ISheetGetCFInfo( );
	public abstract void		ISheetEditCF( EV$RANGE range, int value, int value2, int value3, char[] szValue );
	public abstract void		ISheetBorder( EV$SHEET_FORMAT_INFO formatInfo );
	public abstract EV$GUI_BORDER_EVENT			IGetBorderProperty( );	
	public abstract void		ISheetProtection( );
	public abstract void		ISlideNote( int value, int value2, int rsel );
	public abstract String		IGetCommentText( );
	/**
	 * Returns void, so the page info can only come back through OutValue.
	 */
	public abstract void		IGetRulerbarPgInfo( EV$RULERBAR_PAGE_INFO OutValue );
	public abstract void		IGetRulerbarImage( int nNoteID, int nRulerbarType  );
	public abstract String		IGetVideoPath(  );
	public abstract void		IGetVideoRect( Rect rect );
	public abstract boolean			ISetSlideShowSetting( boolean onOff );
	public abstract boolean			IGetSlideShowSetting( );
	public abstract EV$FONT_INFO	IGetFontAttInfo_Editor( );
	public abstract EV$SET_PARAATT_INFO IGetParaAttInfo_Editor( );
	public abstract EV$SUMMARY_DATA	IGetSummaryData(  );
	public abstract void		ISetSummaryData( int showMode, final String szTitle, final String szAuthor, final String szComment);

	public abstract int		IGetFontStyle();
	public abstract EV$SHAPE_3D_FORMAT		IGetShape3DFormatInfo();
	public abstract EV$SHAPE_3D_ROTATION	IGetShape3DRotationInfo();
	public abstract EV$SHAPE_SHADOW			IGetShapeShadowInfo();
	public abstract EV$SHAPE_QUICK_STYLE		IGetShapeQuickStyleInfo();
	
	public abstract EV$SHAPE_FILL			IGetShapeFillInfo();
	public abstract EV$SHAPE_LINE_COLOR		IGetShapeLineColorInfo();
	public abstract EV$SHAPE_LINE_STYLE		IGetShapeLineStyleInfo();
	public abstract EV$SHAPE_REFLECTION		IGetShapeReflectionInfo();
	public abstract EV$SHAPE_GLOW			IGetShapeGlowInfo();
	public abstract EV$SHAPE_SOFTEDGE		IGetShapeSoftEdgeInfo();
	public abstract EV$SHAPE_SIZE			IGetShapeSizeInfo();
	public abstract EV$SHAPE_LOCATION		IGetShapeLocationInfo();
	
	public abstract EV$SHAPE_PICTURE_CORRECTION	IGetShapePictureCorrectionInfo();
	public abstract EV$SHAPE_PICTURE_COLOR		IGetShapePictureColorInfo();
	public abstract EV$SHAPE_ARTISTIC_EFFECT		IGetShapeArtisticEffectInfo();
	public abstract EV$SHAPE_CROPPING			IGetShapeCroppingInfo();
	
	public abstract EV$SHAPE_TEXTBOX		IGetShapeTextBoxInfo();

	public abstract int  		IGetShapeStyleNum(); 
	public abstract void  		ISetShapeStyleNum( int nStyleNum ); 
	public abstract EV$SHAPE_EFFECT	IGetShapeEffect(int  nTAB_INDEX);
	public abstract void		ISetShapeEffect( int nTabIndex, int nType, int nValue1, int nValue2, int nValue3, int nValue4, int nValue5, int nValue6, int nValue7, int nValue8, boolean bApply );
	
	public abstract void		ISetAnimationDelete(int nNum);
	public abstract void		ISetAnimationMove(int nPageNum, int nMoveTo);
	public abstract int			IGetSlideAnimationList_Count();
	public abstract EV$SLIDE_ANIMATION_INFO	IGetAnimationInfo(int nORDER);

	public abstract int  IGetObjectCount();
	public abstract int  IGetObjectType( int nPageNum, int nIndex );
	public abstract void IGetImgToPDF( final String[] szRectPath, final String szFileName );
	/**
	 * Both touch queries return void and take an EV$TOUCH_INFO, so results can only come back
	 * through that object.
	 */
	public abstract void 		IGetTouchInfo( EV$TOUCH_INFO touchInfo );
	public abstract void 		IGetTouchInfoEX( EV$TOUCH_INFO touchInfo );	
	public abstract void				ISetPageMode( int nViewMode );
	
	public abstract int			IGetViewOption( );
	public abstract EV$PAGE_DISPLAY_INFO[] 		IGetPageDisplayInfo( );
	public abstract void		ISpellCheckScreen( boolean onOff );
	public abstract int		IGetSheetTextboxRectInfo( int[] rectInfo );
	
	public abstract int		IGetCellMarkRectInfo  ( short[] rowCol, int rowColCount );
	
	public abstract int			IGetTextMarkRectInfo  ( short[] rowCol, int rowColCount );
	public abstract void				IGetPDFAnnotationCount(  );
	
	public abstract void							ISetPaperInfo( int pageno, EV$PAPER_INFO paperInfo);
	public abstract void							IGetPaperInfo( EV$PAPER_INFO paperInfo);
	public abstract int			ISpellCheckWrong( final String szWord, final int nLanguage, int nIS_NXFALSE_ERR, int nErrType, int rect_l, int rect_t, int rect_r, int rect_bt);
	public abstract String		IGetWrongSpell( int x, int y );
	public abstract void		IReplaceWrongSpell( String szWrong, String szReplace );

	public abstract int			ICheckLicense( final String szLicense);
	
	public abstract String	 		IGetTouchString( int dataType, int strLen );

	public abstract void							ISetPrintMode(  );
		
	public abstract void	IThreadSuspend( int nSUSPEND ); 
	
	/**
	 * Plain accessor pair for isUseExtBitmap with no native call.
	 */
	public boolean								getUseExtBitmap(){	return isUseExtBitmap; }
	public void									setUseExtBitmap(boolean isUseExtBitmap){  this.isUseExtBitmap = isUseExtBitmap;	}
	public abstract void		IZoomInOut( final int nType, int isExtendWidth );
	public abstract void		IBulletNumbering( int bulletStyle, int startNum, int bCheckBox );
	public abstract int			IGetInfraPenDrawMode( );
	public abstract void  							ISetInfraPenShow(  boolean bShow ); 
	public abstract void  							IInfraPenAllErase(  ); 
	public abstract void  							ISetInfraPenDrawMode( int nMode);
	/**
	 * One of the few concrete editing calls: the four ints go to Native unchanged.
	 */
	public void							ISetMarkingByPen(  int nID, int type, int a, int r){	Native.ISetMarkingByPen(nID, type, a, r); }
	
	// get the chart data
	public abstract EV$GUI_SHEET_CHART_EVENT 		IGetChartInfo();
	public abstract EV$GUI_SHEET_ALL_CHART_EVENT 		IGetAllChartInfo();
	public abstract int  				IGetSortRange( EV$RANGE range, int sort_order );
	public abstract void  				ISetSortRange( EV$RANGE range );
	public abstract void  				ISheetSort( int key1, int Key1_Ascending, int key2, int Key2_Ascending );
	
	public abstract int				IGetTableMode();
	public abstract int			IIsContinuePageView_Editor();
	public abstract boolean		IsLassoViewMode_Editor();
	public abstract int			IsWebMode();
	public abstract void		ISetWebMode();
	public abstract int				IGetColumn();
	public abstract void			ISetColumn( int nColumn, int nSpace );
	public abstract boolean 		IIsComplexColumn();

    public abstract void  				ISheetInputField( int nDirection );
    public abstract EV$SHEET_CELL_INFO IGetCellInfo();
	
	public abstract boolean ICanCellDelete_Editor();

	public abstract EV$GUI_SHEET_CHART_TITLEINFO_EVENT 		IGetChartTitleInfo();
	public abstract EV$GUI_SHEET_CHART_AXESINFO_EVENT 		IGetChartAxesInfo();
	public abstract EV$GUI_SHEET_CHART_DATALABELINFO_EVENT 		IGetChartDataLabelInfo();
	public abstract EV$GUI_SHEET_CHART_STYLEINFO_EVENT 		IGetChartStyleInfo();	
	
	public abstract boolean		IHasDocComments();
	public abstract void 	IGetNextCommentText();
	public abstract void 	IGetPrevCommentText();

    public abstract void IChartChangeDataRange( boolean bShow );
    public abstract void IChartChangeDataRangeEnd();

    public abstract int			IGetEditorMode();
    public abstract int        IGetDocType();
    
    public abstract int        ISetResetUndoData();

    /**
     * Overload of ISaveDocument that also takes an int document extension type.
     */
    public abstract void ISaveDocument(final String path, int docExtType);
    
    // Insert table
    public abstract void ICreateTable(int numRows, int numCols, int winRight, int winBottom);
    
    public abstract EV$CHART_FONTDATA IGetChartFontData();
	public abstract void IChartFontInfo(String name, float size);
	public abstract void IChartTitleInfo(int titleType, int titleSize, boolean titleVisible, boolean bold, boolean italic, boolean underline);
	public abstract void IChartAxesInfo(int position, char[] tickLabel, char[] tickOrientation,
			int[] frequency, char[] autoScale, double[] min, int[] max, char dataType);
	
	public abstract void IChartDataLabelInfo(int dataLabel, int legendVisible, int width, int height, int dir, int textOrientation);
	public abstract void IChartStyleInfo(int ChartType, int chartId);
	public abstract int IGetChartEffect();
	public abstract void ISetChartEffect(int nEffect);
	public abstract void ISetChartStyle(int nStyle);
	public abstract void IGetChartThumbnail(int nIndex, int nWidth, int nHeight);
	
    public abstract boolean IHasPDFText();
    public abstract boolean IPDFUpdated();
    
    public abstract int IGetBWPChartStyle();
    public abstract int IGetBWPCellStatusInfo();
    public abstract int IGetBWPProtectStatusInfo();
	public abstract EV$BWP_OP_INFO IGetBWPOpInfo_Editor();
    public abstract int IGetCellType();
    public abstract EV$BWP_SPLITCELL_MAXNUM IGetBWPSplitCellMaxNum_Editor();
    public abstract EV$BWP_GRAP_ATTR_INFO IGetBWPGrapAttrInfo_Editor();
    public abstract EV$BWP_CHART IGetBwpChart();
    public abstract void ISetFindModeChange(int nType);
    
	public abstract void ICellEqualWidthHeight( int nHorizontalWidth );
	public abstract void ICellInsertDelete( int nType, int nRowCol );
	public abstract void ICellMergeSeparate( int nType, int nStartRowCol, int nEndRowCol );
	public abstract void ICellEdit( int nType, int nValue );
	public abstract int IGetApplyCellCount();
	public abstract void ICanExtendSortRange();
	public abstract boolean IGetAutoResizeFlag();

    public abstract void ISetPreview( int nPageNum, int nRotation, String szFilePath );
    public abstract void IExitPreview();
    public abstract void ISetPrint( final int nPrintMode, final int nOrientation, final int nPrintSel, final String szSelPages, final int nPrintRange );
    public abstract void ISetPrintEx( final int nPrintMode, final int nOrientation, final int nPrintSel, final String szSelPages, int nZoomScale, final String szFilePath, final String szFileName, int bPrintNote, int nNoteType, int nPageRange, int nNoteLocation );

	public abstract int IGetSlideLayout(int nPageNum);
	public abstract void ISetSlideLayout(int nPageNum, int nLayoutID);
	public abstract int IGetSlideBackgroundColor(int nPageNum);
	public abstract void ISetSlideBackgroundColor(int nPageNum, int nBGColor);
	public abstract void ISetSlideShowEffect(int nPageNum, int nSlideEffectID, int nDirectionID, 
								int nDuration, int nMinDuration, int nAutoTransition, int nSoundID);
	public abstract EV$SECTION_INFO IGetSectionInfo(int nPageNum);
	public abstract EV$SECTION_INFO IGetSectionInfo();
	public abstract void ISetSlideAnimation( int nPageNum, int nAnimationID, int nStartStep, int nAnimationTypeID, 
			int nNextOP, int nTime, int nDelay, int nSoundID ); 
	public abstract void ISetSlideAnimationAdd( int nPageNum, int nAnimationID, int nStartStep, int nAnimationTypeID, 
			int nNextOP, int nTime, int nDelay, int nSoundID ); 
	public abstract boolean IsPenDrawFrameShow();
	public abstract void ISetPenMode(int nPenMode, boolean bDoConfirm);
	public abstract void ISetPenColor(int nIndex);
	public abstract void ISetPenSize(int nPenSize);
	public abstract void ISetPenTransparency(int nPenTransparency);
	/**
	 * Pen points arrive as four parallel arrays plus a separate count, nCount.
	 */
	public abstract void ISetPenPosition(int[] nX, int[] nY, int[] nTime, int[] nPressure, int nCount);
	public abstract void ISetSavePenDraw(boolean bSave);
	public abstract void ISetForceDocumentModified(boolean bModified);
	public abstract void ISetClearAllPen();
	
	/**
	 * Forwards the locale code straight to Native; nothing is kept on the Java side.
	 */
	public void ISetLocale(int nLocale) { Native.ISetLocale(nLocale); } 	
	
	public abstract int IsInsertBookmark_Editor();

	public abstract void ITempSaveDocument(final String szSavePath);
	
	public abstract void ISetReplace( final String search, int isNextXFALSE_Find, int starty, int startx,final String irepl, int startID);

	public abstract int IsStartOfSentence_Editor();
	public abstract void IInputChar(int ch);

	public abstract boolean IIsSupportFocusTextToSpeach();
	public abstract void IGetTextToSpeachString(final int isNEXT_Value);
	
	public abstract void ISetImageEffect(int Value, int Type, int GraycsaleValue, int HueLevelValue, 
			int LuminanceLevelValue, int LevelValue, boolean bbtestMode);
	public abstract void ISetShapeStyle(int nType);
	public abstract void IInsertShapeStyle(int nType,int nValue);
	public abstract void ISetShapeProperty(int nInStruct,
			EV$SHAPE_QUICK_STYLE pfShapeQuickStyle, EV$SHAPE_FILL pfShapeFill,EV$SHAPE_LINE_COLOR pfShapeLineColor, EV$SHAPE_LINE_STYLE pfShapeLineStyle,
			EV$SHAPE_SHADOW pfShapeShadow, EV$SHAPE_REFLECTION pfShapeReflection, EV$SHAPE_GLOW pfShapeGlow, EV$SHAPE_SOFTEDGE pfShapeSoftEdge,
			EV$SHAPE_3D_FORMAT pfShape3DFormat, EV$SHAPE_3D_ROTATION pfShape3DRotation, EV$SHAPE_PICTURE_CORRECTION pfShapePictureCorrection, EV$SHAPE_PICTURE_COLOR pfShapePictureColor,
			EV$SHAPE_ARTISTIC_EFFECT pfShapeArtisticEffec, EV$SHAPE_CROPPING pfShapeCropping, EV$SHAPE_SIZE pfShapeSize, EV$SHAPE_LOCATION pfShapeLocation,
			EV$SHAPE_TEXTBOX pfShapeTextBox);
	
	public abstract void	 ISetBwpChart(int nChartType, int nChartStyle, String[] szRowTitles, String[] szColTitles, String[] szData,
			int nRowCount, int nColCount, int nLegend, String szTitle, String szXAxisTitle, String szYAxisTitle,
			int nXAxis, int nYAxis, int nWidth, int nHeight);
	
	public abstract void INoMarginView();
	public abstract void IShapeInsertEx( int dataPos, int groupStatus, int insertImageWidth, int insertImageHeight,
			int drawInfoPos, int memoStatus, int isPPT );
	
	public abstract void IGetMasterSlideImage( int nViewMode, int nDrawFirstStep );

	// for native PDF Annotation
	public abstract void IRemovePDFAnnotation( int nPageNum );
	public abstract void IModifyPDFAnnotation( int nPageNum, String szText, int nType );
	public abstract void IGetPDFAnnotationListItem( int nListCount, EV$PDF_ANNOT_ITEM pfAnnotItem );
	public abstract void IAnnotationShow( boolean bShow );
	public abstract boolean IHasPDFAnnots();
	public abstract void IGotoAnnotation( int nType, int nPageNum, int nIndex, int nAnnotType, float fLeft, float fTop, float fRight, float fBottom, boolean bSelect );

	public abstract void IPDFSaveAnnot();
	public abstract void IRemoveAllPDFAnnotation();
	
	public abstract void IRotatePage( int nPageNum, int degree );
	public abstract void IPrint( int nInMode, int nFromPage, int nToPage, String szPassword );
	public abstract boolean IIsWaitingFlag();
	public abstract boolean IIsWaitingStatus();
	public abstract void ISetPageMap( int nPageNum, int nInsertPos, int nDeletePos, int nChangeMode, int IPut, int ITYPE );
	/**
	 * Empty in the base class, so calling it does nothing unless a subclass overrides it.
	 */
	public void IScreenCaptureModeOnOff( int bCurrent ) {}
	public abstract EV$SHEET_FORMAT_INFO IGetFormatInfo(  );

	/**
	 * Memory-file calls: IOpenMFile returns an int handle, which the close, read, write, seek,
	 * tell, length and truncate calls below take back. Every return value comes from Native
	 * unchanged.
	 */
	public int IOpenMFile(String nFilename, String szFileExt) { return Native.IOpenMFile(nFilename, szFileExt);	}
	public void ISaveMFile(String nFileDst, boolean bPack) { Native.ISaveMFile(nFileDst, bPack); }
	public void ICloseMFile(int nHandle) { Native.ICloseMFile(nHandle);	}
	/**
	 * Reads into the caller's buffer; the returned int is passed through from Native as is.
	 */
	public int IReadMFile(int nHandle, byte[] buffer) { return Native.IReadMFile(nHandle, buffer); }
	public int IWriteMFile(int nHandle, byte[] buffer, int nSize) { return Native.IWriteMFile(nHandle, buffer, nSize); }
	public int ISeekMFile(int nHandle, int nOffset, int nOrigin) { return Native.ISeekMFile(nHandle, nOffset, nOrigin); }
	public int ITellMFile(int nHandle) { return Native.ITellMFile(nHandle); }
	public int IGetLengthMFile(int nHandle) { return Native.IGetLengthMFile(nHandle); }
	public void ITruncateMFile(int nHandle, int nSize) { Native.ITruncateMFile(nHandle, nSize); }
	/**
	 * These last three memory-file calls use a file name or nothing at all instead of a handle.
	 */
	public byte[] IGetMFileData(String szFilename) { return Native.IGetMFileData(szFilename); }
	public void IRemoveMFile(String szFilename) { Native.IRemoveMFile(szFilename); }
	public void IReleaseMFileManager() { Native.IReleaseMFileManager(); }

	
	/**
	 * Forwards the handle to Native and returns its byte array unchanged.
	 */
	public byte[] IGetSecretKey(int nHandle) { return Native.IGetSecretKey(nHandle); }
	/**
	 * The two transfer calls pass a handle, two start offsets and a size straight to Native.
	 */
	public void ITransferFromMFile(int nCFile, int nFromStart, int nToStart, int nToReadSize) { Native.ITransferFromMFile(nCFile, nFromStart, nToStart,nToReadSize); }
	public void ITransferToMFile(int nCFile, int nFromStart, int nToStart, int nToWriteSize) { Native.ITransferToMFile(nCFile, nFromStart, nToStart,nToWriteSize); }
	
	/**
	 * The macro calls keep no state in this class; each one is a direct Native call.
	 */
	public void IMacroRelease() { Native.IMacroRelease(); }
	
	/**
	 * The boolean result comes straight from Native.
	 */
	public boolean ILoadMFile( String szPassword ) { return Native.ILoadMFile( szPassword ); }
	
	public void IMacroInit() { Native.IMacroInit(); }
	public void IMacroRecording_Start(String szSavePath, String szFileName ) { Native.IMacroRecording_Start(szSavePath, szFileName); }
	public void IMacroRecording_Stop() { Native.IMacroRecording_Stop(); }
	
	public void IMacroBindFiles(String szSaveExt, String szName) { Native.IMacroBindFiles(szSaveExt, szName); }
	
    public abstract void ISheetSetRowColSize(int nSize,int nIndex, int nColRow);
    
    /**
     * Takes an EvInterface$OnZoomChangeListener; keeping and calling it is left to the subclass.
     */
    public abstract void setOnZoomChangeListener(EvInterface$OnZoomChangeListener Listener);
    
	public abstract void ICreatePDFAnnotation(int nAnnotDetection);
	public abstract void ICreatePDFStickyNote(int nPageNum, int nAnnotationIndex);
	public abstract void IGotoPDFBookmark(long nIndex);
	public abstract boolean ISetPDFBgColor(int pageNum);
    public abstract String IGetPDFTitle();
    public abstract String IGetPDFAuthor();
	
	public abstract void IFlick(int nDirection, int nFlicking);
	public abstract void IStopFlicking();
	public abstract void IGetPageThumbnail(int bBar, int width, int height, int bBaseDisplay, String FileName, int startZoom);
	
	/** 
	 * jni interface handle 
	 */
	public int getJNIInterfaceHandleValue() { return Native.IGetInterfaceHandleValue(); }
	
	/**
	 * Writes only the Java field; unlike SetInterfaceHandleAddress, it neither asks Native nor
	 * touches Ev or the bundles.
	 */
	public void setNativeInterfaceHandle(int        mNativeInterfaceHandle ) { this.mNativeInterfaceHandle = mNativeInterfaceHandle; }
	public int getNativeInterfaceHandle() { return mNativeInterfaceHandle; }
	
	/**
	 * The handle Native creates is returned without being stored in mNativeInterfaceHandle or
	 * added to InterfaceVector. A later SetInterfaceHandleAddress to it therefore finds no bundle
	 * unless one has been added.
	 */
	public int IInitInterfaceHandleAddress() {
		final int nTmpStore = Native.IInitInterfaceHandle();
		return nTmpStore;
		
	}
	
	/**
	 * Example with bundles for handles 100 (active) and 200. Switching to 200 first saves a clone
	 * of Ev into bundle 100 if the two differ, then asks Native to switch. On success it sets
	 * mNativeInterfaceHandle to 200, sends bundle 200's temp path and loads a clone of bundle
	 * 200's EV into Ev.
	 */
	public void SetInterfaceHandleAddress(int nInputAddress){
		
		// The outgoing bundle is found by the handle Native reports as current, not by
		// mNativeInterfaceHandle, because setNativeInterfaceHandle and deleteInterfaceHandle can
		// move that field out of step with Native.
		final EvInterface$InterfaceBundle mBundle_old = SearchInterfaceVectorbyArg( Native.IGetInterfaceHandleValue() );
		if(mBundle_old != null) {
			// The save runs only when Ev differs from the stored value by EV.equals. It runs
			// before the native switch, so the old bundle is updated even if that switch then
			// fails.
			if(!Ev.equals(mBundle_old.getEv())) {
				SearchInterfaceVectorbyArg( Native.IGetInterfaceHandleValue() ).setEv( Ev.clone() );
			}
		}
		
		// If Native refuses, mNativeInterfaceHandle and Ev stay as they were.
		final boolean b_ev = Native.ISetInterfaceHandle(nInputAddress);
		
		if( b_ev ){
			this.mNativeInterfaceHandle = nInputAddress;
			
			final EvInterface$InterfaceBundle mBundle = SearchInterfaceVectorbyArg( nInputAddress );
			// When there is no bundle for the new handle, Native has switched and the field is
			// updated, but no temp folder is sent and Ev keeps the previous handle's data.
			if(mBundle != null) {
				
				// The temp folder goes to Native together with the handle it belongs to, before Ev
				// is replaced.
				Native.setTempFolder( mBundle.getTempPath(), nInputAddress);
				
				// Ev becomes a new object, so references obtained from EV() before this switch
				// keep pointing at the old one. The bundle's value is cloned here rather than
				// shared, and it is refreshed only on the next switch away from this handle.
				if(!Ev.equals(mBundle.getEv())) { Ev = mBundle.getEv().clone(); }
			}
		}
	}
	
	/**
	 * Returns the first bundle whose handle equals nInputAddress, or null when none does,
	 * including when the vector is empty.
	 */
	protected EvInterface$InterfaceBundle SearchInterfaceVectorbyArg(int nInputAddress) {
		int i = 0;
		for(i = 0 ; i < InterfaceVector.size() ; i++) {
			if(InterfaceVector.elementAt(i).getHandle() == nInputAddress) {
				return InterfaceVector.elementAt(i);
			}
		}
		return null;
	}
	
	/**
	 * Matches with getPath().equals, so a null argument matches nothing and returns null. A bundle
	 * holding a null path throws NullPointerException once the loop reaches it.
	 */
	protected EvInterface$InterfaceBundle SearchInterfaceVectorbyArg(String nInputPath) {
		int i = 0;
		for(i = 0 ; i < InterfaceVector.size() ; i++) {
			if(InterfaceVector.elementAt(i).getPath().equals(  nInputPath ) ) {
				return InterfaceVector.elementAt(i);
			}
		}
		return null;
	}
	
	/**
	 * Native deletes the handle, but its bundle stays in InterfaceVector, and
	 * mNativeInterfaceHandle becomes 0 even if a different handle was active.
	 */
	public void deleteInterfaceHandle(int nInputAddress){
		
		Native.IDeleteInterfaceHandle(nInputAddress);
		mNativeInterfaceHandle = 0;

	}
	
	public abstract void ISetTemplateShape( final int nType, final int nSubType );
    public abstract int IGetPDFBookmarkCount(long nParent);
    public abstract void IGetPDFBookmarkList(long nParent, int nCount, EV$PDF_BOOKMARK_LIST_ITEM[] items);
    public abstract boolean IGetPDFProtectStatusInfo();
    public abstract boolean IIsPDFSaveAble();
    public abstract boolean IPDFGetExtBitmap(EV$TOUCH_INFO touchInfo);
    public abstract void IPDFMapRectToView(int nPageNum, int nLeft, int nTop, int nRight, int nBottom, int nRotate, int[] nMapRect);
    public abstract void IPDFMapRectToViewEX(int nPageNum, int[] nMapRect);
    /**
     * The pages to export are passed as an int array with a separate count, nPageCount.
     */
    public abstract void IExportPDF(String szFilePath, int nPageCount, int[] nPages);

	// opened file list
	public abstract boolean AddOpendFileList(String szPath, String szTempPath);
	public abstract boolean CheckOpenedFileList(String szPath);
	public abstract boolean DeleteOpenedFileList(String szPath);

	// bookmark and book clip
	public abstract void IApplyBookClip(EV$BOOK_CLIP bookClip);
	public abstract void IDeleteBookClip(EV$BOOK_CLIP bookClip);
	public abstract int ISetBookClip(EV$BOOK_CLIP bookClip);
	public abstract int IGetBookClipCount(EV$BOOK_CLIP bookClip);
	public abstract void IGetBookClipName(int nIndex, EV$BOOK_CLIP bookClip);
	public abstract void IApplyBookMark();
	public abstract void IBookMarkOnOff(int bOnOff);
	public abstract void IBookmarkEditor(int nCommand, String szName);
	public abstract int IGetBookmarkCount_Editor();
	public abstract String IGetBookmarkInfo_Editor(int nIndex);
	public abstract EV$BOOKMARK_LABEL IGetBookmarkLabel(int nIndex);
	public abstract void ISetBookmarkLabel(EV$BOOKMARK_LABEL label, int nIndex);
	public abstract void IRemoveAllBookMark();
	public abstract void IRemoveBookMark(String szName);
	public abstract void ISaveBookMark();

	// find word
	public abstract void IFindWordStart(int x, int y);
	public abstract void IFindWordNext(int nDirection);
	public abstract void IFindWordNextByPos(int x, int y);
	public abstract void IFindWordStop();

	// hyperlink
	public abstract EV$HYPERLINK_INFO IGetHyperLinkInfoEx(int x, int y);
	public abstract boolean IGetHyperLinkInfo_Enable();
	public abstract void IHyperLink(int nType, int x, int y);
	public abstract void IHyperLinkEnd();
	public abstract void IHyperlinkEditor(String szText, String szUrl);

	// text editing
	public abstract void IChangeCase(int nCaseType);
	public abstract void IIndentation(int nType);
	public abstract void IInsertString(String szText, int nLength, int nPos, int nOption);
	public abstract void IInsertTextBox(boolean bVertical);
	public abstract void IInsertShape(int nShapeType);
	public abstract int IIsItalicAttr();
	public abstract String IGetMarkString();
	public abstract String IGetSeparateMarkString_Editor();
	public abstract boolean IGetCurrentTableMaxRowColInfo_Editor(int[] nRowCol);
	public abstract void ISetFontAttribute(String szFontName, int nFontSize, int nBold, int nItalic, int nUnderline,
			int nStrikeout, int nFontColor, int nHighlightColor, int nSuperscript, int nSubscript, boolean bApply);
	public abstract void ISetParaAttribute(int nAlign, int nLeftMargin, int nRightMargin, int nFirstLine, int nLineSpace,
			int nLineSpaceValue, int nBeforeSpace, int nAfterSpace, int nDirection, int nLevel);
	public abstract void ISetParaAttributeMask(int nMask, int nAlign, int nLeftMargin, int nRightMargin, int nFirstLine,
			int nLineSpace, int nLineSpaceValue, int nBeforeSpace, int nAfterSpace, int nDirection, int nLevel,
			int nLineSpaceUnit, int nOption, boolean bApply);
	public abstract void ISetLineSpace(int nLineSpace);
	public abstract void ISetLineShape(int nStyle, int nWidth, int nColor, int nType);
	public abstract void ISetShadowStyle(int nStyle);
	public abstract void ISetFormCopyPaste(int nCommand);

	// header and footer
	public abstract EV$HeaderFooterOption IGetHeaderFooterOption();
	public abstract EV$HeaderFooterOption IGetHeaderFooterOption(int nPageNum);
	public abstract void ISetHeaderFooterOption(int nType, int nValue, boolean bDifferentFirst, boolean bDifferentOddEven);
	public abstract void ISetHaderFooterAction(int nAction, int nType, int nPageNum);
	public abstract void ISetHaderFooterNavigation(int nDirection);

	// table
	public abstract EV$TABLE_GUIDES IGetTableGuides();
	public abstract EV$TABLE_STYLE_INFO IGetTableStyleInfo();
	public abstract void ISetTableStyleInfo(int nStyleID, int nOption, int nColor);
	public abstract void ISetTableProperty(int nType, int nWidth, int nHeight, int nRow, int nCol, int nAlign, boolean bApply);
	public abstract void ISetCellProperty(int nType, int nWidth, int nHeight, int nColor, int nAlign, boolean bApply);
	public abstract void ISetDrawCellLineProperty(int nType, int nStyle, int nWidth, int nColor, boolean bApply);
	public abstract void ISetTableDrawMode();
	public abstract void ISetTableEreaseMode();
	public abstract void ISetTableCancleMode();

	// frame and object
	public abstract void IClearFrameSet();
	public abstract EV$FRAME_DETECTION_AREA IGetFrameDetectionArea();
	public abstract void ISetFrameDetectionArea(EV$FRAME_DETECTION_AREA area);
	public abstract void ISetFrameGroup(int nGroup);
	public abstract void IRotateFrame(int nAngle);
	public abstract void ISetObjDelete();
	public abstract void ISetObjPos(int nPosition);
	public abstract void ISetObjResize(int nWidth, int nHeight);
	public abstract void ISetObjTextEdit();
	public abstract void ISetMultiObjectAlign(int nAlign);
	public abstract void ISetMultiSelect(int bMultiSelect);
	public abstract void IGetMultiSelectPointInfo(int nIndex, int[] nPoints);
	public abstract void IShowHideImage(int bShow);
	public abstract boolean ICheckVideoObjInGroupShape();
	public abstract EV$DRAW_GRADIENTCOLOR_INFO IGetGradientDrawColorInfo(EV$DRAW_GRADIENTCOLOR_INFO colorInfo);
	public abstract EV$GUIDES_INFO IGetGuides();
	public abstract void ISetGuides(int nType, boolean bShow);

	// view and screen
	public abstract void ISetViewMode(int nViewMode);
	public abstract void ISetScreenMode(int nScreenMode);
	public abstract void IPivotScreen(int nOrientation, int nWidth, int nHeight);
	public abstract void IPopupOffset(int nType, int x, int y, int nWidth, int nHeight);
	public abstract void ISetZoom(int nZoomType, int nZoomValue, int nPageNum, int nX, int nY, int nStartX, int nStartY,
			int nWidth, int nHeight, int nEndX, int nEndY);
	public abstract void IHIDAction(int nAction, int x, int y, int nButton, int nTime, int nOption);
	public abstract void IDrawExtBitmap(int nPageNum, int nWidth, int nHeight);
	public abstract void IEditPageRedrawBitmap();
	public abstract void IGetPageToBitmap(int nPageNum, int nWidth, int nHeight);
	public abstract void IThumbnail(int nType, int nPageNum, int nWidth, int nHeight, int nOption);
	public abstract void ISaveThumbnailAt(int nPageNum, int nWidth, int nHeight, int nZoom, int nOption, String szFilePath, int nFormat);
	public abstract void ISetCompBackColor(int nType, int nPageNum, int nWidth, int nHeight, long nBackColor, long nForeColor,
			int nRed, int nGreen, int nBlue);
	public abstract EV$PROPERTIES IGetProperties();
	public abstract void ISetProperties(EV$PROPERTIES properties);

	// fonts
	public abstract int IGetSystemFontCount();
	public abstract String[] IGetSystemFontNames();
	public abstract int IGetUseFontCount();
	public abstract String[] IGetUseFontNames();

	// slides
	public abstract void IMovePage(int nFromPage, int nToPage);
	public abstract void ISlideAddMove(int nType, int nFromPage, int nToPage);
	public abstract void ISlideCopy(int nPageNum);
	public abstract void ISlideCut(int nPageNum);
	public abstract void ISlidePaste(int nPageNum);
	public abstract void ISlideNoteInput(int nPageNum, String szNote, int nLength);
	public abstract String IGetSlideNoteString_Editor(int nPageNum);
	public abstract void ISlideObjInsert(int nType, int x, int y);
	public abstract void ISlideObjStart(int nType, int x, int y);
	public abstract void ISlideObjStartEx(int nType, int nValue, float fValue, int nOption, boolean bApply);
	public abstract boolean IGetIsSlideHide(int nPageNum);
	public abstract void ISetSlideHide(int nPageNum, boolean bHide);
	public abstract boolean IGetIsValidateScreenSlides();
	public abstract void IGetSlideAreaForSlideShow(Rect rect);
	public abstract EV$DUALVIEW_POS IGetDualViewPosForSlideShow(int x, int y);
	public abstract String IGetSlideShowVideoInfo(int x, int y, Rect rect);
	public abstract int IIsPenDataForSlideShow();
	public abstract int IIsPenDataForSlideShow(int nPageNum);
	public abstract void IStopSlideEffect();
	public abstract void ITextPlay(int nPageNum, int nType, int nStart, int nEnd);
	public abstract void ISetPPTSlideGLSync();
	public abstract boolean IGetPPTChartBorder(int nIndex);
	public abstract void ISetPPTChartBorder(int nIndex, boolean bBorder);
	public abstract void ISetPPTChartEffect(int nEffect);
	public abstract void ISetPPTChartRowColChange();
	public abstract void ISetPPTChartShowHideData(boolean bShow);

	// sheet
	public abstract void ISheetAutoFilterMenuListUpdate(int nIndex);
	public abstract void ISheetClear(int nType);
	public abstract void ISheetDeleteCommentText();
	public abstract void ISheetInsertCommentText(String szComment);
	public abstract void ISheetDrawFormulaRange(boolean bDraw, boolean bClear);
	public abstract void ISheetEdit(int nType, String szText, int nLength, int nCaretPos, int nOption, int nValue);
	public abstract void ISheetFilter();
	public abstract void ISheetFilterCommand(int nCommand, int nIndex, String szFilter);
	public abstract boolean ISheetFilterIsRunning();
	public abstract void ISheetFindReplace(String szFind, String szReplace, int nOption);
	public abstract void ISheetFixFrame();
	public abstract void ISheetFocus();
	public abstract void ISheetFormat(int nFormat, int nDecimalPlaces, int nSeparator, int nNegative, int nCurrency,
			int nDate, int nTime, int nFraction, int nSpecial, boolean bApply);
	public abstract void ISheetFunction(int nFunction);
	public abstract boolean ISheetGetSortKeyInfo(short[] nSortKeys);
	public abstract void ISheetInsertAllChart(int nChartType, int nSubType, EV$RANGE range, int nSeriesIn, String szTitle,
			String szXAxis, String szYAxis, int nLegend, int nChartStyle, boolean bPreview, boolean bEdit);
	public abstract void ISheetInsertChart(int nChartType, EV$RANGE range, int nSeriesIn, String szTitle, String szXAxis,
			String szYAxis, int nLegend, int nChartStyle, boolean bPreview, boolean bExternData, boolean bXAxisTitle,
			int nBarType, boolean bYAxisTitle, boolean bEdit);
	public abstract void ISheetInsertCell(int nType, int nDirection);
	public abstract void ISheetInsertColumns(int nType, int nIndex, int nCount);
	public abstract void ISheetInsertRows(int nType, int nIndex, int nCount);
	public abstract boolean ISheetIsClipboardData();
	public abstract boolean ISheetIsObjClicked();
	public abstract boolean ISheetIsSameObjSelected();
	public abstract boolean ISheetIsTextBox();
	public abstract boolean ISheetIsWholeCols();
	public abstract boolean ISheetIsWholeRows();
	public abstract void ISheetMerge();
	public abstract void ISheetPageBreak();
	public abstract void ISheetRecalculate();
	public abstract void ISheetSetAlignment(int nHorizontal, int nVertical);
	public abstract void ISheetSetAutoFormula(int nFormula);
	public abstract void ISheetSetColor(int nColor);
	public abstract void ISheetSetFormulaRangeColor(int[] nColors);
	public abstract void ISheetSetTextboxEditMode(int nMode);
	public abstract void ISheetSetTextboxText(String szText, int nLength);
	public abstract void ISheetShowHideRowCol(int nType, int bShow, int nIndex);
	public abstract void ISheetWrap();
	public abstract int IGetSheetPrintTotalPage(int nSheetIndex, int nPrintRange, int nOrientation, int nPaperSize,
			int nScale, int nFitWidth, int nFitHeight);

	/**
	 * Returns mHeapSize, which is 128 only until ISetHeapSize changes it.
	 */
	public int IGetInitialHeapSize() { return mHeapSize; }

	/**
	 * Stores the size and sends it to Native at once; IInitialize later sends the stored value
	 * again.
	 */
	public void ISetHeapSize(int mHeapSize) {
		this.mHeapSize = mHeapSize;
		Native.ISetHeapSize(mHeapSize);
	}

	/**
	 * Package-private state callbacks. OnInitComplete sets the flag whatever nResult is, so
	 * results such as 0 and -1 both mark the instance as initialised.
	 */
	void OnFinalizeComplete() { mbInit = false; }
	void OnInitComplete(int nResult) { mbInit = true; }
	boolean isInit() { return mbInit; }

	/**
	 * The timer hooks are package-private and abstract, so only subclasses in this package can
	 * supply them.
	 */
	abstract void OnTimerStart();
	abstract void OnTimerStop();

	/**
	 * The font list is fetched from Native on each call; nothing is cached here.
	 */
	public String[] getFontFileList() { return Native.GetFontFileList(); }

	/**
	 * Reads from the current Ev, so after a handle switch the data comes from the newly loaded EV
	 * object.
	 */
	public EV$MEMO_CMD_DATA getMemoCmdData() { return Ev.getMemoCmdData(); }

	/**
	 * document extension type of the file name, 255 if unknown
	 */
	public int getDocFileExtentionType(String szFileName) {
		// Takes the last dot, so "a.b.docx" yields ".docx" and 18. A null name throws
		// NullPointerException.
		int nDot = szFileName.lastIndexOf('.');
		// A name with no dot, such as "README", skips every test and returns 255. A name that is
		// only ".pdf" has nDot 0 and still matches, giving 6.
		if (nDot >= 0) {
			// The extension keeps its dot and is lowercased first, so "REPORT.PDF" becomes ".pdf"
			// and yields 6. A trailing dot leaves just "." and gives 255.
			String szExt = szFileName.substring(nDot).toLowerCase();
			// Template forms share a code with their base form: .dot and .doc give 2, .dotx and
			// .docx give 18, and likewise .pot gives 1, .potx 19, .xlt 5 and .xltx 20.
			if (szExt.compareTo(".doc") == 0 || szExt.compareTo(".dot") == 0) return 2;
			if (szExt.compareTo(".docx") == 0) return 18;
			if (szExt.compareTo(".dotx") == 0) return 18;
			if (szExt.compareTo(".ppt") == 0) return 1;
			if (szExt.compareTo(".pot") == 0) return 1;
			// .pps and .ppsx get codes of their own, 39 and 40, rather than the .ppt and .pptx
			// codes.
			if (szExt.compareTo(".pps") == 0) return 39;
			if (szExt.compareTo(".pptx") == 0) return 19;
			if (szExt.compareTo(".potx") == 0) return 19;
			if (szExt.compareTo(".ppsx") == 0) return 40;
			if (szExt.compareTo(".xls") == 0) return 5;
			if (szExt.compareTo(".xlt") == 0) return 5;
			if (szExt.compareTo(".xlsx") == 0) return 20;
			if (szExt.compareTo(".xltx") == 0) return 20;
			if (szExt.compareTo(".csv") == 0) return 38;
			if (szExt.compareTo(".pdf") == 0) return 6;
			// Two spellings map to one code for text and for tiff, but .jpg and .jpeg get
			// different codes, 21 and 22.
			if (szExt.compareTo(".txt") == 0 || szExt.compareTo(".text") == 0) return 12;
			if (szExt.compareTo(".hwp") == 0) return 3;
			if (szExt.compareTo(".bmp") == 0) return 23;
			if (szExt.compareTo(".jpg") == 0) return 21;
			if (szExt.compareTo(".jpeg") == 0) return 22;
			if (szExt.compareTo(".png") == 0) return 25;
			if (szExt.compareTo(".gif") == 0) return 24;
			if (szExt.compareTo(".wmf") == 0) return 28;
			if (szExt.compareTo(".emf") == 0) return 29;
			if (szExt.compareTo(".wbmp") == 0) return 30;
			if (szExt.compareTo(".tiff") == 0 || szExt.compareTo(".tif") == 0) return 26;
		}
		// 255 is the fallback for an unknown extension or a name without a dot.
		return 255;
	}

}
