/*
 * Exercises the document viewer from the drawer. setUp writes a public "Docs" folder with
 * PDFBox-made PDFs (a plain three-page file, a password-protected file and a truncated one), an
 * office file, a text file and a hidden file. It also registers the Shared provider under the
 * "shared" authority and starts the app unconnected. Tests tap through the storage list into the
 * folder and open a file, then poll with AlbumsTest.await for a rendered page, recognised by its
 * flat colour at one pixel and by its aspect ratio, or for the dialog that follows the progress
 * dialog. Projection is checked only after AlbumsTest.connectTo, through the frame file.
 */
package com.prinovik.android.vuemagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Documents in the drawer: browsing storage, PDF and office files, slideshow, files from other apps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentsTest {

    /** Another app's files: "/denied/..." is refused, anything else is served from the docs folder. */
    public static class Shared extends ContentProvider {
        /**
         * Returning true marks the provider as ready to serve queries.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            // Any path under "/denied" fails the way a missing URI grant would, which the VIEW
            // intent test expects to end in the permission dialog.
            if (uri.getPath().startsWith("/denied")) throw new SecurityException("no grant");
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The file is served read-only from docs, whatever mode is asked. That is why docs is
            // static: the provider instance reaches the folder setUp made.
            return ParcelFileDescriptor.open(new File(docs, uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Every URI is reported as a PDF, whatever the file is.
         */
        @Override public String getType(Uri uri) { return "application/pdf"; }
        /**
         * The provider serves reads only, so every write does nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Set in each setUp and read by Shared, which Robolectric instantiates without a reference to
     * the test.
     */
    static File docs;
    MainActivity activity;
    File frame;

    /** One page of each colour, 200 x 150 pt, but the last one portrait, 150 x 200 pt. */
    static void pdf(String name, String password, int... colors) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < colors.length; i++) {
                int color = colors[i];
                PDPage page = new PDPage(i < colors.length - 1 ? new PDRectangle(200, 150) : new PDRectangle(150, 200));
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.setNonStrokingColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
                    content.addRect(0, 0, 200, 200);
                    content.fill();
                }
            }
            // A non-null password becomes the user password, with a fixed owner password and a
            // 128-bit key; null leaves the document unencrypted.
            if (password != null) {
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                doc.protect(policy);
            }
            doc.save(new File(docs, name));
        }
    }

    @Before
    public void setUp() throws Exception {
        docs = new File(Environment.getExternalStoragePublicDirectory(""), "Docs");
        docs.mkdirs();
        pdf("pages.pdf", null, Color.RED, Color.GREEN, Color.BLUE);
        pdf("locked.pdf", "secret", Color.GREEN, Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(docs, "broken.pdf"))) {
            // Only a header with nothing after it, so opening it ends in the general file error.
            out.write("%PDF-1.4 broken".getBytes());
        }
        try (FileOutputStream out = new FileOutputStream(new File(docs, "letter.docx"))) {
            // Two bytes only; the file is still listed as a document and leads to the licence
            // error.
            out.write("PK".getBytes());
        }
        // An empty text file and an empty dot-file; neither may appear in the list.
        new File(docs, "notes.txt").createNewFile();
        new File(docs, ".hidden.pdf").createNewFile();
        Robolectric.setupContentProvider(Shared.class, "shared");
        // The frame file sits beside Docs, in the external storage root, outside the listed
        // folder.
        frame = new File(docs.getParentFile(), "frame.jpg");
        System.setProperty("pwlink.frame.file", frame.getPath());
        System.setProperty("pwlink.projector.name", "Room 1");
        System.setProperty("pwlink.projector.password", "1234");
        AlbumsTest.offline();
        activity = ShellTest.start(false);
    }

    HostActivity openDocuments() {
        // Documents is drawer row 0; the row's view is not needed for the click.
        activity.navList.performItemClick(null, 0, 0);
        return (HostActivity) ShellTest.content(activity);
    }

    static String row(HostActivity list, int position) {
        return ((BrowserEntry) list.getListAdapter().getItem(position)).getDisplayName();
    }

    /**
     * Returns the first row with this name; positions are looked up by name, so the tests do not
     * depend on list order.
     */
    static int find(HostActivity list, String name) {
        for (int i = 0; i < list.getListAdapter().getCount(); i++) {
            if (row(list, i).equals(name)) return i;
        }
        throw new AssertionError(name + " not listed");
    }

    FileNavigationFragment open(String name) throws Exception {
        HostActivity list = openDocuments();
        // Opens the Docs folder, then the named file, and returns whatever fragment then fills the
        // content.
        list.getListView().performItemClick(null, find(list, "Docs"), 0);
        list.getListView().performItemClick(null, find(list, name), 0);
        return (FileNavigationFragment) ShellTest.content(activity);
    }

    static AlertDialog awaitDialog() throws Exception {
        // The opening progress dialog may still show on a slow machine: wait for what follows it.
        AlbumsTest.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static void awaitPage(FileNavigationFragment viewer, int color) throws Exception {
        // A page is taken as shown once the controller exists, the detail view holds a bitmap, and
        // pixel (5, 5) equals the colour exactly. Each page is one flat colour, so that pixel
        // tells which page is on screen.
        AlbumsTest.await(() -> viewer.pageController != null && AlbumsTest.shown(viewer.detailView) != null
                && AlbumsTest.shown(viewer.detailView).getPixel(5, 5) == color);
    }

    /** The shown page keeps its page's width / height ratio. */
    static void assertShape(FileNavigationFragment viewer, float ratio) {
        Bitmap page = AlbumsTest.shown(viewer.detailView);
        assertEquals(ratio, (float) page.getWidth() / page.getHeight(), 0.01f);
    }

    @Test
    public void browsesStorageRootsFoldersAndDocumentTypes() throws Exception {
        HostActivity list = openDocuments();
        list.getListView().performItemClick(null, find(list, "Docs"), 0);
        // Row 0 leads up to the parent and is labelled with the documents title.
        assertEquals(activity.getString(R.string.up_to_parent, activity.getString(R.string.documents_title)), row(list, 0));
        // Only the document types, sorted; no text file and no hidden file.
        String[] names = {"broken.pdf", "letter.docx", "locked.pdf", "pages.pdf"};
        // Four documents plus the up row; the other rows must follow in name order.
        assertEquals(names.length + 1, list.getListAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], row(list, i + 1));
        }
        // The up row goes back to the list that contains Docs.
        list.getListView().performItemClick(null, 0, 0);
        assertTrue(find(list, "Docs") >= 0);
    }

    @Test
    public void pdfShowsPagesStepsAndProjects() throws Exception {
        AlbumsTest.connectTo(activity);
        FileNavigationFragment viewer = open("pages.pdf");
        awaitPage(viewer, Color.RED);
        // The first page is 200 x 150 pt, so its shown ratio is about 1.33.
        assertShape(viewer, 200f / 150);
        assertEquals(3, viewer.navigationBar.getCount());
        viewer.onClick(viewer.nextButton);
        AlbumsTest.awaitFrame(frame, Color.GREEN);
        // A bar item jumps straight to that page: position 2 is the blue portrait page, 150 / 200
        // = 0.75. Being the last page, it leaves next disabled.
        viewer.navigationBar.performItemClick(null, 2, 2);
        AlbumsTest.awaitFrame(frame, Color.BLUE);
        awaitPage(viewer, Color.BLUE);
        assertShape(viewer, 150f / 200);
        assertFalse(viewer.nextButton.isEnabled());
        viewer.onClick(viewer.backButton);
        awaitPage(viewer, Color.GREEN);
    }

    @Test
    public void lockedPdfAsksForThePasswordAndBrokenOneShowsTheError() throws Exception {
        FileNavigationFragment viewer = open("locked.pdf");
        AlertDialog ask = awaitDialog();
        assertEquals(activity.getString(R.string.password_title), String.valueOf(shadowOf(ask).getTitle()));
        ((EditText) ask.findViewById(R.id.editTextPassword)).setText("wrong");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A wrong password closes that dialog and asks again, so the test waits for a newer dialog
        // before checking the second one.
        AlbumsTest.await(() -> ShadowAlertDialog.getLatestAlertDialog() != ask);
        AlertDialog again = awaitDialog();
        assertEquals(activity.getString(R.string.password_title), String.valueOf(shadowOf(again).getTitle()));
        ((EditText) again.findViewById(R.id.editTextPassword)).setText("secret");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The correct password opens the first page, which is green in locked.pdf.
        awaitPage(viewer, Color.GREEN);

        // Back leaves the viewer, so the next open starts from the drawer again.
        activity.handleBackPress();
        open("broken.pdf");
        AlertDialog error = awaitDialog();
        assertEquals(activity.getString(R.string.file_error_general_dialog_msg), String.valueOf(shadowOf(error).getMessage()));
        // Dismissing the error returns to the main screen.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(ShellTest.content(activity) instanceof MainFragment);
    }

    @Test
    public void officeFileEndsInTheLicenceError() throws Exception {
        open("letter.docx");
        AlertDialog error = awaitDialog();
        // The office file is identified by its title alone; its message is not checked.
        assertEquals(activity.getString(R.string.file_error_license_dialog_title), String.valueOf(shadowOf(error).getTitle()));
    }

    @Test
    public void slideshowRunsThePagesOnByItself() throws Exception {
        FileNavigationFragment viewer = open("pages.pdf");
        awaitPage(viewer, Color.RED);
        // The slideshow button opens a dialog of options in a list.
        viewer.onClick(viewer.slideshowButton);
        ListView options = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.left_drawer);
        options.performItemClick(null, 1, 1); // every 3 s, no loop
        // The page bar stays hidden while the show runs.
        assertEquals(View.GONE, viewer.navigationBar.getVisibility());
        // Advancing the main looper three seconds moves the show on by one page each time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        awaitPage(viewer, Color.GREEN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        awaitPage(viewer, Color.BLUE);
        // Without loop the show ends one interval after the last page.
        AlbumsTest.await(() -> !viewer.slideshowRunning);
        assertEquals(View.VISIBLE, viewer.navigationBar.getVisibility());
    }

    @Test
    public void fileFromAnotherAppOpensAndRefusedOneFinishes() throws Exception {
        // A SEND intent with a stream opens through Shared: the query gives the name and openFile
        // gives docs/pages.pdf, so the same three pages appear.
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://shared/files/pages.pdf")));
        FileNavigationFragment viewer = (FileNavigationFragment) ShellTest.content(activity);
        awaitPage(viewer, Color.RED);
        assertEquals(3, viewer.navigationBar.getCount());
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("application/pdf")); // no stream: nothing to open
        assertSame(viewer, ShellTest.content(activity));

        // A VIEW intent for a denied path makes the query throw; the app shows the permission
        // message, and confirming it finishes the activity.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(
                Uri.parse("content://shared/denied/pages.pdf"), "application/pdf"));
        AlertDialog refused = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.uri_permission_dialog_msg), String.valueOf(shadowOf(refused).getMessage()));
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
