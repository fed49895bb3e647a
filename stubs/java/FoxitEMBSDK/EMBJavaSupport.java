/*
 * Keeps every object its callers name by an int (files, loaded documents, pages, pause handlers
 * and bitmaps) in one static map, guarded by the class lock. get throws parameterException when a
 * handle is missing or of another type, and the close, release and destroy calls only drop the
 * entry. FPDFRenderPageStart draws the whole page and copies only the part that fits the target
 * bitmap, so FPDFRenderPageContinue has nothing left to do.
 */
package FoxitEMBSDK;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.bellatra.exception.errorException;
import com.bellatra.exception.fileAccessException;
import com.bellatra.exception.formatException;
import com.bellatra.exception.memoryException;
import com.bellatra.exception.parameterException;
import com.bellatra.exception.passwordException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the PDF SDK's Java entry points (the SDK itself can't be had), with only the members
 * the app and com.bellatra.render.PdfPageRenderer call. Files, documents, pages and bitmaps are int
 * handles; the PDF work (open, password, page count, page size, render) is done by Apache PDFBox.
 * Library set-up, fonts and CMaps need nothing here. The unlock accepts no key.
 */
public class EMBJavaSupport {
	/** Returned by the render calls once the page is drawn. */
	private static final int FS_RENDER_DONE = 0;

	private static final Map<Integer, Object> handles = new HashMap<Integer, Object>();
	private static int nextHandle = 1;

	private static final class Page {
		final PDDocument doc;
		final int index;

		Page(PDDocument doc, int index) {
			this.doc = doc;
			this.index = index;
		}
	}

	private static synchronized int put(Object o) {
		int h = nextHandle++;
		handles.put(h, o);
		return h;
	}

	private static synchronized <T> T get(int handle, Class<T> type) throws parameterException {
		Object o = handles.get(handle);
		if (!type.isInstance(o))
			throw new parameterException();
		return type.cast(o);
	}

	private static synchronized Object remove(int handle) {
		return handles.remove(handle);
	}

	public static void FSMemInitFixedMemory(int size) {
	}

	public static void FSMemDestroyMemory() {
	}

	public static void FSInitLibrary(int reserved) {
	}

	public static void FSDestroyLibrary() {
	}

	/** No serial unlocks this library: the key is not looked at. */
	public static void FSUnlock(String sn1, String sn2) {
	}

	public static void FSLoadJbig2Decoder() {
	}

	public static void FSLoadJpeg2000Decoder() {
	}

	public static void FSFontLoadGBCMap() {
	}

	public static void FSFontLoadGBExtCMap() {
	}

	public static void FSFontLoadCNSCMap() {
	}

	public static void FSFontLoadKoreaCMap() {
	}

	public static void FSFontLoadJapanCMap() {
	}

	public static void FSFontLoadJapanExtCMap() {
	}

	public static void FSSetFileFontmap(String path) {
	}

	public static void FSMemoryFreeCaches() {
	}

	public static int FSFileReadAlloc(String path) throws fileAccessException {
		File file = new File(path);
		if (!file.isFile() || !file.canRead())
			throw new fileAccessException();
		return put(file);
	}

	public static void FSFileReadRelease(int file) {
		remove(file);
	}

	public static int FPDFDocLoad(int file, String password) throws memoryException, parameterException,
			passwordException, formatException, fileAccessException {
		File f = get(file, File.class);
		try {
			return put(Loader.loadPDF(f, password));
		} catch (InvalidPasswordException e) {
			throw new passwordException();
		} catch (OutOfMemoryError e) {
			throw new memoryException();
		} catch (IOException e) {
			if (!f.canRead())
				throw new fileAccessException();
			throw new formatException();
		}
	}

	public static void FPDFDocClose(int doc) throws parameterException {
		PDDocument d = get(doc, PDDocument.class);
		remove(doc);
		try {
			d.close();
		} catch (IOException e) {
			throw new parameterException();
		}
	}

	public static int FPDFDocGetPageCount(int doc) throws parameterException {
		return get(doc, PDDocument.class).getNumberOfPages();
	}

	public static int FPDFPageLoad(int doc, int index) throws parameterException {
		PDDocument d = get(doc, PDDocument.class);
		if (index < 0 || index >= d.getNumberOfPages())
			throw new parameterException();
		return put(new Page(d, index));
	}

	public static void FPDFPageClose(int page) throws parameterException {
		get(page, Page.class);
		remove(page);
	}

	/**
	 * Page size in points as shown, so width and height swap for a page rotated by 90 or 270.
	 */
	public static void FPDFPageGetSize(int page, PointF size) {
		Object o;
		synchronized (EMBJavaSupport.class) {
			o = handles.get(page);
		}
		if (!(o instanceof Page))
			return;
		Page p = (Page) o;
		PDRectangle box = p.doc.getPage(p.index).getCropBox();
		boolean turned = p.doc.getPage(p.index).getRotation() % 180 != 0;
		size.x = turned ? box.getHeight() : box.getWidth();
		size.y = turned ? box.getWidth() : box.getHeight();
	}

	public static int FSEMBPauseHandlerAlloc(a pause) {
		return put(pause);
	}

	public static void FSPauseHandlerRelease(int pause) {
		remove(pause);
	}

	public static void FPDFRenderPageSetHalftoneLimit(int limit) {
	}

	public static int FSBitmapCreate2(int width, int height, int format, Bitmap bitmap) throws memoryException {
		if (bitmap == null)
			throw new memoryException();
		return put(bitmap);
	}

	public static void FSBitmapFillColor(int bitmap, int color) throws parameterException {
		get(bitmap, Bitmap.class).eraseColor(color);
	}

	public static void FSBitmapDestroy2(int bitmap, Bitmap javaBitmap) {
		remove(bitmap);
	}

	/**
	 * Draws the page into the bitmap's rectangle (startX, startY, sizeX, sizeY) in one step; the
	 * render is then complete.
	 */
	public static int FPDFRenderPageStart(int bitmap, int page, int startX, int startY, int sizeX, int sizeY,
			int rotate, int flags, Object clip, int pause) throws parameterException, memoryException, errorException {
		Bitmap target = get(bitmap, Bitmap.class);
		Page p = get(page, Page.class);
		PointF size = new PointF();
		FPDFPageGetSize(page, size);
		BufferedImage image = new BufferedImage(sizeX, sizeY, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		try {
			// the renderer clears the page to the background colour first
			g.setBackground(Color.WHITE);
			new PDFRenderer(p.doc).renderPageToGraphics(p.index, g, sizeX / size.x, sizeY / size.y, RenderDestination.VIEW);
		} catch (IOException e) {
			throw new errorException();
		} catch (OutOfMemoryError e) {
			throw new memoryException();
		} finally {
			g.dispose();
		}
		int w = Math.min(sizeX, target.getWidth() - startX);
		int h = Math.min(sizeY, target.getHeight() - startY);
		if (w > 0 && h > 0) {
			int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
			target.setPixels(pixels, 0, w, startX, startY, w, h);
		}
		return FS_RENDER_DONE;
	}

	public static int FPDFRenderPageContinue(int page, int pause) {
		return FS_RENDER_DONE;
	}
}
