/*
 * Stand-in for the projector link SDK library (libpwlinksdk.so). It is not the SDK: it plays one
 * projector on this machine so the Java side in com.prinovik.android.pwlink can run. It holds only
 * the natives the app calls and answers through the static EventClient.On* callbacks and the
 * FrameBuffer upcalls (change, encode) in the order the Java side waits for them.
 *
 * Settings (Java system property, else environment variable, else default):
 *   pwlink.projector.address  PWLINK_PROJECTOR_ADDRESS  127.0.0.1  address the projector reports
 *   pwlink.projector.name     PWLINK_PROJECTOR_NAME     StandIn    name the projector reports
 *   pwlink.projector.password PWLINK_PROJECTOR_PASSWORD 1234       login code; empty: no login
 *   pwlink.projector.regions  PWLINK_PROJECTOR_REGIONS  (none)     regions 1-7 other users hold
 *   pwlink.host.address       PWLINK_HOST_ADDRESS       127.0.0.1  this device's address
 *   pwlink.frame.file         PWLINK_FRAME_FILE         <java.io.tmpdir>/pwlink-frame.jpg
 * Each frame the app sends is pulled through FrameBuffer.encode and written to the frame file.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "setting.h"

#define PKG "com/prinovik/android/pwlink/"
#define LISTEN_PORT 3268
#define RES_WIDTH 1280
#define RES_HEIGHT 800
#define MAX_JPEG_SIZE (512 * 1024)
#define NMT_FAIL 1
#define ERR_LOGIN 0x80BC      /* wrong login code or password */
#define ERR_FRAME 50001       /* the frame could not be stored */

static int sessionId = 0;     /* current client session, 0 = none */
static int sessionStatus = 0; /* 0 = logging in, 4 = live */
static int sessionRegion = 0;
static int capturing = 0;
static int capture[4];        /* capture region: left, top, right, bottom */

static void projectorAddress(JNIEnv *env, char *buf, size_t size) {
	setting(env, "pwlink.projector.address", "PWLINK_PROJECTOR_ADDRESS", "127.0.0.1", buf, size);
}

static void projectorPassword(JNIEnv *env, char *buf, size_t size) {
	setting(env, "pwlink.projector.password", "PWLINK_PROJECTOR_PASSWORD", "1234", buf, size);
}

static int regionWidth(int region, int width) {
	return region >= 2 ? width / 2 : width;
}

static int regionHeight(int region, int height) {
	return region >= 4 ? height / 2 : height;
}

static int displayMode(int region) {
	return region >= 4 ? 4 : (region >= 2 ? 2 : 1);
}

static jclass eventClient(JNIEnv *env) {
	return (*env)->FindClass(env, PKG "EventClient");
}

/* The projector as the finder reports it; regionUsage holds the regions in use (index 1-7). */
static jobject newNDInfo(JNIEnv *env) {
	char ip[256], name[256], regions[256], password[256];
	projectorAddress(env, ip, sizeof ip);
	setting(env, "pwlink.projector.name", "PWLINK_PROJECTOR_NAME", "StandIn", name, sizeof name);
	setting(env, "pwlink.projector.regions", "PWLINK_PROJECTOR_REGIONS", "", regions,
			sizeof regions);
	projectorPassword(env, password, sizeof password);

	jint usage[8] = {0};
	for (char *p = regions; *p; p++) {
		if (*p >= '1' && *p <= '7')
			usage[*p - '0'] = 1;
	}
	if (sessionStatus == 4 && sessionRegion > 0)
		usage[sessionRegion] = 1;
	jint netId[6] = {0x00, 0x1a, 0x2b, 0x3c, 0x4d, 0x5e};
	jint caps[3] = {0x00, 0x01, 0x01}; /* remote control supported, login code supported */

	jintArray jNetId = (*env)->NewIntArray(env, 6);
	(*env)->SetIntArrayRegion(env, jNetId, 0, 6, netId);
	jintArray jUsage = (*env)->NewIntArray(env, 8);
	(*env)->SetIntArrayRegion(env, jUsage, 0, 8, usage);
	jintArray jCaps = (*env)->NewIntArray(env, 3);
	(*env)->SetIntArrayRegion(env, jCaps, 0, 3, caps);

	jclass cls = (*env)->FindClass(env, PKG "NDInfo");
	jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>",
			"(Ljava/lang/String;Ljava/lang/String;[III[IZZIIIII[II)V");
	return (*env)->NewObject(env, cls, ctor, (*env)->NewStringUTF(env, ip),
			(*env)->NewStringUTF(env, name), jNetId, (jint) LISTEN_PORT,
			(jint) (sessionStatus == 4 ? displayMode(sessionRegion) : 0), jUsage,
			(jboolean) (sessionStatus == 4), JNI_FALSE, (jint) 0, (jint) 8, (jint) 1, (jint) 1,
			(jint) 0, jCaps, (jint) (password[0] != '\0' ? 1 : 0));
}

