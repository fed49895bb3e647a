/*
 * Singleton that owns the link library singletons, the list of projector sessions and the
 * last-login record, and renders frames for capture. Discovery, capture and session callbacks
 * arrive through the three listener objects, which post tasks to the handler given by
 * attachContext; those tasks call back into this class. Every command sent to a projector first
 * waits on getConnectDelay and then stamps lastActionTime, so commands stay spaced apart. The draw
 * methods act only while capturing: they fit the capture region to the session's region and paint
 * into the frame buffer canvas under its lock, and sendFrame then sends the buffer.
 */
package com.prinovik.android.vuemagic.engine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import com.prinovik.android.pwlink.ConnectionListener;
import com.prinovik.android.pwlink.DiscoveryListener;
import com.prinovik.android.pwlink.EventClient;
import com.prinovik.android.pwlink.Finder;
import com.prinovik.android.pwlink.FrameBuffer;
import com.prinovik.android.pwlink.InstanceHolder;
import com.prinovik.android.pwlink.NDInfo;
import com.prinovik.android.pwlink.Presenter;
import com.prinovik.android.pwlink.RegionSetter;
import com.prinovik.android.pwlink.SdkComponent;
import com.prinovik.android.pwlink.SessionInfo;
import com.prinovik.android.pwlink.SessionListener;
import com.prinovik.android.vuemagic.thumbnail.Annotation;
import com.prinovik.android.vuemagic.util.BitmapLoader;
import com.prinovik.android.vuemagic.thumbnail.DeviceInfo;
import com.prinovik.android.vuemagic.util.HighlightDrawable;
import com.prinovik.android.vuemagic.DrawableIds;
import com.prinovik.android.vuemagic.ResourceIds;
import com.prinovik.android.vuemagic.WhiteBoardImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

public final class PresenterManager implements SdkComponent {
    private static PresenterManager instance = null;
    /**
     * These library singletons are fetched in the constructor and shared statically with other
     * classes.
     */
    public static Presenter presenter = null;
    public static EventClient eventClient = null;
    public static FrameBuffer frameBuffer = null;
    public static InstanceHolder linkHelper = null;
    public static RegionSetter regionSetter = null;
    public static Finder finder = null;
    /**
     * Current context, always the most recently attached one still held in contexts. It is used
     * for dialogs, resources and preferences.
     */
    Context context;
    /**
     * Handler that every listener posts its tasks to. It is null before attachContext and after
     * the last releaseContext, and events are dropped while it is null.
     */
    Handler handler;
    /**
     * At most one dialog is kept; showError and ReloginDialogTask dismiss it before replacing it.
     */
    AlertDialog dialog;
    /**
     * Read without null checks by attachContext, the listeners and the disconnect methods, so it
     * must be assigned before they run.
     */
    public ProjectorRecord lastLogin;
    public String footerText = "";
    public int loginRegionSize;
    /**
     * Set by CaptureListener; every draw method and sendFrame return -1 without doing anything
     * while it is false.
     */
    public boolean capturing = false;
    /**
     * Time in ms of the last command sent to a projector; getConnectDelay measures the gap from
     * it.
     */
    long lastActionTime = 0;
    /**
     * When set, the next device list is used to auto-connect instead of running the relogin check.
     */
    public boolean singleFindPending = false;
    public Vector foundDevices = new Vector(16);
    /**
     * Projector sessions. Only the first one is used for region, display mode, delay and client
     * lookups.
     */
    Vector<ProjectorSession> sessions = new Vector<ProjectorSession>(16);
    public DiscoveryListener finderListener;
    public ConnectionListener captureListener;
    public SessionListener presenterListener;
    /**
     * Attached contexts in attach order; after a release, the last element becomes the current
     * context.
     */
    private Vector contexts;

    private PresenterManager() {
        presenter = Presenter.getInstance();
        eventClient = EventClient.getEventClient();
        frameBuffer = FrameBuffer.getFrameBuffer();
        // Reuses the shared InstanceHolder if one exists, and creates it otherwise.
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        linkHelper = InstanceHolder.instance;
        regionSetter = RegionSetter.getInstance();
        finder = Finder.getFinder();
        finderListener = new FindingListener(this);
        captureListener = new CaptureListener(this);
        presenterListener = new NoticeListener(this);
        contexts = new Vector(4);
        loginRegionSize = -2;
    }

