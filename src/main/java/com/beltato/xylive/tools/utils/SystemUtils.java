/*
 * Static helpers that read screen and window sizes, show and hide the soft keyboard, check running
 * processes and tasks, and probe for a navigation bar or a screen cutout. Keyboard height is
 * worked out, not read: the display height minus the visible frame's top and height. The last
 * positive result is saved through SharedPreUtil under "KeyboardHeight" so later calls can fall
 * back to it. getAppContentHeight and isKeyBoardShow build on the same three measurements. Device
 * checks that have no public API use reflection and treat any exception as "not present".
 */
package com.beltato.xylive.tools.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.beltato.xylive.application.BaseApplication;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Android系统信息相关工具类
 * 
 */
public class SystemUtils {


	/**
	 * 获取键盘高度
	 *
	 * @param activity 当前应用的引用
	 */
	public static int getKeyboardHeight(Activity activity) {
		// Screen height from getMetrics leaves out the navigation bar, so the difference below
		// counts only the keyboard.
		int screenHeight = getScreenHeight(activity);//屏幕分辨率
		int statusBarHeight = getStatusBarHeight(activity);//状态栏高度
		int appHeight = getAppHeight(activity);//应用显示高度

		// Example: screen height 2340, status bar 80, visible frame 1473 gives 787; with no keyboard
		// this is 0.
		int keyboardHeight = screenHeight - statusBarHeight - appHeight;
		//计算不出时使用上次保存的高度
		if (keyboardHeight <= 0) {
			// A zero or negative difference means no keyboard is taking space, so the last saved
			// height is returned, or 787 if none was ever stored.
			return SharedPreUtil.getInt(activity, "KeyboardHeight", 787);
		} else {
			// Only positive measurements are saved, so the stored value always comes from a
			// keyboard that was open.
			SharedPreUtil.put(activity, "KeyboardHeight", keyboardHeight);
			return keyboardHeight;
		}
	}

