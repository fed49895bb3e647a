/*
 * Stand-in for the projector remote-control library (libpwremotesdk.so). It is not the SDK: it plays
 * the remote-control side of one projector on this machine so com.prinovik.android.pwremote.PWRemote
 * can run. It holds only the natives the app calls, keeps the projector's settings in a table that
 * setIntValue really changes, builds the Remote*Entry objects through their constructors and calls
 * back the static PWRemote.on* methods (value changed, enable changed, language file).
 *
 * Settings (Java system property, else environment variable, else default):
 *   pwremote.projector.address PWREMOTE_PROJECTOR_ADDRESS 127.0.0.1 the only address that answers
 *   pwremote.logincode         PWREMOTE_LOGINCODE         (empty)   login code; empty: none asked
 *   pwremote.password          PWREMOTE_PASSWORD          (empty)   admin password; empty: none
 *   pwremote.key.file          PWREMOTE_KEY_FILE          <java.io.tmpdir>/pwremote-keys.txt
 * Each keypad key (a setIntValue on a parameter outside the table) is appended to the key file.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "setting.h"

#define PKG "com/prinovik/android/pwremote/"
#define PANEL_W 1280
#define PANEL_H 800
#define RESULT_OK 1
#define MAX_SESSIONS 8

enum { T_PLAIN, T_INT, T_STRING, T_CHOICE, T_CORNERS };

typedef struct {
	int group;          /* 0: single entry, not in the table */
	int parameter;
	int type;
	const char *id;
	int enable;
	int value, min, max, def, step;
	const char *text;   /* T_STRING value, T_CHOICE option labels separated by '|' */
} Entry;

static Entry table[] = {
	{ 5001, 1173, T_CHOICE, "color_mode", 1, 0, 0, 0, 0, 0, "Standard|Cinema|Vivid" },
	{ 5001, 1144, T_INT, "color_mode_value", 1, 0, 0, 2, 0, 1, NULL },
	{ 5001, 1177, T_STRING, "color_mode_lang", 1, 0, 0, 0, 0, 0, "upname_lang.json" },
	{ 5001, 100, T_INT, "brightness", 1, 50, 0, 100, 50, 1, NULL },
	{ 5001, 102, T_INT, "contrast", 1, 50, 0, 100, 50, 1, NULL },
	{ 5002, 5004, T_PLAIN, "keypad", 1, 0, 0, 0, 0, 0, NULL },
	{ 5003, 144, T_CHOICE, "projection", 1, 0, 0, 0, 0, 0, "Front|Rear|Ceiling" },
	{ 5003, 101, T_INT, "projection_value", 1, 0, 0, 2, 0, 1, NULL },
	{ 5003, 1178, T_STRING, "projection_lang", 1, 0, 0, 0, 0, 0, "upname_lang.json" },
	{ 5003, 1181, T_CHOICE, "aspect", 1, 0, 0, 0, 0, 0, "4:3|16:9|16:10" },
	{ 5003, 1162, T_INT, "aspect_value", 1, 2, 0, 2, 2, 1, NULL },
	{ 5006, 107, T_INT, "v_keystone", 1, 0, -40, 40, 0, 1, NULL },
	{ 5006, 125, T_INT, "h_keystone", 1, 0, -40, 40, 0, 1, NULL },
	{ 5006, 142, T_CORNERS, "four_corners", 1, 0, 0, 0, 0, 0, NULL },
	{ 5006, 115, T_PLAIN, "auto_keystone", 1, 0, 0, 0, 0, 0, NULL },
	{ 0, 1318, T_INT, "region_mask", 1, 7, 0, 7, 7, 1, NULL },
	{ 0, 1320, T_INT, "region0_hidden", 1, 0, 0, 1, 0, 1, NULL },
};
#define ENTRIES ((int) (sizeof(table) / sizeof(table[0])))

static const int groups[] = { 5001, 5002, 5003, 5005, 5006 };
static const char *groupIds[] = { "picture", "control", "setup", "conference", "keystone" };

