/*
 * Robolectric tests for the albums screens of the main activity. An in-memory images provider
 * serves rows that setUp builds from freshly written PNG files, and the tests drive the drawer,
 * the grid and the picture viewer through simulated clicks. Helpers poll with await until
 * asynchronous decoding or projection has produced the expected result. The viewer tests read
 * colours back from the shown bitmap, and the projection test also decodes the frame file watched
 * by awaitFrame. The static rows list is shared by the provider and the tests, which is why setUp
 * empties it first.
 */
package com.prinovik.android.vuemagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.ListView;
import java.nio.file.Files;
import org.robolectric.fakes.RoboMenuItem;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.prinovik.android.vuemagic.util.HighlightDrawable;
import com.prinovik.vuemagic.prov1.VueMagicProv1;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Albums in the drawer: the album grid, the picture viewer and its slideshow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumsTest {

    /** Rows of the media store: id, file, bucket id, bucket name. */
    static final List<Object[]> rows = new ArrayList<Object[]>();

    /** The images table of the media store, answering the queries the screens make. */
    public static class Media extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Builds a new cursor on every call, with exactly the requested columns in the requested
         * order. No sort order is applied, so rows come back in the order picture() added them.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String id = uri.getPathSegments().size() > 3 ? uri.getLastPathSegment() : null;
            for (Object[] row : rows) {
                // A row is skipped when it fails any active filter: the id from the URI, a
                // selection starting with bucket_id matched against the stored bucket id string,
                // or a selection starting with _id matched against the row id as text. Only
                // args[0] is consulted, and the rest of the selection text is ignored. For
                // example, a bucket_id selection whose args[0] is the Holiday bucket id keeps
                // exactly the three Holiday rows.
                if ((id != null && !id.equals(String.valueOf(row[0])))
                        || (selection != null && selection.startsWith("bucket_id") && !args[0].equals(row[2]))
                        || (selection != null && selection.startsWith("_id") && !args[0].equals(String.valueOf(row[0])))) {
                    continue;
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String c = projection[i];
                    // Columns are mapped by name: _id, _data, bucket_id and bucket_display_name
                    // come from the row, and any other requested column gets the file name, e.g.
                    // red.png.
                    values[i] = c.equals("_id") ? row[0] : c.equals("_data") ? row[1] : c.equals("bucket_id") ? row[2]
                            : c.equals("bucket_display_name") ? row[3] : new File((String) row[1]).getName();
                }
                cursor.addRow(values);
            }
            return cursor;
        }
        /**
         * Every URI reports image/jpeg; the write methods below change nothing and report no rows
         * affected.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * A new activity is started for each test in setUp.
     */
    MainActivity activity;
    /**
     * The file whose decoded centre colour awaitFrame compares.
     */
    File frame;

    /**
     * Writes a w x h PNG of one solid colour to <external files dir>/<bucket>/<name> and appends
     * its row. The bucket id is the bucket name's hashCode as a string, so pictures in the same
     * bucket always share an id and the provider's bucket_id filter groups them together.
     */
    static void picture(long id, String bucket, String name, int w, int h, int color) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), bucket);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        rows.add(new Object[] {id, file.getPath(), bucket.hashCode() + "", bucket});
    }

    /**
     * Polls up to 1000 times, sleeping 20 ms and draining the main looper between checks, which
     * gives a condition about 20 s of real time plus all pending main-thread work. The condition
     * is evaluated once more for the final assertTrue, so the test fails if it never became true.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            Thread.sleep(20);
            // Draining the main looper lets work posted to the main thread, including results from
            // background threads, land before the next check.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.call());
    }

    /**
     * Returns the bitmap only when the view holds a HighlightDrawable, reading it through a
     * BitmapDrawable cast. Any other drawable, such as the failure placeholder, or no drawable at
     * all, gives null, which is what the waits test for.
     */
    static Bitmap shown(ImageView view) {
        Drawable d = view.getDrawable();
        return d instanceof HighlightDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    @Before
    public void setUp() throws Exception {
        // rows is static, so pictures from an earlier test would otherwise still be served by the
        // provider.
        rows.clear();
        // Holiday gets ids 11 to 13 in red, green and blue order, and Work gets one white picture.
        // The grid therefore shows two albums, and inside Holiday the positions after the back
        // cell, 1, 2 and 3, are red, green and blue.
        picture(11, "Holiday", "red.png", 64, 48, Color.RED);
        picture(12, "Holiday", "green.png", 48, 64, Color.GREEN);
        picture(13, "Holiday", "blue.png", 64, 64, Color.BLUE);
        picture(21, "Work", "white.png", 32, 32, Color.WHITE);
        // Registers the provider under the authority media, the MediaStore authority, so the app's
        // image queries reach these rows.
        Robolectric.setupContentProvider(Media.class, "media");
        // The frame file lives in the cache directory. Its path is published through a system
        // property, and awaitFrame decodes the same file later.
        frame = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame.jpg");
        System.setProperty("pwlink.frame.file", frame.getPath());
        System.setProperty("pwlink.projector.name", "Room 1");
        // This password property holds the same code that connectTo types into the login dialog.
        System.setProperty("pwlink.projector.password", "1234");
        // Runs before the activity starts, so the activity comes up with no mobile or Wi-Fi
        // network info.
        offline();
        // Started last, after the provider, the properties and the network state are in place, so
        // the activity's first queries see them.
        activity = ShellTest.start(false);
    }

    /** No mobile or Wi-Fi data network, as on a phone that only has the projector's link. */
    static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Both network types are given null info in the connectivity shadow.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    }

    void connect() {
        connectTo(activity);
    }

    /** Connects to the projector stand-in the way the user does. */
    static void connectTo(MainActivity activity) {
        // Opens the projector menu, then clicks the first and then the second projector list
        // entry, draining the main looper after each. The list is read again on each pass, so the
        // second click sees whatever the first one posted.
        activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.menuProjector));
        for (int position = 0; position < 2; position++) {
            ListView list = activity.projectorList;
            // The item view is built fresh from the adapter, and both the position and the id
            // equal the list position.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            ShadowLooper.idleMainLooper();
        }
        // Clicks the full-image button in the newest dialog; after the looper drains, the newest
        // dialog is the login dialog.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(ViewIds.imageButtonFull).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog login = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) login.findViewById(ViewIds.editTextLoginCode)).setText("1234");
        // Submits the typed code. Once the looper drains, presenter.capturing must be true, and
        // every later frame check depends on it.
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.presenter.capturing);
    }

    /** Waits for the projector stand-in to keep a frame whose middle has the given colour. */
    static void awaitFrame(File frame, int color) throws Exception {
        // frameColor re-reads and decodes the file on every poll, so a rewritten frame is seen; a
        // missing or undecodable file counts as 0 and the wait goes on.
        await(() -> frameColor(frame) == color);
    }

    static int frameColor(File frame) throws Exception {
        // A missing file becomes an empty array, which decodeByteArray cannot decode, so it yields
        // null.
        byte[] jpeg = frame.isFile() ? Files.readAllBytes(frame.toPath()) : new byte[0];
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // 0 never equals a colour being compared, because Color.rgb always sets alpha to 255;
        // Color.BLACK, for example, is 0xFF000000.
        if (bitmap == null) return 0;
        int c = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Each channel is snapped to 0 or 255 at the threshold 128, so JPEG noise still matches a
        // pure colour: a centre pixel of (250, 3, 10) becomes Color.rgb(255, 0, 0), which equals
        // Color.RED.
        return Color.rgb(Color.red(c) > 128 ? 255 : 0, Color.green(c) > 128 ? 255 : 0, Color.blue(c) > 128 ? 255 : 0);
    }

    FileGridFragment openAlbums() {
        // Position 1 of the drawer list opens the albums grid; ShellTest.content then returns the
        // fragment that is shown.
        activity.navList.performItemClick(null, 1, 1);
        return (FileGridFragment) ShellTest.content(activity);
    }

    FileNavigationFragment openPicture(FileGridFragment grid, int album, int picture) throws Exception {
        // The first click opens the album at that position. The second click counts positions
        // inside the album, where 0 is the back cell, so (0, 2) is Holiday's green picture, at
        // page index 1.
        grid.gridView.performItemClick(null, album, album);
        grid.gridView.performItemClick(null, picture, picture);
        final FileNavigationFragment viewer = (FileNavigationFragment) ShellTest.content(activity);
        // Waits until the pager exists and a HighlightDrawable bitmap is shown, i.e. until the
        // chosen picture has been decoded.
        await(() -> viewer.pageController != null && shown(viewer.detailView) != null);
        return viewer;
    }

    @Test
    public void albumGridShowsAlbumsWithThumbnailsAndOpensOne() throws Exception {
        final FileGridFragment grid = openAlbums();
        // Four rows in two distinct buckets give two albums.
        assertEquals(2, grid.adapter.getCount());
        assertEquals("Holiday", ((BrowserEntry) grid.adapter.getItem(0)).getDisplayName());
        final GridView view = grid.gridView;
        // Measuring and laying out the grid makes it create child views; without this,
        // getChildAt(0) would be null.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        await(() -> shown((ImageView) view.getChildAt(0).findViewById(R.id.document_grid_item_picture)) != null);
        // Holiday's thumbnail shows its first row, red.png.
        assertEquals(Color.RED, shown((ImageView) view.getChildAt(0).findViewById(R.id.document_grid_item_picture)).getPixel(1, 1));

        view.performItemClick(null, 0, 0);
        // The back cell, then the album's three pictures.
        assertEquals(4, grid.adapter.getCount());
        // The back cell at position 0 has an icon; clicking it restores the two album entries.
        assertTrue(((BrowserEntry) grid.adapter.getItem(0)).hasIcon);
        view.performItemClick(null, 0, 0);
        assertEquals(2, grid.adapter.getCount());
    }

    @Test
    public void pictureViewerShowsStepsAndProjects() throws Exception {
        // Connecting first means the projector is already capturing when the first picture
        // appears, so each viewer step should also reach the frame file.
        connect();
        FileNavigationFragment viewer = openPicture(openAlbums(), 0, 2);
        // Holiday has three pictures, and the green one is at index 1.
        assertEquals(3, viewer.navigationBar.getCount());
        assertEquals(1, viewer.pageController.getPosition());
        assertEquals(Color.GREEN, shown(viewer.detailView).getPixel(1, 1));
        awaitFrame(frame, Color.GREEN);

        // Next moves from green to blue, both on screen and in the projected frame.
        viewer.onClick(viewer.nextButton);
        awaitFrame(frame, Color.BLUE);
        assertEquals(Color.BLUE, shown(viewer.detailView).getPixel(1, 1));
        // Two steps back from blue go through green to red, the first picture, where the back
        // button is disabled.
        viewer.onClick(viewer.backButton);
        viewer.onClick(viewer.backButton);
        // Each step decodes asynchronously, so the final colour is awaited rather than read at
        // once.
        await(() -> shown(viewer.detailView) != null && shown(viewer.detailView).getPixel(1, 1) == Color.RED);
        assertFalse(viewer.backButton.isEnabled());
    }

    @Test
    public void undecodablePictureShowsTheFailedPlaceholder() throws Exception {
        // rows.get(1) is green.png. Its bytes are overwritten with text while its row stays, so
        // the album still lists three pictures but this one cannot be decoded.
        File broken = new File((String) rows.get(1)[1]);
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes());
        }
        // Opens red, the first picture at index 0, then steps to the broken green picture at index
        // 1.
        final FileNavigationFragment viewer = openPicture(openAlbums(), 0, 1);
        viewer.onClick(viewer.nextButton);
        // The wait ends once index 1 shows something other than a HighlightDrawable, which is the
        // failure placeholder.
        await(() -> viewer.detailView.getDrawable() != null && !(viewer.detailView.getDrawable() instanceof HighlightDrawable)
                && viewer.pageController.getPosition() == 1);
        Bitmap expected = ((BitmapDrawable) activity.getResources().getDrawable(DrawableIds.picture_failed)).getBitmap();
        Bitmap placeholder = ((BitmapDrawable) viewer.detailView.getDrawable()).getBitmap();
        // Only the top-left pixel of the shown bitmap is compared with the placeholder resource.
        assertEquals(expected.getPixel(0, 0), placeholder.getPixel(0, 0));
    }

    @Test
    public void slideshowRunsThePicturesOnByItself() throws Exception {
        // The slideshow starts from green, at index 1.
        final FileNavigationFragment viewer = openPicture(openAlbums(), 0, 2);
        assertTrue(viewer.slideshowButton.isEnabled());
        // The slideshow button opens an options dialog whose list has the id left_drawer.
        viewer.onClick(viewer.slideshowButton);
        android.widget.ListView options = (android.widget.ListView) ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(R.id.left_drawer);
        options.performItemClick(null, 0, 0); // loop on
        options.performItemClick(null, 1, 1); // every 3 s
        // While the slideshow runs, the navigation controls are hidden.
        assertTrue(viewer.slideshowRunning);
        assertEquals(View.GONE, viewer.navigationControl.getVisibility());
        // The next picture waits for the interval; the current one stays until then.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // After 200 ms of real time and a drained looper, the picture is still green, because the
        // interval has not passed on the looper's clock.
        assertEquals(Color.GREEN, shown(viewer.detailView).getPixel(1, 1));
        // idleFor advances the main looper's clock by 3 s, which fires the interval without a real
        // wait; await then covers the decode of the blue picture.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(() -> shown(viewer.detailView).getPixel(1, 1) == Color.BLUE);
        // With loop on, the last picture is followed by the first.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Blue is the last picture, so with looping on the next interval wraps to red at index 0.
        await(() -> shown(viewer.detailView).getPixel(1, 1) == Color.RED);
    }
}
