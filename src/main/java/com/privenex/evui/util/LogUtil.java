package com.privenex.evui.util;

/**
 * ログ出力ユーティリティ.<br>
 */
public final class LogUtil {
	/**
	 * クラス初期化時のスタック位置.
	 */
	public static StackTraceElement callerLocation = new Throwable().getStackTrace()[0];

	/**
	 * WARNログ出力
	 * 
	 * @param className クラス名
	 * @param msg メッセージ
	 */
	public static void warn(String className, String msg) {
		// Every level uses the tag "[EvUI]" and prefixes the class name, so warn("Foo", "x") logs
		// "[Foo] x" as a warning.
		android.util.Log.w("[EvUI]", "[" + className + "] " + msg);
	}

	/**
	 * DEBUGログ出力
	 * 
	 * @param className クラス名
	 * @param msg メッセージ
	 */
	public static void debug(String className, String msg) {
		android.util.Log.d("[EvUI]", "[" + className + "] " + msg);
	}

	/**
	 * ERRORログ出力
	 * 
	 * @param className クラス名
	 * @param msg メッセージ
	 */
	public static void error(String className, String msg) {
		android.util.Log.e("[EvUI]", "[" + className + "] " + msg);
	}

	/**
	 * INFOログ出力
	 * 
	 * @param className クラス名
	 * @param msg メッセージ
	 */
	public static void info(String className, String msg) {
		android.util.Log.i("[EvUI]", "[" + className + "] " + msg);
	}

	/**
	 * DEBUGログ出力 (short form used by the engine interface)
	 */
	public static void log(String className, String msg) {
		debug(className, msg);
	}

	/**
	 * DEBUGログ出力 (short form used by the shape helpers)
	 */
	public static void d(String className, String msg) {
		debug(className, msg);
	}
}
