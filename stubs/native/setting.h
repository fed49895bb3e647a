/* Shared by the native stand-ins (pwlinksdk.c, pwremotesdk.c): how a stand-in reads its settings. */
#ifndef STANDIN_SETTING_H
#define STANDIN_SETTING_H

#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

/* Reads a setting into buf: system property, then environment, then def. */
static const char *setting(JNIEnv *env, const char *key, const char *envKey, const char *def,
		char *buf, size_t size) {
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty",
			"(Ljava/lang/String;)Ljava/lang/String;");
	jstring value = (jstring) (*env)->CallStaticObjectMethod(env, sys, get,
			(*env)->NewStringUTF(env, key));
	const char *src = NULL;
	if (value != NULL) {
		src = (*env)->GetStringUTFChars(env, value, NULL);
		snprintf(buf, size, "%s", src);
		(*env)->ReleaseStringUTFChars(env, value, src);
		return buf;
	}
	src = getenv(envKey);
	snprintf(buf, size, "%s", src != NULL ? src : def);
	return buf;
}

#endif