/* Tells the app about the client session; status < 0 reports an empty list. */
static void sessionListUpdate(JNIEnv *env, jstring clientName, jstring password) {
	jclass infoCls = (*env)->FindClass(env, PKG "SessionInfo");
	jobjectArray list = (*env)->NewObjectArray(env, sessionId != 0 ? 1 : 0, infoCls, NULL);
	if (sessionId != 0) {
		char ip[256], host[256];
		projectorAddress(env, ip, sizeof ip);
		setting(env, "pwlink.host.address", "PWLINK_HOST_ADDRESS", "127.0.0.1", host, sizeof host);
		jmethodID ctor = (*env)->GetMethodID(env, infoCls, "<init>",
				"(IIIIILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;"
				"Ljava/lang/String;)V");
		jobject info = (*env)->NewObject(env, infoCls, ctor, (jint) sessionId, (jint) 1,
				(jint) sessionRegion, (jint) 0, (jint) sessionStatus, password, clientName,
				(*env)->NewStringUTF(env, ip), (*env)->NewStringUTF(env, ""),
				(*env)->NewStringUTF(env, host));
		(*env)->SetObjectArrayElement(env, list, 0, info);
	}
	jclass ec = eventClient(env);
	jmethodID cb = (*env)->GetStaticMethodID(env, ec, "OnSessionListUpdate",
			"([L" PKG "SessionInfo;I)V");
	(*env)->CallStaticVoidMethod(env, ec, cb, list, (jint) (sessionId != 0 ? 1 : 0));
}

static void deviceNotice(JNIEnv *env, int msgId, const char *body) {
	char name[256];
	setting(env, "pwlink.projector.name", "PWLINK_PROJECTOR_NAME", "StandIn", name, sizeof name);
	jclass ec = eventClient(env);
	jmethodID cb = (*env)->GetStaticMethodID(env, ec, "OnDeviceNotice",
			"(IILjava/lang/String;ILjava/lang/String;I)V");
	(*env)->CallStaticVoidMethod(env, ec, cb, (jint) sessionId, (jint) NMT_FAIL,
			(*env)->NewStringUTF(env, body), (jint) msgId, (*env)->NewStringUTF(env, name),
			(jint) msgId);
}

/* Sizes the Java frame buffer for the session's region (FrameBuffer.change). */
static void resizeFrameBuffer(JNIEnv *env) {
	jclass fb = (*env)->FindClass(env, PKG "FrameBuffer");
	jmethodID get = (*env)->GetStaticMethodID(env, fb, "getFrameBuffer", "()L" PKG "FrameBuffer;");
	jobject buffer = (*env)->CallStaticObjectMethod(env, fb, get);
	jmethodID change = (*env)->GetMethodID(env, fb, "change", "(III)Landroid/graphics/Point;");
	(*env)->CallObjectMethod(env, buffer, change, (jint) displayMode(sessionRegion),
			(jint) RES_WIDTH, (jint) RES_HEIGHT);
}

static void captureEvent(JNIEnv *env, const char *name) {
	jclass ec = eventClient(env);
	(*env)->CallStaticVoidMethod(env, ec, (*env)->GetStaticMethodID(env, ec, name, "()V"));
}