    /**
     * 获取屏幕高度
     * @param activity
     * @return
     */
    public static int getScreenHeight(Activity activity){
        // getMetrics reports the size available to the app, unlike the getRealMetrics calls in the
        // two methods below, which report the whole display.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

	/**
	 * 获取屏幕原始高度(原始分辨率，不受应用显示影响)
	 *
	 * @param activity
	 * @return
	 */
	public static int getScreenRealHeight(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		// getRealMetrics does not subtract system decorations, so this can differ from
		// getScreenHeight on the same device.
		display.getRealMetrics(outMetrics);
		return outMetrics.heightPixels;
	}

	/**
	 * 获取屏幕原始宽度(原始分辨率，不受应用显示影响)
	 *
	 * @param activity
	 * @return
	 */
	public static int getScreenRealWidth(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getRealMetrics(outMetrics);
		return outMetrics.widthPixels;
	}

	/**
	 * 获取状态栏高度
	 *
	 * @param activity
	 * @return
	 */
	public static int getStatusBarHeight(Activity activity) {
		Rect outRect = new Rect();
		// getWindowVisibleDisplayFrame gives the part of the window not covered by system windows;
		// its top edge is used as the status bar height.
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
		return outRect.top;
	}

	/**
	 * 获取应用可见区域高度(不含系统状态栏)
	 *
	 * @param activity
	 * @return
	 */
	public static int getAppHeight(Activity activity) {
		Rect outRect = new Rect();
		// This is the same visible frame as getStatusBarHeight; its height shrinks when the soft
		// keyboard covers the bottom of the window, which is what getKeyboardHeight relies on.
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
		return outRect.height();
	}

	/**
	 * 隐藏键盘
	 * @param view 所有view都可以
	 */
	public static void hideSoftInput(View view){
		// A view with no window token is not attached to a window, so there is nothing to hide
		// from and the call returns early; null is handled the same way.
		if(view==null||view.getWindowToken()==null){
			return;
		}
		((InputMethodManager)BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

    /**
     * 获取应用内容高度(不包括状态栏、Actionbar和键盘的高度)
     * @param context 当前应用的上下文
     * @return 高度(px)
     */
    public static int getAppContentHeight(Activity context){
        // getKeyboardHeight measures from the same getScreenHeight baseline.
        int screenHeight = getScreenHeight(context);
        int stateBarHeight = getStatusBarHeight(context);
        int actionBarHeight = getActionBarHeight(context);
        // When the keyboard is closed, getKeyboardHeight returns the saved height instead of 0, so
        // that amount is still subtracted here; the call may also update the saved value.
        int keyboardHeight = getKeyboardHeight(context);
        // Example at density 3.0: 2340 - 80 - 168 - 787 = 1305 pixels.
        return screenHeight - stateBarHeight - actionBarHeight - keyboardHeight;
    }


    /**
     * 获取ActionBar高度 - 固定为56dp
     * @return 高度(px)
     */
    public static int getActionBarHeight(Activity context){
        // A constant 56dp is converted to pixels; the activity argument is not read.
        return dip2px(56);
    }

    /**
     * dp转像素
     * @param dipValue dp值
     * @return 对应的px值
     */
    public static int dip2px(int dipValue){
        float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 15dp at density 1.5 is 22.5,
        // becomes 23.0 and casts to 23 rather than 22.
        return (int) (dipValue * scale + 0.5);
    }

	/**
	 * 判断键盘是否弹出,间接判断消息输入框是否显示
	 * @return
	 */
	public static boolean isKeyBoardShow(Activity activity){
        int screenHeight = getScreenHeight(activity);//屏幕分辨率
        int statusBarHeight = getStatusBarHeight(activity);//状态栏高度
        int appHeight = getAppHeight(activity);//应用显示高度

        // This is the same difference as getKeyboardHeight, but nothing is read from or written to
        // the saved height, and any nonzero value counts as shown.
        int keyboardHeight = screenHeight - statusBarHeight - appHeight;

        CLog.e("消息输入框 关闭","软键盘高度:"+keyboardHeight);
        return keyboardHeight!=0;//判断键盘是否弹出
    }

	/**
	 * 获取焦点并延时打开键盘
	 * @param editText
	 */
    public static void showKeyBoardDelayed(final View editText){
        //请求获得焦点
        editText.requestFocus();
		//延迟200毫秒弹出输入框
		editText.postDelayed(new Runnable() {
			// Runs on the view's UI thread 200 ms later, after requestFocus has been applied, so
			// showSoftInput gets a focused view.
			@Override
			public void run() {
				((InputMethodManager)BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE))
						.showSoftInput(editText, 0);
			}
		},200);
    }

	/**
	 * Works like showKeyBoardDelayed, but it posts the show request to the view's message queue
	 * right away instead of waiting 200 ms.
	 */
	public static void showKeyBoard(final View editText){
		//请求获得焦点
		editText.requestFocus();
		//在下一次消息循环中弹出输入框
		editText.post(new Runnable() {
			@Override
			public void run() {
				((InputMethodManager)BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE))
						.showSoftInput(editText, 0);
			}
		});
	}


	/**
	 * Returns true if this app's own process name, taken from its ApplicationInfo, appears in the
	 * running-process list; it does not look at whether the process is in the foreground.
	 */
	public static boolean isAppRunning( Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
		if (list.size() <= 0) {
			CLog.e("push","running false");
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo info : list) {
			if (info.processName.equals(context.getApplicationInfo().processName)) {

				CLog.e("push","running true");
				return true;
			}
		}
		CLog.e("push","running false end");
		return false;
	}

	/**
	 * 判断指定包名的应用是否在运行
	 * @param context
	 * @param packageName  包名
	 * @return
	 */
	public static boolean isAppRunning(Context context, String packageName) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Scans at most 100 tasks and returns true at the first one whose base or top activity
			// belongs to packageName.
			List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);

