/*
 * Stand-in for the office engine (the native library polarisofficeSDK; the engine can't be had).
 * It is not a renderer of office formats: it keeps the state the Java side reads (interface
 * handles, view size, page, zoom) and answers with the callbacks EvNative waits for. An opened
 * file is shown as one blank page: the bitmaps the viewer hands over are cleared to white.
 * A licence key is never accepted (ICheckLicense), and there is no serial data to register.
 */
#include <jni.h>
#include <stdio.h>

#define F(ret, name) JNIEXPORT ret JNICALL Java_com_privenex_office_evengine_EvNative_##name

static int nextHandle = 1, curHandle = 0;
static int viewW, viewH, docOpen, totalPages, curPage, zoom = 100;
enum { MIN_ZOOM = 25, MAX_ZOOM = 400, FIT_ZOOM = 100, LICENSE_REFUSED = 5, LOAD_ERROR = -1 };

static void callVoid(JNIEnv *env, jobject thiz, const char *name, const char *sig, ...)
{
	va_list ap;
	jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, thiz), name, sig);
	if (!m) {
		(*env)->ExceptionClear(env);
		return;
	}
	va_start(ap, sig);
	(*env)->CallVoidMethodV(env, thiz, m, ap);
	va_end(ap);
}

static jobject callBitmap(JNIEnv *env, jobject thiz, const char *name, const char *sig, int a, int b, int c)
{
	jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, thiz), name, sig);
	return m ? (*env)->CallObjectMethod(env, thiz, m, a, b, c) : NULL;
}

/* Draws the blank page: clears the bitmap to white. */
static void drawPage(JNIEnv *env, jobject bitmap)
{
	if (!bitmap) return;
	jmethodID erase = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), "eraseColor", "(I)V");
	(*env)->CallVoidMethod(env, bitmap, erase, (jint)0xFFFFFFFF);
}

static void redraw(JNIEnv *env, jobject thiz)
{
	drawPage(env, callBitmap(env, thiz, "GetBitmap", "(IIZ)Landroid/graphics/Bitmap;", viewW, viewH, JNI_TRUE));
	callVoid(env, thiz, "OnDrawBitmap", "(III)V", 0, 0, 0);
}

static void setInt(JNIEnv *env, jobject obj, const char *field, int value)
{
	jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), field, "I");
	if (f) (*env)->SetIntField(env, obj, f, value);
	else (*env)->ExceptionClear(env);
}

F(jint, IBeginNative)(JNIEnv *env, jobject thiz, jobject conv, jobject img, jstring path) { return 1; }
F(void, setTempFolder)(JNIEnv *env, jobject thiz, jstring dir, jint ret) {}
F(jint, IGetInterfaceHandleValue)(JNIEnv *env, jobject thiz) { return curHandle; }
F(jint, IInitInterfaceHandle)(JNIEnv *env, jobject thiz) { return curHandle = nextHandle++; }
F(jboolean, ISetInterfaceHandle)(JNIEnv *env, jobject thiz, jint h) { curHandle = h; return JNI_TRUE; }
F(void, IDeleteInterfaceHandle)(JNIEnv *env, jobject thiz, jint h) { if (h == curHandle) curHandle = 0; }
F(void, ISetHeapSize)(JNIEnv *env, jobject thiz, jint size) {}
F(void, IReleaseMFileManager)(JNIEnv *env, jobject thiz) {}
F(void, ITimer)(JNIEnv *env, jobject thiz) {}
F(void, IFinalize)(JNIEnv *env, jobject thiz) {}
F(void, IGetProperties)(JNIEnv *env, jobject thiz, jobject p) {}
F(void, ISetProperties)(JNIEnv *env, jobject thiz, jobject p) {}
F(void, IGetScreenPos)(JNIEnv *env, jobject thiz, jobject s) {}
F(void, IGetScrollInfo_Editor)(JNIEnv *env, jobject thiz, jobject s) {}
F(void, IGetCaretInfo)(JNIEnv *env, jobject thiz, jobject c) {}
F(void, ISetPageMode)(JNIEnv *env, jobject thiz, jint mode) {}
F(void, IHIDAction)(JNIEnv *env, jobject thiz, jint a, jint b, jint c, jint d, jint e, jint f) {}

