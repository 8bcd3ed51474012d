package com.dradafen.jxzh_employer.base.utils;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class PermissionUtils {

	public interface PermissionCallback {

		/**
		 * 成功获取权限
		 * @param permissions 已经授权的权限列表
		 * @param all 是否全部成功
		 */
		void onGranted(List<String> permissions, boolean all);

		/**
		 * 权限获取失败
		 * @param all 是否全部失败
		 * @param permissions 失败权限列表
		 */
		void onDenied(boolean all, List<String> permissions);
	}

	/**
	 * 请求权限
	 * @param context
	 * @param show_rational
	 * @param callback 结果回调
	 * @param permissions
	 */
	public static void requestPermissions(Context context, boolean show_rational, boolean keepOn, PermissionCallback callback, String... permissions) {
		// When show_rational is false, nothing is requested and the callback never fires. keepOn
		// is never read.
		if (!show_rational) {
			return;
		}
		// When this check returns true, no request is made, and onDenied receives all=true with a
		// null list.
		boolean denied = com.hjq.permissions.XXPermissions.isHasPermission(context, permissions);

		if (!denied) {
			// context must be an Activity, or the cast throws.
			com.hjq.permissions.XXPermissions request = com.hjq.permissions.XXPermissions.with((Activity)context);
			request.permission(permissions);
			request.request(new com.hjq.permissions.OnPermission() {
						@Override
						public void hasPermission(List<String> permissions, boolean all) {
							callback.onGranted(permissions, all);
							// As when everything was granted before: onDenied(true, null) lets callers go on.
							if (all) callback.onDenied(true, null);
						}
						@Override
						public void noPermission(List<String> permissions, boolean all) {
							callback.onDenied(false, permissions);
						}
					});
		} else {
			callback.onDenied(true, null);
		}
	}


}