static const char *langJson = "{"
	"\"picture\":{\"en\":\"Picture\"},\"control\":{\"en\":\"Control\"},"
	"\"setup\":{\"en\":\"Setup\"},\"conference\":{\"en\":\"Conference\"},"
	"\"keystone\":{\"en\":\"Keystone\"},\"color_mode_value\":{\"en\":\"Color mode\"},"
	"\"brightness\":{\"en\":\"Brightness\"},\"contrast\":{\"en\":\"Contrast\"},"
	"\"keypad\":{\"en\":\"Keypad\"},\"projection_value\":{\"en\":\"Projection\"},"
	"\"aspect_value\":{\"en\":\"Aspect ratio\"},\"v_keystone\":{\"en\":\"V keystone\"},"
	"\"h_keystone\":{\"en\":\"H keystone\"},\"four_corners\":{\"en\":\"Four corners\"},"
	"\"auto_keystone\":{\"en\":\"Auto keystone\"},"
	"\"Standard\":{\"en\":\"Standard\"},\"Cinema\":{\"en\":\"Cinema\"},\"Vivid\":{\"en\":\"Vivid\"},"
	"\"Front\":{\"en\":\"Front\"},\"Rear\":{\"en\":\"Rear\"},\"Ceiling\":{\"en\":\"Ceiling\"}}";

typedef struct {
	char ip[64];
	char name[64];
	int region;
} Session;

static Session sessions[MAX_SESSIONS] = {
	{ "127.0.0.1", "This device", 1 },
	{ "127.0.0.2", "Presenter 2", 2 },
};
static int sessionCount = 2;
static int cornerPoints[8] = { 0, 0, PANEL_W - 1, 0, PANEL_W - 1, PANEL_H - 1, 0, PANEL_H - 1 };
static int connected = 0;
static int codeHeld = 0;                              /* a login code once found right holds until disconnect, as a projector keeps a session's login */
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static Entry *find(int parameter) {
	for (int i = 0; i < ENTRIES; i++)
		if (table[i].parameter == parameter)
			return &table[i];
	return NULL;
}

static jobject newPoint(JNIEnv *env, int x, int y) {
	jclass c = (*env)->FindClass(env, "android/graphics/Point");
	return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(II)V"), x, y);
}

static jobjectArray newPoints(JNIEnv *env, const int *xy) {
	jobjectArray a = (*env)->NewObjectArray(env, 4, (*env)->FindClass(env, "android/graphics/Point"), NULL);
	for (int i = 0; i < 4; i++)
		(*env)->SetObjectArrayElement(env, a, i, newPoint(env, xy[i * 2], xy[i * 2 + 1]));
	return a;
}

/* Reads four Points into xy; 0 when one is missing. */
static int readPoints(JNIEnv *env, jobjectArray a, int *xy) {
	if (a == NULL || (*env)->GetArrayLength(env, a) < 4)
		return 0;
	jclass c = (*env)->FindClass(env, "android/graphics/Point");
	jfieldID fx = (*env)->GetFieldID(env, c, "x", "I"), fy = (*env)->GetFieldID(env, c, "y", "I");
	for (int i = 0; i < 4; i++) {
		jobject p = (*env)->GetObjectArrayElement(env, a, i);
		if (p == NULL)
			return 0;
		xy[i * 2] = (*env)->GetIntField(env, p, fx);
		xy[i * 2 + 1] = (*env)->GetIntField(env, p, fy);
	}
	return 1;
}

static void writePoints(JNIEnv *env, jobjectArray a, const int *xy) {
	for (int i = 0; i < 4; i++)
		(*env)->SetObjectArrayElement(env, a, i, newPoint(env, xy[i * 2], xy[i * 2 + 1]));
}

static jobject newList(JNIEnv *env) {
	jclass c = (*env)->FindClass(env, "java/util/ArrayList");
	return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
}

static void add(JNIEnv *env, jobject list, jobject item) {
	jclass c = (*env)->FindClass(env, "java/util/ArrayList");
	(*env)->CallBooleanMethod(env, list, (*env)->GetMethodID(env, c, "add", "(Ljava/lang/Object;)Z"), item);
}

static jobject newGroup(JNIEnv *env, const char *id, int parameter, jobject list) {
	jclass c = (*env)->FindClass(env, PKG "RemoteGroupEntry");
	return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>",
			"(Ljava/lang/String;IZLjava/util/ArrayList;)V"), (*env)->NewStringUTF(env, id), parameter,
			JNI_TRUE, list);
}