    public static PresenterManager getInstance() {
        if (instance == null) {
            instance = new PresenterManager();
        }
        return instance;
    }

    /**
     * Copies an asset into dir under the same name only when that file does not exist yet, so an
     * existing file is never overwritten. Data passes through a 1 KB buffer until read returns
     * zero or less; any exception is only logged.
     */
    public static void copyAsset(Context context, File dir,
                                 String assetName) {
        File target = new File(dir, assetName);
        if (!target.exists()) {
            AssetManager assets = context.getAssets();
            try {
                InputStream input = assets
                        .open(assetName);
                OutputStream output = new FileOutputStream(target);
                byte[] buffer = new byte[1024];
                for (; ; ) {
                    int count = input.read(buffer);
                    if (count <= 0) {
                        break;
                    }
                    output.write(buffer, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                return;
            } catch (Exception e) {
                Log.e("[VMagic]PresenterManager", "Copy asset " + assetName
                        + " is failed with " + e.toString());
            }
        }
    }

    // Shows the error dialog for a link failure; a negative code with a message shows that message as is
    static void showError(PresenterManager manager, Context context, int code, String message) {
        // Nothing is shown without a context argument, but the dialog and its strings come from
        // the manager's own context.
        if (context != null) {
            if (manager.dialog != null) {
                manager.dialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(manager.context);
            // Otherwise the text comes from the string resource named pwlink_e followed by the
            // code. For example, code 12 looks up pwlink_e12 and shows its text followed by (12).
            // When no such resource exists, the generic pwlink_error string is shown with the
            // code.
            if (code >= 0 || message.length() <= 0) {
                Context current = manager.context;
                message = String.format(Locale.US, "pwlink_e%d", Integer.valueOf(code));
                if (current != null) {
                    int identifier = current.getResources().getIdentifier(message, "string",
                            current.getPackageName());
                    if (identifier > 0) {
                        message = current.getString(identifier) + " (" + code + ")";
                    } else {
                        message = current.getString(ResourceIds.pwlink_error) + " (" + code + ")";
                    }
                }
            }
            manager.dialog = builder.setMessage(message).setNeutralButton(android.R.string.ok, null).create();
            manager.dialog.show();
        }
    }

    /**
     * Resizes the capture region only when its width or height differs from size, so repeated
     * calls with the same size send nothing. The wait from getConnectDelay blocks the calling
     * thread, and an interrupt just ends the wait early.
     */
    private void applyCaptureSize(Point size) {
        Rect requested = new Rect(0, 0, size.x, size.y);
        Rect captureRegion = regionSetter.getCaptureRegion();
        if ((captureRegion.width() != requested.width())
                || (captureRegion.height() != requested.height())) {
            long delay = getConnectDelay();
            if (delay > 0) {
                try {
                    Log.i("[VMagic]PresenterManager",
                            "[3]Delay " + delay + "ms to set capture region.");
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                }
            }
            regionSetter.setCaptureRegion(requested);
            lastActionTime = Calendar.getInstance().getTimeInMillis();
        }
    }

    /**
     * Connects through the session already holding a projector with the same IP, or else appends a
     * new session and connects that one. Returns -1 for a null projector and otherwise the
     * session's result; a result of 1 stamps lastActionTime.
     */
    private int connectSession(NDInfo projector, String password) {
        int result = -1;
        if (projector != null) {
            Log.d("[VMagic]PresenterManager",
                    "connect:" + projector.getIp());
            long delay = getConnectDelay();
            if (delay > 0) {
                try {
                    Log.i("[VMagic]PresenterManager",
                            "[0]Delay " + delay + "ms to connect to projector.");
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                }
            }
            Object iterator = sessions.iterator();
            ProjectorSession session;
            while (((Iterator) iterator).hasNext()) {
                session = (ProjectorSession) ((Iterator) iterator).next();
                if ((session.projector == null) || (!session.projector.getIp().equals(projector.getIp()))) {
                    continue;
                }
                result = session.connect(projector, password);
                if (1 == result) {
                    lastActionTime = Calendar.getInstance().getTimeInMillis();
                }
                return result;
            }
            // No session matched, so a new one is added before connecting; it stays in sessions
            // whatever connect returns.
            session = new ProjectorSession(this);
            sessions.add(session);
            result = session.connect(projector, password);
            if (1 == result) {
                lastActionTime = Calendar.getInstance().getTimeInMillis();
            }
        }
        return result;
    }

    // Milliseconds still to wait before the next command; some projectors need a longer gap
    private long getConnectDelay() {
        // The base gap is 100 ms, or 2000 ms when the first session's projector passes either
        // NDInfo check below.
        long delay = 100;
        if (sessions.size() > 0) {
            ProjectorSession session = (ProjectorSession) sessions.get(0);
            NDInfo projector = session.projector;
            if ((projector != null)
                    && (projector.isBenq() || projector.isPanasonic())) {
                delay = 2000;
            }
        }
        // The result is the base gap minus the time since the last command. With a 100 ms gap and
        // the last command 40 ms ago, it returns 60. Once the gap has passed, the result is zero
        // or negative and callers skip the sleep.
        return delay
                + lastActionTime
                - Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Renders the whiteboard view and its annotation into the frame buffer. Returns 1 when
     * capturing and a canvas exists, otherwise -1.
     */
    public final int drawAnnotated(boolean forceDraw, int mode,
                                   WhiteBoardImageView whiteBoardView) {
        int result = -1;
        if (capturing) {
            // Every draw method first hands the frame buffer an empty JPEG, then fits the capture
            // region to the session's size before painting.
            submitJpeg(null, 0, 0);
            Point size = getCaptureSize(false);
            applyCaptureSize(size);
            // All canvas drawing happens while holding frameBuffer's lock.
            synchronized (frameBuffer.getLock()) {
                Canvas canvas = frameBuffer.getCanvas();
                if (canvas != null) {
                    BitmapDrawable drawable = (BitmapDrawable) whiteBoardView
                            .getDrawable();
                    Annotation annotation = whiteBoardView
                            .getAnnotation();
                    // Redraws when forced, when there is an annotation, or when the view's
                    // drawable is missing, not a HighlightDrawable, or not up to date. Otherwise
                    // the previous frame is kept and 1 is still returned.
                    if ((forceDraw)
                            || (annotation != null)
                            || (drawable == null)
                            || (!(drawable instanceof HighlightDrawable))
                            || (!((HighlightDrawable) drawable).isUpToDate())) {
                        if (annotation != null) {
                            annotation.setDisplayed(false);
                        }
                        DeviceInfo.drawViewWithAnnotation(mode, whiteBoardView,
                                canvas, size);
                        result = 1;
                    } else {
                        result = 1;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same flow as drawAnnotated, but always paints a background and an overlay bitmap through
     * DeviceInfo.drawBitmaps.
     */
    public final int drawOverlay(int mode,
                                 BitmapDrawable background,
                                 BitmapDrawable overlay) {
        int result = -1;
        if (capturing) {
            submitJpeg(null, 0, 0);
            Point size = getCaptureSize(false);
            applyCaptureSize(size);
            synchronized (frameBuffer.getLock()) {
                Canvas canvas = frameBuffer.getCanvas();
                if (canvas != null) {
                    DeviceInfo.drawBitmaps(mode, background,
                            overlay, canvas, size);
                    result = 1;
                }
            }
        }
        return result;
    }

    /**
     * Paints the splash frame. The background is scaled to the full frame and the logo is centred;
     * the footer, host IP and message go near the bottom, each inset by a tenth of the frame.
     */
    public final int drawSplash(Resources resources, String message) {
        int result = -1;
        if (capturing) {
            submitJpeg(null, 0, 0);
            Point size = getCaptureSize(false);
            applyCaptureSize(size);
            synchronized (frameBuffer.getLock()) {
                Canvas canvas = frameBuffer.getCanvas();
                if (canvas != null) {
                    int marginX = size.x / 10;
                    int marginY = size.y / 10;
                    Paint paint = new Paint();
                    Bitmap background = BitmapLoader.decodeResource(resources, DrawableIds.logo_background,
                            size.x, size.y, null);
                    if (background != null) {
                        paint.reset();
                        paint.setDither(true);
                        canvas.drawBitmap(background, null, new Rect(0, 0,
                                size.x, size.y), paint);
                        background.recycle();
                    }
                    Bitmap logo = BitmapLoader.decodeResource(resources, DrawableIds.logo,
                            size.x, size.y, null);
                    Rect logoRect = new Rect();
                    if (logo != null) {
                        // The logo spans the width between the margins and keeps its aspect ratio.
                        // For a 1280x720 frame and a 512x256 logo, it becomes 1024 wide and 512
                        // high, and is moved down (720 - 512) / 2 = 104 to centre it.
                        logoRect.set(marginX, 0, size.x - marginX, 0);
                        logoRect.bottom = (logoRect.width()
                                * logo.getHeight() / logo
                                .getWidth());
                        logoRect.offset(0, (size.y - logoRect.bottom) / 2);
                        paint.reset();
                        paint.setFilterBitmap(true);
                        paint.setDither(true);
                        canvas.drawBitmap(logo, null, logoRect, paint);
                        logo.recycle();
                    }
                    String hostIp;
                    // The footer and host IP lines are drawn only when a session exists; the IP
                    // stays empty until that session has SessionInfo.
                    if (sessions.size() > 0) {
                        hostIp = "";
                        if (((ProjectorSession) sessions.get(0)).session != null) {
                            hostIp = ((ProjectorSession) sessions.get(0)).session.hostIP;
                        }
                        paint.reset();
                        paint.setAntiAlias(true);
                        // Text size scales with frame width: 36 px at 1280 wide, 18 px at 640.
                        paint.setTextSize(0x24 * size.x / 1280);
                        paint.setColor(0xFF000000);
                        canvas.drawText(footerText, marginX, size.y - marginY, paint);
                        paint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(String.format(
                                resources.getString(ResourceIds.splash_ip_address), new Object[]{hostIp}),
                                size.x - marginX, size.y - marginY, paint);
                    }
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setTextSize(0x24 * size.x / 1280);
                    paint.setTextAlign(Paint.Align.RIGHT);
                    paint.setColor(0xFF000000);
                    // The message sits above the footer line. Ascent is negative, so adding it and
                    // subtracting twice the descent moves the baseline up.
                    canvas.drawText(message, size.x - marginX,
                            size.y - marginY + paint.ascent() - 2.0F * paint.descent(),
                            paint);
                    result = 1;
                }
            }
        }
        return result;
    }

    /**
     * Same flow again, painting the WebView contents through DeviceInfo.drawWebView.
     */
    public final int drawWebPage(WebView webView) {
        int result = -1;
        if (capturing) {
            submitJpeg(null, 0, 0);
            Point size = getCaptureSize(false);
            applyCaptureSize(size);
            synchronized (frameBuffer.getLock()) {
                Canvas canvas = frameBuffer.getCanvas();
                if (canvas != null) {
                    DeviceInfo.drawWebView(webView, canvas, size);
                    result = 1;
                }
            }
        }
        return result;
    }

    /**
     * Uses the stored password only when a uuid has been saved and info is the same projector as
     * the last login. Any other device is connected with an empty password.
     */
    public final int connectLastProjector(NDInfo info) {
        NDInfo lastProjector = new NDInfo(lastLogin.ip,
                lastLogin.name, 0, lastLogin.uuid);
        if ((!lastLogin.uuid.isEmpty()) && (info.isSameProjector(lastProjector))) {
            return connectSession(info, lastLogin.password);
        }
        return connectSession(info, "");
    }

    /**
     * Looks only at the first session and returns its region id when its client IP equals
     * clientIp. Returns -1 otherwise, including when there is no session or no SessionInfo.
     */
    public final int getRegionIdForClient(String clientIp) {
        int result = -1;
        if (sessions.size() > 0) {
            SessionInfo sessionInfo = ((ProjectorSession) sessions.get(0)).session;
            if ((sessionInfo != null)
                    && (sessionInfo.clientIP.equals(clientIp))) {
                result = sessionInfo.regionID;
            }
        }
        return result;
    }

    /**
     * Starts from the projector resolution. With fullResolution false, the size shrinks to the
     * first session's region: regions 2 and 3 halve the width, regions 4 to 7 halve both sides,
     * and others keep it. For example, 1920x1080 in region 4 gives 960x540; the width is then
     * formatted to a multiple of 16 and the height to a multiple of 2.
     */
    public final Point getCaptureSize(boolean fullResolution) {
        Rect rect = regionSetter.getNDResolution();
        Point size = new Point(rect.width(), rect.height());
        if (!fullResolution) {
            int regionId = -1;
            if (sessions.size() > 0) {
                SessionInfo sessionInfo = ((ProjectorSession) sessions.get(0)).session;
                if (sessionInfo != null) {
                    regionId = sessionInfo.regionID;
                }
            }
            switch (regionId) {
                case 2:
                case 3:
                    size.x /= 2;
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    size.x /= 2;
                    size.y /= 2;
                    break;
                default:
                    break;
            }
            size.x = FrameBuffer.formatValueToMultiples(16, size.x);
            size.y = FrameBuffer.formatValueToMultiples(2, size.y);
        }
        return size;
    }

    /**
     * Maps the first session's region to 2 for regions 2 and 3, to 4 for regions 4 to 7, and to 1
     * otherwise. Returns -1 when there is no session or no SessionInfo.
     */
    public final int getDisplayMode() {
        if (sessions.size() > 0) {
            SessionInfo sessionInfo = ((ProjectorSession) sessions.get(0)).session;
            if (sessionInfo != null) {
                switch (sessionInfo.regionID) {
                    case 2:
                    case 3:
                        return 2;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        return 4;
                    default:
                        return 1;
                }

            }
        }
        return -1;
    }

    // Display mode of the session with that projector, -1 for any other projector
    public final int getDisplayMode(String clientIp) {
        return getRegionIdForClient(clientIp) < 0 ? -1 : getDisplayMode();
    }

    /**
     * Passes the JPEG bytes to the frame buffer. When it reports a positive width and height, the
     * capture region is resized to match; the reported point is returned either way.
     */
    public final Point submitJpeg(byte[] jpeg, int offset,
                                  int length) {
        Point point = frameBuffer.setJpegBuffer(jpeg, offset,
                length);
        if ((point.x > 0) && (point.y > 0)) {
            applyCaptureSize(point);
        }
        return point;
    }

    /**
     * Detaches a context, and the newest remaining one becomes current. Releasing the last one
     * tears everything down. Sessions are disconnected first, because that step still needs the
     * sessions list and the context to save the login. Only then are the dialog, handler, context,
     * pending relogin, devices and sessions cleared.
     */
    public final void releaseContext(Context context) {
        contexts.removeElement(context);
        if (contexts.size() > 0) {
            this.context = (Context) contexts.lastElement();
        } else {
            Log.d("[VMagic]PresenterManager", "Call disconnectAll() for smart login.");
            disconnectAll();
            capturing = false;
            singleFindPending = false;
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            handler = null;
            this.context = null;
            lastLogin.pendingProjector = null;
            foundDevices.clear();
            sessions.clear();
        }
    }

    public final void attachContext(Context context, Handler handler) {
        // Only the first attach, onto an empty stack, can arm a relogin.
        boolean bool = contexts.size() == 0;
        this.context = context;
        contexts.addElement(context);
        this.handler = handler;
        if ((bool) && (!lastLogin.ip.isEmpty())) {
            // The last login counts as recent for 600000 ms, ten minutes. FindingListener then
            // offers the pending projector once the next device list contains it.
            if (Calendar.getInstance().getTimeInMillis() - lastLogin.timestamp <= 600000L) {
                Log.d("[VMagic]PresenterManager", "Try to re-login last projector.");
                lastLogin.pendingProjector = new NDInfo(lastLogin.ip,
                        lastLogin.name, 0, lastLogin.uuid);
            }
        }
    }

    /**
     * Disconnects and drops every session whose projector is not the same as the given session's,
     * saving the login of any dropped session that is newer than the stored one. Does nothing for
     * a null session or one without a projector.
     */
    public final void disconnectOthers(ProjectorSession session) {

        Log.d("[VMagic]PresenterManager", "disconnectAll:" + session);
        if ((session != null) && (session.projector != null)) {
            // Iterates a copy because sessions is modified inside the loop.
            ProjectorSession[] sessionArray = new ProjectorSession[PresenterManager.this.sessions.size()];
            PresenterManager.this.sessions.toArray(sessionArray);
            for (ProjectorSession psession : sessionArray) {
                if ((psession.projector == null)
                        || (!psession.projector.isSameProjector(session.projector))) {
                    long delay = getConnectDelay();
                    if (delay > 0) {
                        try {
                            Log.i("[VMagic]PresenterManager",
                                    "[2]Delay " + delay
                                            + "ms to disconnect from projector.");
                            Thread.sleep(delay);
                        } catch (InterruptedException e) {
                        }
                    }
                    sessions.remove(psession);
                    if (psession.disconnect() == 1) {
                        lastActionTime = Calendar.getInstance().getTimeInMillis();
                    }
                    // Sessions with a lastUpdate no newer than the stored timestamp, or without a
                    // projector, are not saved.
                    if ((psession.lastUpdate <= lastLogin.timestamp)
                            || (psession.projector == null)) {
                        continue;
                    }
                    saveLastLogin(psession, context);
                }
            }
        }
    }

    /**
     * Copies the session's timestamp, uuid, ip, password and name into lastLogin. With a context,
     * all five are written to the private vuemagic_pwlink preferences with a blocking commit. A
     * null session just rewrites the current record; callers only pass sessions that have a
     * projector.
     */
    final void saveLastLogin(ProjectorSession session, Context context) {
        if (session != null) {
            lastLogin.timestamp = session.lastUpdate;
            lastLogin.uuid = session.projector.getUuid();
            lastLogin.ip = session.projector.getIp();
            lastLogin.password = session.password;
            lastLogin.name = session.projector.getName();
        }
        Log.d("[VMagic]PresenterManager", "LastLogin:" + lastLogin);
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    "vuemagic_pwlink", 0).edit();
            editor.putLong("pref_timestamp", lastLogin.timestamp);
            editor.putString("pref_uuid", lastLogin.uuid);
            editor.putString("pref_ip", lastLogin.ip);
            editor.putString("pref_password", lastLogin.password);
            editor.putString("pref_name", lastLogin.name);
            editor.commit();
        }
    }

    /**
     * Returns the first session's password when its client IP equals clientIp, otherwise an empty
     * string.
     */
    public final String getPasswordForClient(String clientIp) {
        String result = "";
        if (sessions.size() > 0) {
            SessionInfo sessionInfo = ((ProjectorSession) sessions.get(0)).session;
            if ((sessionInfo != null)
                    && (sessionInfo.clientIP.equals(clientIp))) {
                result = ((ProjectorSession) sessions.get(0)).password;
            }
        }
        return result;
    }

    /**
     * Disconnects every session in order, each after the command gap, and returns true if any
     * disconnect returned 1. Sessions stay in the list, and newer logins are saved as in
     * disconnectOthers.
     */
    public final boolean disconnectAll() {
        Log.d("[VMagic]PresenterManager", "disconnectAll");
        boolean result = false;
        for (Object session : (Vector<ProjectorSession>) sessions) {
            long delay = PresenterManager.this.getConnectDelay();
            if (delay > 0) {
                try {
                    Log.i("[VMagic]PresenterManager",
                            "[1]Delay " + delay
                                    + "ms to disconnect from projector.");
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                }
            }
            if (((ProjectorSession) session).disconnect() == 1) {
                lastActionTime = Calendar.getInstance().getTimeInMillis();
                result = true;
            }
            if ((((ProjectorSession) session).lastUpdate <= lastLogin.timestamp)
                    || (((ProjectorSession) session).projector == null)) {
                continue;
            }
            saveLastLogin((ProjectorSession) session, context);
        }
        return result;
    }

    /**
     * Sends the frame buffer while capturing and returns its result, or -1 otherwise. As in the
     * draw methods, the empty JPEG is submitted first.
     */
    public final int sendFrame() {
        int result = -1;
        if (capturing) {
            submitJpeg(null, 0, 0);
            result = frameBuffer.sendBuffer();
        }
        return result;
    }
}
