/*
 * Hosts the document engine's output on a SurfaceView. On the first surfaceChanged it sets up the
 * engine for the surface size, writes the background and edge colors into the engine properties,
 * clears the cached bitmap and opens any pending start file; later size changes go through
 * changeScreen. drawAllContents locks the surface canvas and onDraw copies the cached RGB_565
 * bitmap, or the background color when there is none, then draws the green text-mark rectangles
 * that OnObjectPoints fills in. getBitmap returns the bitmap only when the requested size equals
 * the surface size; otherwise it posts SCREEN_SIZE_MISMATCH so mHandler reapplies the current
 * size.
 */
package com.privenex.office.evengine;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.privenex.office.gesture.IndexMapper;

import java.io.File;

public class EvBaseView extends SurfaceView implements SurfaceHolder.Callback, E$EDVA_PAGE_INFO_TYPE, E$EV_DOCEXTENSION_TYPE, E$EV_DOCTYPE, E$EV_GUI_EVENT
{
    static final  boolean   DEBUG_EXTRACT  = true;

    /**
     * Opaque gray ARGB value; onDraw paints it when no bitmap exists, and it is copied into the
     * engine's dwBgColor only during first-time surface initialization, so a later
     * setBackGroundColor changes just that fallback fill.
     */
    public int BACKGROUND_COLOR = 0xFF9F9F9F; // 회색

    //temp & bookmark path
    public String mTempPath = "/mnt/sdcard/";
    public String mBookMarkPath = "/mnt/sdcard/";

    private final String LOG_CAT = "EvBaseView";

    /**
     * Only mStartFilePath is opened, on the first surfaceChanged; afterwards all three are set
     * back to null whether or not a file was opened.
     */
    private String mStartFilePath = null;
    private String mStartFileName = null;
    private byte[] mStartFileData = null;

    /**
     * A non-empty password makes openFile use IOpenEx instead of IOpen.
     */
    public String mFilePassword;

    protected SurfaceHolder mSurfaceHolder;
    protected Canvas mCanvas;
    /**
     * Zero until the first surfaceChanged, then the last surface size seen; getBitmap and the
     * mismatch handler compare against these.
     */
    protected int   mWidth  = 0;
    protected int   mHeight = 0;
    protected Bitmap mBitmap = null;

    private OBJECT_TEXTMARK_INFO mTextMarkInfo;

    /**
     * Set on the first surfaceChanged, not in surfaceCreated; surfaceDestroyed leaves it true, so
     * a recreated surface takes the resize branch instead of reinitializing.
     */
    protected boolean bSurfaceCreated;
    public int mCallBackID = 65535;

    protected int m_eNewTemplatePPT = 0;
    /**
     * Must be set through setInit or setModeTypeChanged before any size change, because
     * changeScreen calls it without a null check.
     */
    protected IndexMapper mCallbackListener = null;
    protected int mInterfaceHandleAddress = 0;


    public EvBaseView(Context context)
    {
        this(context, null);
    }

    public EvBaseView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public EvBaseView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        // Resolved before the surface callback is registered, so mTempPath is final by the time
        // surfaceChanged can call openFile.
        mTempPath = makeEngineTempFolder(context);

        // Surface holder.
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        bSurfaceCreated = false;

        // These flags let the view take focus, touch, clicks and long presses; with
        // onCheckIsTextEditor returning true, an input method can also attach.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClickable(true);
        setLongClickable(true);