/* ---- Presenter ---- */

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_Presenter_initNative(JNIEnv *env,
		jobject thiz) {
	sessionId = 0;
	sessionStatus = 0;
	capturing = 0;
	memset(capture, 0, sizeof capture);
	return 1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_Presenter_destroyNative(JNIEnv *env,
		jobject thiz) {
	sessionId = 0;
	capturing = 0;
	return 1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_Presenter_setDataPathNative(JNIEnv *env,
		jobject thiz, jstring path) {
	return 1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_Presenter_setAudioCaptureNative(
		JNIEnv *env, jobject thiz, jboolean enabled) {
	return 1;
}

/* Login: the session appears with status 0, then goes live (status 4) and capture starts, or a
 * wrong code gets notice ERR_LOGIN and the session waits for the next try. */
JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_Presenter_loginNative(JNIEnv *env,
		jobject thiz, jstring presenterName, jstring password, jint flag, jint systemType,
		jobject ndInfo, jint region, jint port) {
	char ip[256], expected[256];
	projectorAddress(env, ip, sizeof ip);
	jclass nd = (*env)->GetObjectClass(env, ndInfo);
	jstring target = (jstring) (*env)->CallObjectMethod(env, ndInfo,
			(*env)->GetMethodID(env, nd, "getIp", "()Ljava/lang/String;"));
	const char *t = (*env)->GetStringUTFChars(env, target, NULL);
	int known = strcmp(t, ip) == 0;
	(*env)->ReleaseStringUTFChars(env, target, t);
	if (!known || region < 1 || region > 7)
		return -1;

	if (sessionId == 0)
		sessionId = 1;
	sessionStatus = 0;
	sessionRegion = region;
	sessionListUpdate(env, presenterName, password);
	if ((*env)->ExceptionCheck(env))
		return -1;

	projectorPassword(env, expected, sizeof expected);
	const char *given = (*env)->GetStringUTFChars(env, password, NULL);
	int ok = expected[0] == '\0' || strcmp(given, expected) == 0;
	(*env)->ReleaseStringUTFChars(env, password, given);
	if (!ok) {
		deviceNotice(env, ERR_LOGIN, "Login code is incorrect");
		return 1;
	}

	sessionStatus = 4;
	sessionListUpdate(env, presenterName, password);
	if ((*env)->ExceptionCheck(env))
		return 1;
	resizeFrameBuffer(env);
	if ((*env)->ExceptionCheck(env))
		return 1;
	capturing = 1;
	captureEvent(env, "OnCaptureStarted");
	return 1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_Presenter_changeDisplayPortionNative(
		JNIEnv *env, jobject thiz, jint region, jlong id, jstring grid, jint ratio) {
	if (sessionStatus != 4 || id != sessionId || region < 1 || region > 7)
		return -1;
	sessionRegion = region;
	sessionListUpdate(env, (*env)->NewStringUTF(env, ""), (*env)->NewStringUTF(env, ""));
	if (!(*env)->ExceptionCheck(env))
		resizeFrameBuffer(env);
	return 1;
}

/* The session leaves the list, then capture stops. */
JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_Presenter_disconnectSessionNative(
		JNIEnv *env, jobject thiz, jlong id) {
	if (sessionId == 0 || id != sessionId)
		return -1;
	sessionId = 0;
	sessionStatus = 0;
	sessionRegion = 0;
	memset(capture, 0, sizeof capture);
	sessionListUpdate(env, NULL, NULL);
	if ((*env)->ExceptionCheck(env))
		return 1;
	if (capturing) {
		capturing = 0;
		captureEvent(env, "OnCaptureStopped");
	}
	return 1;
}

/* ---- EventClient ---- */

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_EventClient_initNative(JNIEnv *env,
		jobject thiz) {
	return 1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_EventClient_destroyNative(JNIEnv *env,
		jobject thiz) {
	return 1;
}

/* ---- Finder ---- */

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_Finder_findDevicesNative(JNIEnv *env,
		jobject thiz, jint scanTime, jstring scanIp) {
	jobject info = newNDInfo(env);
	jobjectArray found = (*env)->NewObjectArray(env, 1, (*env)->FindClass(env, PKG "NDInfo"), info);
	jclass ec = eventClient(env);
	jmethodID cb = (*env)->GetStaticMethodID(env, ec, "OnFindingCompleted", "([L" PKG "NDInfo;)V");
	(*env)->CallStaticVoidMethod(env, ec, cb, found);
	return 1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_Finder_restartServiceFinderNative(
		JNIEnv *env, jobject thiz) {
	return 1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_Finder_getDeviceStatusNative(JNIEnv *env,
		jobject thiz, jstring address, jint phase, jint port) {
	char ip[256];
	projectorAddress(env, ip, sizeof ip);
	const char *a = (*env)->GetStringUTFChars(env, address, NULL);
	int known = strcmp(a, ip) == 0;
	(*env)->ReleaseStringUTFChars(env, address, a);
	if (!known)
		return -1;
	jobject info = newNDInfo(env);
	jclass ec = eventClient(env);
	jmethodID cb = (*env)->GetStaticMethodID(env, ec, "OnDeviceStatusGot", "(L" PKG "NDInfo;II)V");
	(*env)->CallStaticVoidMethod(env, ec, cb, info, (jint) 0, (jint) 0);
	return 1;
}

/* ---- RegionSetter ---- */

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_RegionSetter_getNDResolutionNative(
		JNIEnv *env, jobject thiz, jintArray size) {
	jint wh[2] = {0, 0};
	if (sessionStatus == 4) {
		wh[0] = RES_WIDTH;
		wh[1] = RES_HEIGHT;
	}
	(*env)->SetIntArrayRegion(env, size, 0, 2, wh);
	return sessionStatus == 4 ? 1 : -1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_RegionSetter_getCaptureRegionNative(
		JNIEnv *env, jobject thiz, jintArray region) {
	(*env)->SetIntArrayRegion(env, region, 0, 4, capture);
	return 1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_RegionSetter_setCaptureRegionNative(
		JNIEnv *env, jobject thiz, jint left, jint top, jint width, jint height) {
	if (sessionStatus != 4 || width > regionWidth(sessionRegion, RES_WIDTH)
			|| height > regionHeight(sessionRegion, RES_HEIGHT))
		return -1;
	capture[0] = left;
	capture[1] = top;
	capture[2] = left + width;
	capture[3] = top + height;
	return 1;
}

/* ---- FrameBuffer ---- */

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_FrameBuffer_getMaxJpegSizeNative(
		JNIEnv *env, jobject thiz) {
	return MAX_JPEG_SIZE;
}

/* A frame is ready: pull it as JPEG and keep it in the frame file. */
JNIEXPORT jint JNICALL Java_com_prinovik_android_pwlink_FrameBuffer_sendRegionNative(JNIEnv *env,
		jobject thiz, jboolean full, jint left, jint top, jint width, jint height) {
	if (!capturing)
		return -1;
	int w = capture[2] - capture[0], h = capture[3] - capture[1];
	if (w <= 0 || h <= 0) {
		w = width;
		h = height;
	}
	jclass rectCls = (*env)->FindClass(env, "android/graphics/Rect");
	jobject rect = (*env)->NewObject(env, rectCls,
			(*env)->GetMethodID(env, rectCls, "<init>", "(IIII)V"), capture[0], capture[1],
			capture[0] + w, capture[1] + h);
	jclass fb = (*env)->GetObjectClass(env, thiz);
	jmethodID encode = (*env)->GetMethodID(env, fb, "encode", "(Landroid/graphics/Rect;II)[B");
	jbyteArray jpeg = (jbyteArray) (*env)->CallObjectMethod(env, thiz, encode, rect, w, h);
	if ((*env)->ExceptionCheck(env) || jpeg == NULL)
		return -1;
	jsize length = (*env)->GetArrayLength(env, jpeg);
	if (length == 0)
		return -1;

	char path[1024], tmp[1024];
	setting(env, "java.io.tmpdir", "TMPDIR", "/tmp", tmp, sizeof tmp);
	strncat(tmp, "/pwlink-frame.jpg", sizeof tmp - strlen(tmp) - 1);
	setting(env, "pwlink.frame.file", "PWLINK_FRAME_FILE", tmp, path, sizeof path);
	jbyte *bytes = (*env)->GetByteArrayElements(env, jpeg, NULL);
	FILE *out = fopen(path, "wb");
	size_t written = out != NULL ? fwrite(bytes, 1, length, out) : 0;
	if (out != NULL && fclose(out) != 0)
		written = 0;
	(*env)->ReleaseByteArrayElements(env, jpeg, bytes, JNI_ABORT);
	if (written != (size_t) length) {
		deviceNotice(env, ERR_FRAME, "");
		return -1;
	}
	return 1;
}
