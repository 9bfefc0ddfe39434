/*
 * Offers one static setup call, whose shown body does nothing.
 */
package com.jalvevan.carmaxowner.log;

@SuppressWarnings("unused")
public class LogUtils {

	public static void initLoggingUtilities() {
	}
	
}