static jobject newSessions(JNIEnv *env) {
	jclass c = (*env)->FindClass(env, PKG "RemoteSessionEntry");
	jmethodID init = (*env)->GetMethodID(env, c, "<init>",
			"(Ljava/lang/String;IZLjava/lang/String;IILjava/lang/String;)V");
	jobject list = newList(env);
	for (int i = 0; i < sessionCount; i++) {
		char id[80];
		snprintf(id, sizeof(id), "session_%s", sessions[i].ip);
		add(env, list, (*env)->NewObject(env, c, init, (*env)->NewStringUTF(env, id), 1316, JNI_TRUE,
				(*env)->NewStringUTF(env, sessions[i].ip), sessions[i].region, 0,
				(*env)->NewStringUTF(env, sessions[i].name)));
	}
	return newGroup(env, "sessions", 1316, list);
}

/* A fresh Java object for one table entry. */
static jobject newEntry(JNIEnv *env, const Entry *e) {
	jstring id = (*env)->NewStringUTF(env, e->id);
	jboolean en = e->enable ? JNI_TRUE : JNI_FALSE;
	jclass c;
	switch (e->type) {
	case T_INT:
		c = (*env)->FindClass(env, PKG "RemoteIntEntry");
		return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>",
				"(Ljava/lang/String;IZIIIII)V"), id, e->parameter, en, e->value, e->min, e->max,
				e->def, e->step);
	case T_STRING:
		c = (*env)->FindClass(env, PKG "RemoteStringEntry");
		return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>",
				"(Ljava/lang/String;IZLjava/lang/String;)V"), id, e->parameter, en,
				(*env)->NewStringUTF(env, e->text));
	case T_CORNERS:
		c = (*env)->FindClass(env, PKG "RemoteFourCornerEntry");
		return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>",
				"(Ljava/lang/String;IZ[Landroid/graphics/Point;)V"), id, e->parameter, en,
				newPoints(env, cornerPoints));
	case T_CHOICE: {
		/* options are RemoteEntry(label, value): the value the holder entry takes */
		jobject list = newList(env);
		c = (*env)->FindClass(env, PKG "RemoteEntry");
		jmethodID init = (*env)->GetMethodID(env, c, "<init>", "(Ljava/lang/String;IZ)V");
		char labels[128], *save = NULL;
		snprintf(labels, sizeof(labels), "%s", e->text);
		int value = 0;
		for (char *l = strtok_r(labels, "|", &save); l != NULL; l = strtok_r(NULL, "|", &save))
			add(env, list, (*env)->NewObject(env, c, init, (*env)->NewStringUTF(env, l), value++, JNI_TRUE));
		jobject g = newGroup(env, e->id, e->parameter, list);
		(*env)->SetBooleanField(env, g, (*env)->GetFieldID(env, c, "enable", "Z"), en);
		return g;
	}
	default:
		c = (*env)->FindClass(env, PKG "RemoteEntry");
		return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>",
				"(Ljava/lang/String;IZ)V"), id, e->parameter, en);
	}
}

static void fireValue(JNIEnv *env, int channel, jobject entry) {
	jclass c = (*env)->FindClass(env, PKG "PWRemote");
	(*env)->CallStaticVoidMethod(env, c, (*env)->GetStaticMethodID(env, c, "onValueChanged",
			"(IL" PKG "RemoteEntry;)V"), channel, entry);
}

static void fireEnable(JNIEnv *env, int channel, int enabled) {
	jclass c = (*env)->FindClass(env, PKG "PWRemote");
	(*env)->CallStaticVoidMethod(env, c, (*env)->GetStaticMethodID(env, c, "onEnableChanged",
			"(IZ)V"), channel, enabled ? JNI_TRUE : JNI_FALSE);
}

/*
 * Keystone model: V > 0 narrows the top edge, V < 0 the bottom one; H > 0 shortens the right edge,
 * H < 0 the left one. One step moves the corners by 1/200 of the panel side.
 */
static void keystoneCorners(int v, int h, int *xy) {
	int dx = abs(v) * PANEL_W / 200, dy = abs(h) * PANEL_H / 200;
	int base[8] = { 0, 0, PANEL_W - 1, 0, PANEL_W - 1, PANEL_H - 1, 0, PANEL_H - 1 };
	memcpy(xy, base, sizeof(base));
	if (v > 0) { xy[0] += dx; xy[2] -= dx; }
	if (v < 0) { xy[6] += dx; xy[4] -= dx; }
	if (h > 0) { xy[3] += dy; xy[5] -= dy; }
	if (h < 0) { xy[1] += dy; xy[7] -= dy; }
}