			 if (list.size() <= 0) {
				 CLog.e("push","running false 2");
			 return false;
			 }
				 for (ActivityManager.RunningTaskInfo info : list) {
				 if (info.baseActivity.getPackageName().equals(packageName) ||
				info.topActivity.getPackageName().equals(packageName) ) {
					 CLog.e("push","running true 2");
					 return true;
				 }
			 }
				 CLog.e("push","running false 2 end");
				 return false;
			 }

	/**
	 * 判断一个应用当前是否有activity在运行，目前始终返回false
	 */
	public  static boolean isAppHasRunningActivity(Context activity){
		ActivityManager am = (ActivityManager) activity.
				getSystemService(Context.ACTIVITY_SERVICE);
		return false;
	}


	/**
	 * 判断设备是否有虚拟导航栏
	 * @param context
	 * @return
	 */
	public static boolean checkDeviceHasNavigationBar(Context context) {
		boolean hasNavigationBar = false;
		Resources rs = context.getResources();
		// getIdentifier returns 0 when the framework resource does not exist, so the default false
		// is kept in that case.
		int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		if (id > 0) {
			hasNavigationBar = rs.getBoolean(id);
		}
		// Any reflection failure is swallowed, which leaves the answer from the resource.
		try {
			Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			// SystemProperties.get is static, so the receiver passed to invoke is ignored.
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			// A property value of "1" forces false and "0" forces true; any other value leaves the
			// resource result unchanged.
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			}
		} catch (Exception e) {
		}
		return hasNavigationBar;

	}



	/**
	 * 该刘海是否存有
	 * @param activity activity
	 * @return boolean - {@code true}: 存在<br>{@code false}: 不存在
	 */
	public static boolean hasNotchInScreen(Activity activity) {
		// A null activity is reported as having no cutout.
		if (activity == null) return false;
		// On API 28 and later the public DisplayCutout API answers directly, but only once root
		// insets exist; while they are null, the code falls through to the manufacturer checks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
				activity.getWindow().getDecorView() != null &&
				activity.getWindow().getDecorView().getRootWindowInsets() != null) {
			return activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() != null;
		}
		String manufacturer = Build.MANUFACTURER;
		// An empty manufacturer, or one that matches none of the four names compared
		// case-insensitively below, gives false.
		if (TextUtils.isEmpty(manufacturer)) return false;
		if (manufacturer.equalsIgnoreCase("HUAWEI")) {
			return hasNotchHw(activity);
		} else if (manufacturer.equalsIgnoreCase("xiaomi")) {
			return hasNotchXiaoMi(activity);
		} else if (manufacturer.equalsIgnoreCase("oppo")) {
			return hasNotchOPPO(activity);
		} else if (manufacturer.equalsIgnoreCase("vivo")) {
			return hasNotchVIVO(activity);
		} else {
			return false;
		}
	}



	/**
	 * VIVO 是否有刘海
	 *
	 * @param activity activity
	 * @return boolean
	 */
	private static boolean hasNotchVIVO(Activity activity) {
		boolean ret = false;
		try {
			// Loads a vendor feature class by reflection and asks whether the given feature id is
			// supported; where the class is missing, the exception is logged and false is
			// returned.
			Class<?> ftFeature = Class.forName("android.util.FtFeature");
			Method method = ftFeature.getMethod("isFeatureSupport", int.class);
			ret = (boolean) method.invoke(ftFeature, 0x00000020);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}


	/**
	 * Oppo 是否有刘海
	 *
	 * @param activity activity
	 * @return boolean
	 */
	private static boolean hasNotchOPPO(Activity activity) {
		// True only if the package manager reports this vendor-specific system feature; no
		// reflection is needed.
		return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
	}

	/**
	 * 小米 是否有刘海
	 *
	 * @param activity activity
	 * @return boolean
	 */
	private static boolean hasNotchXiaoMi(Activity activity) {
		boolean ret = false;
		try {
			Class<?> systemProperties = Class.forName("android.os.SystemProperties");
			Method getInt = systemProperties.getMethod("getInt", String.class, int.class);
			// Reads an integer system property with default 0; only the value 1 counts as a notch,
			// so a missing property gives false.
			ret = (int) getInt.invoke(systemProperties, "ro.miui.notch", 0) == 1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}


	/**
	 * HuaWei 是否有刘海
	 *
	 * @param activity activity
	 * @return boolean
	 */
	private static boolean hasNotchHw(Activity activity) {
		boolean ret = false;
		try {
			// Loads the vendor class through the activity's class loader; where it is missing,
			// loadClass throws and the catch returns false.
			ClassLoader cl = activity.getClassLoader();
			Class hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
			Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
			// hasNotchInScreen is static on that class, so the class object passed to invoke does
			// not act as a receiver.
			ret = (boolean) get.invoke(hwNotchSizeUtil);
		} catch (Exception e) {
			return false;
		}
		return ret;
	}

}
