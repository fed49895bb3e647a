/*
 * Robolectric tests for PdfPageRenderer against PDFs built on the fly with PDFBox. makePdf writes
 * a two-page file whose first page is half black, so page count, page size and rendered pixel
 * colours can be checked against known geometry. The second test encrypts the file and opens it
 * with another password to check that open raises passwordException.
 */
package com.bellatra.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bellatra.exception.passwordException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PdfPageRendererTest {

	/** Two 200 x 100 pt pages; the left half of the first is filled black. */
	private static File makePdf(String userPassword) throws Exception {
		// Each call writes a new temporary file that is removed when the JVM exits, so tests never
		// share a PDF.
		File file = File.createTempFile("doc", ".pdf");
		file.deleteOnExit();
		try (PDDocument doc = new PDDocument()) {
			PDPage first = new PDPage(new PDRectangle(200, 100));
			doc.addPage(first);
			// The second page stays blank; it exists so that the page count is 2.
			doc.addPage(new PDPage(new PDRectangle(200, 100)));
			try (PDPageContentStream cs = new PDPageContentStream(doc, first)) {
				// The rectangle covers x 0..100 and the full height of a 200 x 100 page, which is
				// exactly the left half; with no colour set, PDF fills in black.
				cs.addRect(0, 0, 100, 100);
				cs.fill();
			}
			// Encrypts only when a user password is given; the owner password is fixed, and the
			// permissions are the AccessPermission defaults.
			if (userPassword != null)
				doc.protect(new StandardProtectionPolicy("owner", userPassword, new AccessPermission()));
			doc.save(file);
		}
		return file;
	}

	@Test
	public void opensCountsAndRendersPages() throws Exception {
		PdfPageRenderer renderer = new PdfPageRenderer();
		// The file is not encrypted, so an empty password is passed.
		renderer.open(makePdf(null).getPath(), "");
		assertEquals(2, renderer.getPageCount());
		// The x of the page size is the width in points; the 0.5 tolerance allows for rounding.
		assertEquals(200f, renderer.getPageSize(0).x, 0.5f);

		// Rendering the 200 x 100 pt page at 40 x 20 px scales both axes by 0.2, so the black half
		// maps to pixels x 0..19.
		Bitmap page = renderer.renderFull(0, 40, 20);
		assertNotNull(page);
		// Pixel x 5 lies inside the black half, and pixel x 35 maps back to about 175 pt, in the
		// unfilled right half, which renders white.
		assertEquals(Color.BLACK, page.getPixel(5, 10));
		assertEquals(Color.WHITE, page.getPixel(35, 10));
		renderer.close();
	}

	@Test(expected = passwordException.class)
	public void wrongPasswordRaisesPasswordError() throws Exception {
		// The file's user password is "secret", so opening it with "wrong" must throw; the
		// expected exception on the annotation is the assertion.
		new PdfPageRenderer().open(makePdf("secret").getPath(), "wrong");
	}
}
