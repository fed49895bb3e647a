/*
 * Applies a permission mode to a file through android.os.FileUtils.setPermissions, looked up by
 * reflection, and with the parents flag set repeats it for every file below a directory.
 */
package com.privenex.evui.util;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * ファイルパーミッションユーティリティ.<br>
 * <br>
 *
 */
public abstract class FilePermissionUtil {
	public static  ArrayList fileList = null;

	public static void setPermissionsRecursive(File f, int mode, boolean parents) {
		if (f != null && f.exists()) {
			try {
				Class<?> FileUtils = Class.forName("android.os.FileUtils");
				Method SetPermissions = FileUtils.getMethod("setPermissions", String.class, int.class, int.class, int.class);
				
				int status = (Integer) SetPermissions.invoke(null, f.getAbsolutePath(), mode, -1, -1);
				
			} catch (Exception e){
				// 권한 설정 실패는 무시한다
			}

			// listFiles() can return null, and that exception is swallowed like failures of the
			// reflective call; recursion always passes true, so the whole tree below f is visited.
			if (parents && f.isDirectory()){
				try {
					File[] files = f.listFiles(); 
					for(File file : files){
						setPermissionsRecursive(file, mode, true);
					}
				}catch(Exception e){
					// 하위 파일 처리 실패는 무시한다
				}	
			}
		}
	}
}
