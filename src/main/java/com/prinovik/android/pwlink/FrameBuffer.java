/*
 * Holds the frame to be projected and turns it into JPEG bytes for native sending. The frame is
 * either an RGB_565 bitmap drawn through a canvas or a caller-supplied JPEG. change and init size
 * the bitmap, setJpegBuffer swaps in a JPEG, and encode picks one of three paths depending on
 * which source is present and whether its size matches the requested output. One lock object
 * guards the bitmap, canvas and JPEG fields. The JPEG quality falls in steps of 10 whenever output
 * exceeds the native size limit, and it stays lowered until init or reset.
 */
package com.prinovik.android.pwlink;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class FrameBuffer implements SdkComponent {
	private final static String TAG = "[VMagic]FrameBuffer";
	private static FrameBuffer instance;
	
	private Bitmap mBitmap;
	private Canvas mCanvas;
	private byte[] mJpegBuffer;
	/**
	 * Current JPEG quality; encode lowers it in place, and the lower value carries over to later
	 * calls until init or reset sets it back to 75.
	 */
	public int mJpegQuality;
	private final static int DEFAULT_JPEG_QUALITY = 75;
	private int mJpegWidth;
	private int mJpegHeight;
	/**
	 * Monitor for mBitmap, mCanvas, mJpegBuffer and the JPEG size; getLock exposes it so drawing
	 * done outside this class can share it.
	 */
	private Object mBitmapLock;
	private Rect mProjectRegion;
	/**
	 * Preset JPEG sizes as Point values keyed by display mode, read by change.
	 */
	private SparseArray mPresetJpegSizes;
	
	public final static int JPEG_QUALITY_LOW = 60;
	public final static int JPEG_QUALITY_HIGH = DEFAULT_JPEG_QUALITY;
	public final static int DISPLAY_FULL = 1;
	public final static int DISPLAY_HALF = 2;
	public final static int DISPLAY_QUAD = 4;
	
	private FrameBuffer() {
		mJpegQuality = DEFAULT_JPEG_QUALITY;
		mJpegWidth = 0;
		mJpegHeight = 0;
		mBitmapLock = new Object();
		mPresetJpegSizes = new SparseArray(8);
		mProjectRegion = new Rect();
	}
	

	private native int sendImageBufferDirectNative(byte[] buffer, int width,	int height, int pixelFormat);
	private native int sendAudioByteBufferDirectNative(byte[] buffer, int offsetInBytes, int bufferSize);
	private native int sendAudioShortBufferDirectNative(short[] buffer, int offsetInBytes, int bufferSize);
	private native int sendImageBitmapNative(Bitmap bitmap, int width, int height);
	private native int sendImagBufferNative(byte[] buffer, int width, int height, int pixelFormat);
	private native int sendImagePixelsNative(int[] pixels, int width, int height, int stride, int pixelFormat);
	private native int sendRegionNative(boolean isFullScreen, int left, int top, int width, int height);
	private native int getMaxJpegSizeNative();
	

	/**
	 * Rounds value down to a multiple of X by clearing its low bits, which holds only when X is a
	 * power of two; for example, X 16 and value 1000 give 992.
	 */
	public static int formatValueToMultiples(int X, int value) {
		return value & ~(X - 1);
	}
	
	public static FrameBuffer getFrameBuffer() {
		if (instance == null) {
			instance = new FrameBuffer();
		}
		return instance;
	}
	
	public int getAudioSampleRate() {
		// Fixed sample rate of 44100 Hz
		return 44100;
	}
	
	public Point change(int projectMode, int screenWidth, int screenHeight) {
		Log.d(TAG, "change(" + projectMode + "," + screenWidth + ","
				+ screenHeight + ")");
		// The region keeps left and top at 0, so width() and height() below equal right and
		// bottom.
		mProjectRegion.right = screenWidth;
		mProjectRegion.bottom = screenHeight;
		if (projectMode == DISPLAY_HALF) {
			mProjectRegion.right /= 2;
		} else if (projectMode == DISPLAY_QUAD) {
			mProjectRegion.right /= 2;
			mProjectRegion.bottom /= 2;
		}
		// Width is rounded down to a multiple of 16 and height to an even number; for example, a
		// 1366x768 screen in DISPLAY_HALF gives a width of 683, then 672, and a height of 768.
		mProjectRegion.right = formatValueToMultiples(16, mProjectRegion.right);
		mProjectRegion.bottom = formatValueToMultiples(2, mProjectRegion.bottom);
		int width = mProjectRegion.width();
		int height = mProjectRegion.height();
		
		// A preset for this mode is used only while a JPEG buffer is set and the preset fits
		// inside the region. Otherwise the last JPEG size is used if it fits, and if not the
		// region size stays. mPresetJpegSizes must not be null here.
		Point presetJpegSize = (Point) mPresetJpegSizes.get(projectMode);
		if (presetJpegSize != null && mJpegBuffer != null
				&& presetJpegSize.x <= width && presetJpegSize.y <= height) {
			width = formatValueToMultiples(16, presetJpegSize.x);
			height = formatValueToMultiples(2, presetJpegSize.y);
		} else {
			if (mJpegWidth > 0 && mJpegHeight > 0) {
				if (mJpegWidth <= width && mJpegHeight <= height) {
					width = formatValueToMultiples(16, mJpegWidth);
					height = formatValueToMultiples(2, mJpegHeight);
				}
			}	
		}
		Log.d(TAG, "Final resolution:" + width + "x" + height);
		// The bitmap is rebuilt only when its size differs, and the new one starts black.
		if (mBitmap == null || mBitmap.getWidth() != width || mBitmap.getHeight() != height) {
			synchronized (mBitmapLock) {
				try {
					if (mBitmap != null) {
						mBitmap.recycle();
					}
					mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
					mCanvas = new Canvas();
					mCanvas.setBitmap(mBitmap);
					mCanvas.drawColor(Color.BLACK);
				} catch (OutOfMemoryError e) {
					Log.e(TAG, "OutOfMemoryError:bitmap:failed.");
				}
		   	}
		}
		// Listeners are told the final size, which is also the returned value.
		EventClient.getEventClient().notifyFrameBufferChanged(projectMode,
				width, height);
		return new Point(width, height);
	}
	
	public int clear(int color) {
		synchronized (mBitmapLock) {
			if (mCanvas != null) {
				mCanvas.drawColor(color);
			}
			// Dropping the JPEG makes the next encode take the bitmap path.
			mJpegBuffer = null;
			mJpegWidth = 0;
			mJpegHeight = 0;
		}
		return 1;
	}
	
	public Bitmap decodeBitmapFromByteArray(byte[] imageBuffer, int offset, int length, BitmapFactory.Options opts) {
		Bitmap bitmap = null;
		try {
			bitmap = android.graphics.BitmapFactory.decodeByteArray(imageBuffer, offset, length, opts);
		} catch (OutOfMemoryError e) {
			Log.e(TAG, "OutOfMemoryError:bytearray.");
		}
		return bitmap;
	}
	
	public int destroy() {
		Log.d(TAG, "destroy()");
		synchronized (mBitmapLock) {
			if (mBitmap != null) {
				mBitmap.recycle();
				mBitmap = null;
				mCanvas = null;
			}
			mJpegBuffer = null;
			mJpegWidth = 0;
			mJpegHeight = 0;
		}
		return 1;
	}
	
	/**
	 * Returns an empty array, never null, when any step fails.
	 */
	public byte[] encode(Rect displayRegion, int displayWidth, int displayHeight) {
		final int MAX_JPEG_SIZE = getMaxJpegSizeNative();
		ByteArrayOutputStream baos = new ByteArrayOutputStream(30720);
		synchronized (mBitmapLock) {
			// Without a JPEG, the bitmap is compressed directly when it already matches the output
			// size; otherwise a scaled copy is compressed and then recycled.
			if (mJpegBuffer == null) {
				if (mBitmap == null) {
					Log.e(TAG, "encode()-rgb: failed!");
					return new byte[0];
				} else if (mBitmap.getWidth() == displayWidth && mBitmap.getHeight() == displayHeight) {
					Log.d(TAG, "encode()-rgb:" + displayWidth + "x" + displayHeight);
					mBitmap.compress(Bitmap.CompressFormat.JPEG,	mJpegQuality, baos);
					// Each pass recompresses at a quality 10 lower until the output fits. Starting
					// from 75, it tries 65, 55 and so on down to 5. Once quality is below 10,
					// encode ends with an empty array.
					while (baos.size() > MAX_JPEG_SIZE) {
						if (mJpegQuality < 10) {
							Log.e(TAG, "encode()-rgb: over JPEG buffer's max size!");
							return new byte[0];
						} else {
							baos.reset();
							mJpegQuality -= 10;
							Log.i(TAG, "Lower JPEG quality to " + mJpegQuality);
							mBitmap.compress(Bitmap.CompressFormat.JPEG, mJpegQuality, baos);
						}
					}
				} else {
					Log.d(TAG, "encode()-rgb:" + mBitmap.getWidth() + "x"	+ mBitmap.getHeight() + "->" + displayWidth + "x" + displayHeight);
					Bitmap scaledBitmap = Bitmap.createScaledBitmap(mBitmap, displayWidth, displayHeight, true);
					scaledBitmap.compress(Bitmap.CompressFormat.JPEG, mJpegQuality, baos);
					while (baos.size() > MAX_JPEG_SIZE) {
						if (mJpegQuality < 10) {
							Log.e(TAG, "encode()-rgb: over JPEG buffer's max size!");
							return new byte[0];
						} else {
							baos.reset();
							mJpegQuality -= 10;
							Log.i(TAG, "Lower JPEG quality to " + mJpegQuality);
							scaledBitmap.compress(Bitmap.CompressFormat.JPEG, mJpegQuality,	baos);
						}
					}
					scaledBitmap.recycle();
				}
			} else if (mJpegWidth != displayWidth || mJpegHeight != displayHeight) {
				// A JPEG of another size is decoded and fitted into a black output of the
				// requested size, keeping its aspect ratio and centring it.
				Bitmap decodedImage = decodeBitmapFromByteArray(mJpegBuffer, 0, mJpegBuffer.length, null);
				if (decodedImage == null) {
					Log.e(TAG, "encode()-jpeg: failed!");
					return new byte[0];
				}
				
				Log.d(TAG, "encode()-jpeg:" + mJpegWidth + "x" + mJpegHeight + "->" + displayWidth + "x" + displayHeight);
				Bitmap outputImage = null;
				try {
					outputImage = Bitmap.createBitmap(displayWidth, displayHeight, Bitmap.Config.RGB_565);
				} catch (OutOfMemoryError e) {
					Log.e(TAG, "OutOfMemoryError:createBitmap.");
					return new byte[0];
				}
				Canvas canvas = new Canvas();
				canvas.setBitmap(outputImage);
				canvas.drawColor(Color.BLACK);
				
				Paint p = new Paint();
				p.setFilterBitmap(true);
				p.setDither(true);

				int srcWidth = decodedImage.getWidth();
				int srcHeight = decodedImage.getHeight();
				float scaleWidth = displayWidth / (float) srcWidth;
				float scaleHeight = displayHeight / (float) srcHeight;
				// The smaller scale makes the image fit both ways. For example, 800x600 into
				// 1280x720 gives scales 1.6 and 1.2, so 1.2 is used. That yields a 960x720 rect
				// offset by 160 horizontally.
				float scale = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
				Rect rect = new Rect(0, 0, (int) (srcWidth * scale), (int) (srcHeight * scale));
				rect.offset((displayWidth - rect.right) / 2, (displayHeight - rect.bottom) / 2);
				canvas.drawBitmap(decodedImage, null, rect, p);
				decodedImage.recycle();
				outputImage.compress(Bitmap.CompressFormat.JPEG, mJpegQuality, baos);
				
				while (baos.size() > MAX_JPEG_SIZE) {
					if (mJpegQuality < 10) {
						Log.e(TAG, "encode()-jpeg: over JPEG buffer's max size!");
						return new byte[0];
					} else {
						baos.reset();
						mJpegQuality -= 10;
						Log.i(TAG, "Lower JPEG quality to " + mJpegQuality);
						outputImage.compress(Bitmap.CompressFormat.JPEG, mJpegQuality, baos);
					}
				}
				outputImage.recycle();
			} else {
				// A JPEG already of the requested size is copied out unchanged, without the size
				// limit check.
				try {
					Log.d(TAG, "encode()-jpeg:" + mJpegWidth + "x" + mJpegHeight);
					baos.write(mJpegBuffer);
					baos.flush();
				} catch (IOException e) {
					return new byte[0];
				}
			}
		}
		return baos.toByteArray();
	}
	
	public Bitmap getBitmap() {
		return mBitmap;
	}
	
	public Canvas getCanvas() {
		return mCanvas;
	}
	
	public Object getLock() {
		return mBitmapLock;	
	}
	
	public Bitmap getJpegBtimap() {
		Bitmap jpegBitmap = null;
		synchronized (mBitmapLock) {
			if (mJpegBuffer != null) {
				jpegBitmap = decodeBitmapFromByteArray(mJpegBuffer, 0, mJpegBuffer.length, null);
			}
		}
		return jpegBitmap;
	}
	
	public Point getSize() {
		// A quick unlocked check comes first; the locked recheck covers a bitmap released in
		// between.
		if (mBitmap == null) {
			return new Point(0, 0);
		}
		synchronized (mBitmapLock) {
			if (mBitmap != null) {
				return new Point(mBitmap.getWidth(), mBitmap.getHeight());
			} else {
				return new Point(0, 0);
			}
		}
	}
	
	/**
	 * Builds the bitmap at the exact given size, with no rounding, and resets quality; returns -1
	 * if allocation fails and 1 otherwise.
	 */
	public int init(int width, int height) {
		Log.d(TAG, "init():" + width + "x" + height);
		mProjectRegion.right = width;
		mProjectRegion.bottom = height;

		synchronized (mBitmapLock) {
			try {
				mBitmap = Bitmap.createBitmap(width, height,	Bitmap.Config.RGB_565);
				mCanvas = new Canvas();
				mCanvas.setBitmap(mBitmap);
				mCanvas.drawColor(Color.BLACK);
			} catch (OutOfMemoryError e) {
				Log.e(TAG, "OutOfMemoryError:bitmap:failed.");
				return -1;
			}
		}
		mJpegQuality = DEFAULT_JPEG_QUALITY;
		return 1;
	}
	
	public void reset() {
		clear(Color.BLACK);
		mJpegQuality = DEFAULT_JPEG_QUALITY;
	}
	
	public int sendAudioBufferDirect(byte[] buffer, int offset, int size) {
	  return sendAudioByteBufferDirectNative(buffer, offset, size);
	}
	
	public int sendAudioBufferDirect(short[] buffer, int offset, int size) {	
	  return sendAudioShortBufferDirectNative(buffer, offset, size);
	}
	
	/**
	 * Sends the whole current bitmap area as a full-screen region, or returns -1 without sending
	 * when no bitmap exists.
	 */
	public int sendBuffer() {
		Point frameSize = getSize();
		if (frameSize.x > 0 && frameSize.y > 0) {
			return sendRegionNative(true, 0, 0, frameSize.x, frameSize.y);
		}
		return -1;
	}
	
	public int sendBuffer(boolean isFullScreen, int left, int top, int width, int height) {
		return sendRegionNative(isFullScreen, left, top, width, height);
	}
	
	public int sendImage(Bitmap pixelBitmap) {
		return -999;
	}
	
	public int sendImage(byte[] pixelBuffer, int pixelFormat, int width, int height) {
		return -999;
	}
	
	public int sendImageBufferDirect(byte[] buffer, int width, int height, int pixelFormat) {
		return sendImageBufferDirectNative(buffer, width, height, pixelFormat);
	}
	
	/**
	 * Keeps the caller's array itself, not a copy. The returned size is the JPEG size, rounded
	 * down to a multiple of 16 and an even height, when it fits inside the projection region;
	 * otherwise it is the region size. For example, 1000x601 in a 1280x720 region gives 992x600. A
	 * zero or negative dimension gives 0x0, while the buffer is still stored.
	 */
	public Point setJpegBuffer(byte[] buffer, int width, int height) {
		synchronized (mBitmapLock) {
			mJpegBuffer = buffer;
			mJpegWidth = width;
			mJpegHeight = height;
		}
		Point appliedResolution;
		if (width > 0 && height > 0) {
			int projectWidth = mProjectRegion.width();
			int projectHeight = mProjectRegion.height();
			if (width <= projectWidth && height <= projectHeight) {
				projectWidth = formatValueToMultiples(16, width);
				projectHeight = formatValueToMultiples(2, height);
			}
			appliedResolution = new Point(projectWidth, projectHeight);
		} else {
			appliedResolution = new Point(0, 0);
		}
		return appliedResolution;
	}
	
	/**
	 * Replaces the whole map used by change; passing null makes the next change throw.
	 */
	public void setJpegSizes(SparseArray jpegSizes) {
		mPresetJpegSizes = jpegSizes;
	}
}