        mTextMarkInfo       = new OBJECT_TEXTMARK_INFO();
    }

    public void finish()
    {
        if(mBitmap != null) {
            mBitmap.recycle();
        }
        mBitmap = null;
    }

    public void recycleBitmap()
    {
        if(mBitmap != null) {
            mBitmap.recycle();
        }
    }

    public void setBackGroundColor(int color)
    {
        BACKGROUND_COLOR = color;
    }

    /**
     * Only records the listener; the context argument is not stored.
     */
    public void setInit(Context context, IndexMapper listener)
    {
        setModeTypeChanged(context, listener);
    }

    public void setModeTypeChanged(Context context, IndexMapper listener)
    {
        mCallbackListener = listener;
    }

    /**
     * Takes effect only if called before the first surfaceChanged; after initialization the
     * pending path is cleared and a later one is not opened automatically.
     */
    public void setStartOpenData(String filePath)
    {
        mStartFilePath = filePath;
    }

    public void setStartOpenData(String fileName, byte[] fileData)
    {
        mStartFileName = fileName;
        mStartFileData = fileData;
    }

    @Override
    public boolean onCheckIsTextEditor()
    {
        return true;
    }

    /**
     * Builds a folder named temp_pov_engine under /data/data/<package>; mkdir creates one level
     * only and its result is not checked, so the absolute path, which has no trailing slash, is
     * returned even if creation failed.
     */
    private String makeEngineTempFolder(Context context)
    {
        File f = new File( "/data/data/" + context.getPackageName() + "/temp_pov_engine/" );
        if ( !f.exists() || !f.isDirectory() ) {
            f.mkdir();
        }

        return f.getAbsolutePath();
    }

    public boolean onTextContextMenuItem(int nItemID)
    {
        return false;
    }

    /**
     * Does nothing before layout gives the view a size; otherwise it drops the bitmap so the
     * following draw shows only the background until getBitmap creates a new one.
     */
    public void clearBitmap()
    {
        if(getWidth() <=0  || getHeight()<=0 )
            return;

        if(mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }

        drawAllContents(); // clear화면을 그려준다.
    }

    /**
     * Deletes only the direct entries; File.delete fails on non-empty subdirectories, and
     * listFiles returns null when the path is not a readable directory.
     */
    public void clearEngineTempFiles()
    {
        File f = new File( mTempPath );
        if ( f.exists() ) {
            File[] files = f.listFiles();
            if(files == null)
                return;

            for(File file : files)
                   file.delete();
        }
    }

    public int getInterfaceHandleAddress()
    {
        return mInterfaceHandleAddress;
    }

    public void setInterfaceHandleAddress( int address)
    {
        mInterfaceHandleAddress = address;
    }

    /**
     * The password branch passes no view size, density or orientation; the plain branch passes the
     * current view size, the density dpi and 1 for landscape or 0 otherwise.
     */
    public void openFile(String filePath)
    {
        EvInterface ei = EvInterface.getInterface();

        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (mFilePassword != null && mFilePassword.length() != 0)
            ei.IOpenEx( filePath, mFilePassword, mTempPath );
        else
            ei.IOpen(filePath, getWidth(), getHeight(), 1024, com.privenex.common.util.DisplayUtil.getDensityDpi(getResources()), isLandscape ? 1: 0, mTempPath, mBookMarkPath);
    }

    protected static final int SCREEN_SIZE_MISMATCH = 0;

    /**
     * Built with the default Handler constructor, so messages run on the looper of the thread that
     * created the view; this lets getBitmap, from any thread, defer changeScreen there.
     */
    protected final Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case SCREEN_SIZE_MISMATCH:
                    // Skips resizing while no surface size is known yet.
                    if ( mWidth != 0 && mHeight != 0) {
                        changeScreen(mWidth, mHeight);
                    }
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Sends orientation and size to the engine, then notifies the listener twice; it fails if
     * mCallbackListener was never set.
     */
    final void changeScreen(int width, int height)
    {
    	Resources resources = getResources();
        boolean isLandscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        EvInterface ei = EvInterface.getInterface();

        ei.IChangeScreen(isLandscape ? 1 : 0, width, height);

        mCallbackListener.convertIndex(5);
        mCallbackListener.convertIndex(13);
    }

    /**
     * Synchronizing on the holder serializes frame drawing; lockCanvas returns null while the
     * surface is not ready, and the finally block posts the canvas only when one was actually
     * locked.
     */
    public void drawAllContents()
    {
        if(fStopUpdate)
            return;

    	Canvas canvas = null;
    	try
    	{
            synchronized (mSurfaceHolder)
            {
                canvas = mSurfaceHolder.lockCanvas();

                if(canvas == null)
                    return;

                onDraw(canvas);
            }
    	}
    	catch(NullPointerException e)
    	{
    		return;
    	}
    	finally
    	{
    		if(canvas != null)
    			mSurfaceHolder.unlockCanvasAndPost(canvas);
    	}
   }

    public int getBitmapWidth()
    {
    	if(mBitmap==null)
    		return 0;
        return mBitmap.getWidth();
    }

    public int getBitmapHeight()
    {
    	if(mBitmap==null)
    		return 0;
        return mBitmap.getHeight();
    }


    /**
     * Returns the cached bitmap whatever its size; otherwise it asks getBitmap for the surface
     * size, which must be non-zero because Bitmap.createBitmap rejects zero dimensions.
     */
    public Bitmap getBitmapFromDirect()
    {
        if(mBitmap != null)
            return mBitmap;
        return getBitmap(mWidth, mHeight, false);
    }

    /**
     * Worked cases with a 1080x1920 surface: asking for 1080x1920 while the cached bitmap is
     * 720x1280 recycles it and creates a 1080x1920 one; asking for 720x1280 returns null and posts
     * SCREEN_SIZE_MISMATCH so the engine is reset to 1080x1920; asking for 1080x1920 with no
     * bitmap creates one.
     */
    public Bitmap getBitmap(int i_nWidth, int i_nHeight, boolean bResize)
    {
        if(mBitmap != null && mWidth == i_nWidth && mHeight == i_nHeight )
        {
            if(mBitmap.getWidth() != mWidth || mBitmap.getHeight() != mHeight)
            {
                if(mBitmap != null)
                    mBitmap.recycle();

                mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
            }

            return mBitmap;
        }
        else
        {
            if(mWidth != i_nWidth || mHeight != i_nHeight )
            {
                mHandler.sendEmptyMessage(SCREEN_SIZE_MISMATCH);

                return null;
            }
            else    {

                if(mBitmap != null)
                    mBitmap.recycle();

                mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);
                return mBitmap;
            }
        }
    }

    public boolean isSurfaceCreated()
    {
        return bSurfaceCreated;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
    }

    /**
     * stopUpdate makes drawAllContents return at once; startUpdate clears the flag and redraws
     * immediately.
     */
    public boolean fStopUpdate = false;
    public void stopUpdate() { fStopUpdate = true; }
    public void startUpdate() { fStopUpdate = false; drawAllContents(); }

    /**
     * Static, so first-time initialization is serialized across every EvBaseView instance, though
     * bSurfaceCreated is checked before the lock is taken.
     */
    static Object lock = new Object();

    private int mOrientation;

    /**
     * The first call initializes the engine; later calls resize only when the size really changed;
     * every call records the orientation and redraws.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        Resources resources = getResources();

         if (bSurfaceCreated == false)
         {
             synchronized (lock)
             {
                 bSurfaceCreated = true;
                 int nActualWidth = width;
                 int nActualHeigth = height;
                 mWidth  = nActualWidth;
                 mHeight = nActualHeigth;

                 // Engine을 초기화 한다.
                 EvInterface ei = EvInterface.getInterface();
                 // A new interface handle is created only when the engine reports none, so a
                 // second view reuses the existing handle, yet IInitialize still runs for it
                 // below.
                 if (ei.getJNIInterfaceHandleValue() == 0)
                 {
                     int nInterface = ei.IInitInterfaceHandleAddress();   // Interface 생성
                     ei.SetInterfaceHandleAddress( nInterface );
                 }

                 ei.IInitialize(nActualWidth, nActualHeigth);
                 // Read-modify-write: the engine's current properties are fetched, only edge width
                 // and the three colors are overridden, and all other fields keep the engine's
                 // values.
                 EV$PROPERTIES stProp = ei.IGetProperties();

                 stProp.byPageEdgeWidth = 0;
                 stProp.dwBgColor      = BACKGROUND_COLOR;
                 stProp.dwEdgeColor    = 0xff000000;
                 stProp.dwOutlineColor = 0xff000000;

                 ei.ISetProperties(stProp);

                 // Drops any previous frame and paints the background before the start file is
                 // opened.
                 clearBitmap();

                 if(mStartFilePath != null)
                 {
                    openFile(mStartFilePath);
                 }

                 mStartFilePath = null;
                 mStartFileName = null;
                 mStartFileData = null;
             }
         }
         else
         {
             if (mWidth != width || mHeight != height) {
                 mWidth = width;
                 mHeight = height;

                 changeScreen(mWidth, mHeight);
              }
         }
         mOrientation = resources.getConfiguration().orientation;
         drawAllContents();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
    }

    /**
     * Holds up to 100 marking rectangles as a flat array of 400 shorts, four per rectangle, in the
     * left, top, right, bottom order that drawBaseTextMark passes to drawRect; nTextRectCount says
     * how many are valid.
     */
    class OBJECT_TEXTMARK_INFO
    {
        public final int MAX_OBJECT_TEXTRECT_COUNT = 100;

        public int     nTextRectCount;
        public short[] mTextRectInfos;

        OBJECT_TEXTMARK_INFO()
        {
            nTextRectCount = 0;
            int nSize = MAX_OBJECT_TEXTRECT_COUNT * 4;
            mTextRectInfos  = new short[nSize];
        }


        public void SetInit()
        {
            this.nTextRectCount = 0;
            java.util.Arrays.fill(this.mTextRectInfos, (short)0);
        }
    }



    /**
     * A null argument means nothing is selected, so the marks are reset and redrawn; otherwise the
     * marks are updated without a redraw and appear on the next drawAllContents.
     */
    public void OnObjectPoints( EV$EDITOR_OBJECT_POINTARRAY objinfo )
    {
        if(objinfo == null) // 선택푼 경우로 보면 됨
        {
            mTextMarkInfo.SetInit();
            drawAllContents();
            return;
        }

        // The mask keeps the low 12 bits of the object type, so for example 0x2003 & 0x0fff gives
        // 3 and counts as a text object.
        int nObjType = 0x0fff;

        // 3: text object
        if ( 3 != ( objinfo.ptObjRange.nObjectType & nObjType ) )
            mTextMarkInfo.SetInit();
        else
        {
            // 하나의 Text Object에 대해서 Points 정보를 제공한다.
            int nMarkRectCount = objinfo.ptObjRange.nMarkingRectCount;

            if ( nMarkRectCount > 0 )
            {
                // Clamping keeps the engine from writing past the 400-short array; for example 150
                // rectangles become 100, and 400 shorts are requested.
                if ( nMarkRectCount > mTextMarkInfo.MAX_OBJECT_TEXTRECT_COUNT ) {
                    nMarkRectCount = mTextMarkInfo.MAX_OBJECT_TEXTRECT_COUNT;
                }

                // The value the engine returns becomes the number of rectangles that
                // drawBaseTextMark loops over.
                mTextMarkInfo.nTextRectCount = EvInterface.getInterface().IGetTextMarkRectInfo( mTextMarkInfo.mTextRectInfos, nMarkRectCount * 4 );
            }
            else
            {
                mTextMarkInfo.nTextRectCount = 0;
            }
        }
    }

    /**
     * Fills each rectangle in green at alpha 127 of 255 over the page bitmap; rectangle i reads
     * indices 4i to 4i+3, so i = 2 uses 8 to 11.
     */
    private void drawBaseTextMark(Canvas canvas)
    {
        if(mTextMarkInfo == null || mTextMarkInfo.nTextRectCount == 0)
            return ;

        Paint p = new Paint();
        p.setARGB(127, 0, 255, 0);
        p.setStyle(Paint.Style.FILL);

        for ( int i = 0 ; i < mTextMarkInfo.nTextRectCount ; i++) {
            canvas.drawRect( mTextMarkInfo.mTextRectInfos[i * 4],
                             mTextMarkInfo.mTextRectInfos[i * 4 + 1],
                             mTextMarkInfo.mTextRectInfos[i * 4 + 2],
                             mTextMarkInfo.mTextRectInfos[i * 4 + 3],
                             p);
        }
    }

    /**
     * Without a bitmap only the background is filled and the text marks are skipped; with one it
     * is copied unscaled at the origin, then the marks are drawn on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        try
        {
            if(mBitmap == null)
            {
                canvas.drawColor(BACKGROUND_COLOR);
            }
            else
            {
                canvas.drawBitmap(mBitmap, 0, 0, null);


                drawBaseTextMark(canvas);
            }
        }
        catch(NullPointerException e)
        {
            return;
        }
    }
}