F(void, IInitialize)(JNIEnv *env, jobject thiz, jint w, jint h, jint a, jint b, jint c, jint d, jint e, jint f)
{
	viewW = w;
	viewH = h;
	callVoid(env, thiz, "OnInitComplete", "(I)V", 0);
}

F(jint, ICheckLicense)(JNIEnv *env, jobject thiz, jstring key) { return LICENSE_REFUSED; }
F(jstring, IGetEncryptedData)(JNIEnv *env, jobject thiz) { return NULL; }

static void openDoc(JNIEnv *env, jobject thiz, jstring path)
{
	const char *p = (*env)->GetStringUTFChars(env, path, NULL);
	FILE *f = fopen(p, "rb");
	(*env)->ReleaseStringUTFChars(env, path, p);
	if (!f) {
		callVoid(env, thiz, "OnLoadFail", "(I)V", LOAD_ERROR);
		return;
	}
	fclose(f);
	docOpen = 1;
	totalPages = 1;
	curPage = 1;
	zoom = FIT_ZOOM;
	drawPage(env, callBitmap(env, thiz, "GetBitmap", "(IIZ)Landroid/graphics/Bitmap;", viewW, viewH, JNI_TRUE));
	callVoid(env, thiz, "OnLoadComplete", "(I)V", 0);
	callVoid(env, thiz, "OnDrawBitmap", "(III)V", 0, 0, 0);
	callVoid(env, thiz, "OnTotalLoadComplete", "()V");
}

F(void, IOpen)(JNIEnv *env, jobject thiz, jstring path, jint w, jint h, jint a, jint b, jint c, jint d, jint e,
		jint f, jint g, jint i, jint j, jint k, jstring pwd, jstring tmpl)
{
	viewW = w;
	viewH = h;
	openDoc(env, thiz, path);
}

F(void, IOpenEx)(JNIEnv *env, jobject thiz, jstring path, jstring password) { openDoc(env, thiz, path); }

F(void, IClose)(JNIEnv *env, jobject thiz) { docOpen = 0; totalPages = 0; curPage = 0; }

F(void, IGetConfig)(JNIEnv *env, jobject thiz, jobject config)
{
	setInt(env, config, "nTotalPages", totalPages);
	setInt(env, config, "nCurPage", curPage);
	setInt(env, config, "nZoomRatio", zoom);
	setInt(env, config, "nMinZoom", MIN_ZOOM);
	setInt(env, config, "nMaxZoom", MAX_ZOOM);
	setInt(env, config, "nFitToWidthZoomValue", FIT_ZOOM);
	setInt(env, config, "nFitToHeightZoomValue", FIT_ZOOM);
}

F(void, IChangeScreen)(JNIEnv *env, jobject thiz, jint mode, jint w, jint h, jint nw, jint nh)
{
	viewW = w;
	viewH = h;
	if (docOpen) redraw(env, thiz);
}

/* type 2: previous page, 4: next page, 6: go to page. */
F(void, IMovePage)(JNIEnv *env, jobject thiz, jint type, jint page)
{
	int target = type == 2 ? curPage - 1 : type == 4 ? curPage + 1 : page;
	if (!docOpen || target < 1 || target > totalPages) return;
	curPage = target;
	callVoid(env, thiz, "OnPageMove", "(III)V", curPage, 0, 0);
	redraw(env, thiz);
}

F(void, ISetZoom)(JNIEnv *env, jobject thiz, jint type, jint z, jint w, jint h, jint x, jint y, jint fit,
		jint minZoom, jint maxZoom, jint mode, jint flag)
{
	zoom = z < MIN_ZOOM ? MIN_ZOOM : z > MAX_ZOOM ? MAX_ZOOM : z;
	if (docOpen) redraw(env, thiz);
}

F(jobjectArray, IGetSheetNameList)(JNIEnv *env, jobject thiz)
{
	return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, "java/lang/String"), NULL);
}

/* The Java side passes (width, height, page). */
F(void, IGetPageToBitmap)(JNIEnv *env, jobject thiz, jint w, jint h, jint page)
{
	drawPage(env, callBitmap(env, thiz, "GetPageThumbnailBitmap", "(III)Landroid/graphics/Bitmap;", page, w, h));
	callVoid(env, thiz, "OnDrawGetPageThumbnail", "(I)V", page);
}