/* True when the quad is TL,TR,BR,BL, convex and inside the panel. */
static int validCorners(const int *xy) {
	for (int i = 0; i < 4; i++) {
		if (xy[i * 2] < 0 || xy[i * 2] >= PANEL_W || xy[i * 2 + 1] < 0 || xy[i * 2 + 1] >= PANEL_H)
			return 0;
		const int *a = xy + i * 2, *b = xy + ((i + 1) % 4) * 2, *c = xy + ((i + 2) % 4) * 2;
		long cross = (long) (b[0] - a[0]) * (c[1] - b[1]) - (long) (b[1] - a[1]) * (c[0] - b[0]);
		if (cross <= 0)
			return 0;
	}
	return xy[0] < xy[2] && xy[1] < xy[7];
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_initNative(JNIEnv *env, jobject self) {
	return RESULT_OK;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_getRemoteSdkVersionNative(JNIEnv *env, jobject self) {
	return 1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_getAutoKeystoneSdkVersionNative(JNIEnv *env, jobject self) {
	return 1;
}

/* Caller's order: host, login code, user, password, app name, locale. */
JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_connectNative(JNIEnv *env, jobject self,
		jstring host, jstring loginCode, jstring user, jstring password, jstring appName, jstring locale) {
	char address[256], code[128], pass[128];
	setting(env, "pwremote.projector.address", "PWREMOTE_PROJECTOR_ADDRESS", "127.0.0.1", address, sizeof(address));
	setting(env, "pwremote.logincode", "PWREMOTE_LOGINCODE", "", code, sizeof(code));
	setting(env, "pwremote.password", "PWREMOTE_PASSWORD", "", pass, sizeof(pass));
	const char *h = (*env)->GetStringUTFChars(env, host, NULL);
	const char *c = (*env)->GetStringUTFChars(env, loginCode, NULL);
	const char *p = (*env)->GetStringUTFChars(env, password, NULL);
	int result = RESULT_OK;
	if (codeHeld)
		code[0] = 0;
	if (strcmp(h, address) != 0)
		result = -2;                                  /* nobody answers there */
	else if (code[0] && pass[0] && !c[0] && !p[0])
		result = -302;
	else if (code[0] && !c[0])
		result = -301;
	else if (code[0] && strcmp(code, c) != 0)
		result = -399;
	else if (pass[0] && !p[0])
		result = -300;
	else if (pass[0] && strcmp(pass, p) != 0)
		result = -400;
	if (result != -2 && code[0] && strcmp(code, c) == 0)
		codeHeld = 1;
	(*env)->ReleaseStringUTFChars(env, host, h);
	(*env)->ReleaseStringUTFChars(env, loginCode, c);
	(*env)->ReleaseStringUTFChars(env, password, p);
	if (result == RESULT_OK) {
		connected = 1;
		jclass r = (*env)->FindClass(env, PKG "PWRemote");
		(*env)->CallStaticVoidMethod(env, r, (*env)->GetStaticMethodID(env, r, "onLanguageFileDownloaded",
				"(Ljava/lang/String;Ljava/lang/String;)V"), (*env)->NewStringUTF(env, "upname_lang.json"),
				(*env)->NewStringUTF(env, langJson));
	}
	return result;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_disconnectNative(JNIEnv *env, jobject self) {
	connected = 0;
	codeHeld = 0;
	return RESULT_OK;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_destoryNative(JNIEnv *env, jobject self) {
	return RESULT_OK;
}

JNIEXPORT jobject JNICALL Java_com_prinovik_android_pwremote_PWRemote_getTableNative(JNIEnv *env, jobject self) {
	if (!connected)
		return NULL;
	jobject result = newList(env);
	pthread_mutex_lock(&lock);
	for (int g = 0; g < (int) (sizeof(groups) / sizeof(groups[0])); g++) {
		jobject list = newList(env);
		if (groups[g] == 5005)
			add(env, list, newSessions(env));
		for (int i = 0; i < ENTRIES; i++)
			if (table[i].group == groups[g])
				add(env, list, newEntry(env, &table[i]));
		add(env, result, newGroup(env, groupIds[g], groups[g], list));
	}
	pthread_mutex_unlock(&lock);
	return result;
}

JNIEXPORT jobject JNICALL Java_com_prinovik_android_pwremote_PWRemote_getEntryNative(JNIEnv *env, jobject self, jint parameter) {
	jobject result = NULL;
	pthread_mutex_lock(&lock);
	if (parameter == 1147) {
		jclass c = (*env)->FindClass(env, PKG "RemoteRectEntry");
		result = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(Ljava/lang/String;IZII)V"),
				(*env)->NewStringUTF(env, "resolution"), 1147, JNI_TRUE, PANEL_W, PANEL_H);
	} else if (find(parameter) != NULL) {
		result = newEntry(env, find(parameter));
	}
	pthread_mutex_unlock(&lock);
	return result;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_setIntValueNative(JNIEnv *env, jobject self, jint parameter, jint value) {
	pthread_mutex_lock(&lock);
	Entry *e = find(parameter);
	if (e == NULL || e->type != T_INT) {
		/* not a setting: a key of the keypad */
		pthread_mutex_unlock(&lock);
		char path[1024], tmp[512], def[600];
		setting(env, "java.io.tmpdir", "TMPDIR", "/tmp", tmp, sizeof(tmp));
		snprintf(def, sizeof(def), "%s/pwremote-keys.txt", tmp);
		setting(env, "pwremote.key.file", "PWREMOTE_KEY_FILE", def, path, sizeof(path));
		FILE *f = fopen(path, "a");
		if (f == NULL)
			return -1;
		fprintf(f, "%d\n", parameter);
		fclose(f);
		return RESULT_OK;
	}
	if (value < e->min) value = e->min;
	if (value > e->max) value = e->max;
	e->value = value;
	jobject entry = newEntry(env, e);
	jobject corners = NULL;
	int fourCornersEnable = -1;
	if (parameter == 107 || parameter == 125) {
		/* the V/H keystone moves the four corners; those are adjustable only while V = H = 0 */
		Entry *v = find(107), *h = find(125), *fc = find(142);
		keystoneCorners(v->value, h->value, cornerPoints);
		corners = newEntry(env, fc);
		if (fc->enable != (v->value == 0 && h->value == 0))
			fourCornersEnable = fc->enable = (v->value == 0 && h->value == 0);
	}
	pthread_mutex_unlock(&lock);
	fireValue(env, parameter, entry);
	if (corners != NULL)
		fireValue(env, 142, corners);
	if (fourCornersEnable >= 0)
		fireEnable(env, 142, fourCornersEnable);
	return RESULT_OK;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_setFourCornersNative(JNIEnv *env, jobject self, jobjectArray points) {
	int xy[8];
	if (!readPoints(env, points, xy) || !validCorners(xy))
		return -405;
	pthread_mutex_lock(&lock);
	memcpy(cornerPoints, xy, sizeof(xy));
	jobject entry = newEntry(env, find(142));
	pthread_mutex_unlock(&lock);
	fireValue(env, 142, entry);
	return RESULT_OK;
}

JNIEXPORT jboolean JNICALL Java_com_prinovik_android_pwremote_PWRemote_validateFourCornersNative(JNIEnv *env, jobject self, jobjectArray points) {
	int xy[8];
	return readPoints(env, points, xy) && validCorners(xy) ? JNI_TRUE : JNI_FALSE;
}

/* Caller's order: V keystone, H keystone. */
JNIEXPORT jobjectArray JNICALL Java_com_prinovik_android_pwremote_PWRemote_getKeystoneCornersNative(JNIEnv *env, jobject self, jint v, jint h) {
	int xy[8];
	keystoneCorners(v, h, xy);
	return newPoints(env, xy);
}

/*
 * Finds the area of the given colour in the photo and writes its four corners (TL, TR, BR, BL) into
 * out: the pixels of that colour with the least x+y, the most x-y, the most x+y and the least x-y.
 */
JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_findFourCornersNative(JNIEnv *env, jobject self,
		jobject bitmap, jint color, jobjectArray out) {
	jclass c = (*env)->FindClass(env, "android/graphics/Bitmap");
	int w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, c, "getWidth", "()I"));
	int h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, c, "getHeight", "()I"));
	if (w <= 0 || h <= 0)
		return -50;
	jintArray pixels = (*env)->NewIntArray(env, w * h);
	if (pixels == NULL)
		return -50;
	(*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, c, "getPixels", "([IIIIIII)V"),
			pixels, 0, w, 0, 0, w, h);
	jint *px = (*env)->GetIntArrayElements(env, pixels, NULL);
	int cr = (color >> 16) & 0xff, cg = (color >> 8) & 0xff, cb = color & 0xff;
	long best[4] = { 0 };
	int xy[8], found = 0;
	for (int y = 0; y < h; y++)
		for (int x = 0; x < w; x++) {
			int p = px[y * w + x];
			int dr = ((p >> 16) & 0xff) - cr, dg = ((p >> 8) & 0xff) - cg, db = (p & 0xff) - cb;
			if (dr * dr + dg * dg + db * db > 96 * 96)
				continue;
			long score[4] = { -(long) (x + y), x - y, x + y, y - x };
			for (int k = 0; k < 4; k++)
				if (!found || score[k] > best[k]) {
					best[k] = score[k];
					xy[k * 2] = x;
					xy[k * 2 + 1] = y;
				}
			found++;
		}
	(*env)->ReleaseIntArrayElements(env, pixels, px, JNI_ABORT);
	if (found < 4)
		return -103;
	writePoints(env, out, xy);
	return 0;
}

/* Caller's order: photo width, photo height, photo corners, panel width, panel height, out. */
JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_mapToTopazNative(JNIEnv *env, jobject self,
		jint srcW, jint srcH, jobjectArray src, jint dstW, jint dstH, jobjectArray dst) {
	int xy[8];
	if (srcW <= 0 || srcH <= 0 || !readPoints(env, src, xy))
		return -102;
	for (int i = 0; i < 4; i++) {
		xy[i * 2] = (int) ((long) xy[i * 2] * (dstW - 1) / (srcW > 1 ? srcW - 1 : 1));
		xy[i * 2 + 1] = (int) ((long) xy[i * 2 + 1] * (dstH - 1) / (srcH > 1 ? srcH - 1 : 1));
	}
	writePoints(env, dst, xy);
	return 0;
}

/* Framing guides for the camera preview: the screen should fill the green block, and cover the red one. */
static jobject newRect(JNIEnv *env, int l, int t, int r, int b) {
	jclass c = (*env)->FindClass(env, "android/graphics/Rect");
	return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(IIII)V"), l, t, r, b);
}

JNIEXPORT jobject JNICALL Java_com_prinovik_android_pwremote_PWRemote_getGreenBlockNative(JNIEnv *env, jobject self, jint w, jint h) {
	return newRect(env, w / 20, h / 20, w - w / 20, h - h / 20);
}

JNIEXPORT jobject JNICALL Java_com_prinovik_android_pwremote_PWRemote_getRedBlockNative(JNIEnv *env, jobject self, jint w, jint h) {
	return newRect(env, w / 4, h / 4, w - w / 4, h - h / 4);
}

/* The language file holds English only: other locales take the file's last key. */
JNIEXPORT jstring JNICALL Java_com_prinovik_android_pwremote_PWRemote_getPreferredLangNative(JNIEnv *env, jobject self, jstring locale) {
	const char *l = (*env)->GetStringUTFChars(env, locale, NULL);
	int en = strncmp(l, "en", 2) == 0;
	(*env)->ReleaseStringUTFChars(env, locale, l);
	return (*env)->NewStringUTF(env, en ? "en" : "");
}

static int findSession(const char *ip) {
	for (int i = 0; i < sessionCount; i++)
		if (strcmp(sessions[i].ip, ip) == 0)
			return i;
	return -1;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_updatePresenterSessionNative(JNIEnv *env, jobject self, jstring ip, jint region) {
	const char *s = (*env)->GetStringUTFChars(env, ip, NULL);
	pthread_mutex_lock(&lock);
	int i = findSession(s);
	(*env)->ReleaseStringUTFChars(env, ip, s);
	if (i < 0 || region < 0 || region > 7) {
		pthread_mutex_unlock(&lock);
		return -405;
	}
	sessions[i].region = region;
	jobject list = newSessions(env);
	pthread_mutex_unlock(&lock);
	fireValue(env, 1316, list);
	return RESULT_OK;
}

JNIEXPORT jint JNICALL Java_com_prinovik_android_pwremote_PWRemote_disconnectPresenterSessionNative(JNIEnv *env, jobject self, jstring ip) {
	const char *s = (*env)->GetStringUTFChars(env, ip, NULL);
	pthread_mutex_lock(&lock);
	int i = findSession(s);
	(*env)->ReleaseStringUTFChars(env, ip, s);
	if (i < 0) {
		pthread_mutex_unlock(&lock);
		return -405;
	}
	memmove(&sessions[i], &sessions[i + 1], (sessionCount - i - 1) * sizeof(Session));
	sessionCount--;
	jobject list = newSessions(env);
	pthread_mutex_unlock(&lock);
	fireValue(env, 1316, list);
	return RESULT_OK;
}
