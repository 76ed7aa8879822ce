/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.zalmelia.xingbangke;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE="com.zalmelia.xingbangke.permission.JPUSH_MESSAGE";
	}
}
