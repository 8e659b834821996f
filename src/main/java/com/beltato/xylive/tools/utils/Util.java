/*
 * Static helpers shared across the app: picking the Tencent IM account and checking room powers,
 * appending timestamped lines to log files, formatting times, durations and decimals, reading
 * package, network and keyboard state, copying files and assets, and loading downloaded nine-patch
 * backgrounds. addImLog and addGmeLog both go through appendLog, and readFileContent and
 * copyAssets both stream through copy. getTimeShowString measures every case from
 * getCurrentDayStarTime. setNinePathImage looks in the shared NINE_PATH_CACHE first; on a miss it
 * downloads and decodes on a new thread and stores the drawable, and on both paths applyNinePath
 * applies the result on the main thread.
 */
package com.beltato.xylive.tools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.UserIMAccountInfo;
import com.beltato.xylive.bean.UserPowerInfo;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.tools.download.DownloadModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Util {

    /**
     * 腾讯 IM 账号类型（UserIMAccountInfo.IMProvider）
     */
    public static final int IM_PROVIDER_TX = 2;

    /**
     * Drawables keyed by their download URL. It is synchronized because download threads write it
     * while callers on other threads read it, and nothing in this class removes entries. Each
     * entry is shared, so applyNinePath gives every view its own copy.
     */
    private static final Map<String, Drawable> NINE_PATH_CACHE = Collections.synchronizedMap(new HashMap<String, Drawable>());

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 腾讯 IM 账号；没有返回 ""
     */
    public static String getTIMAccount(List<UserIMAccountInfo> accounts) {
        // Entries are checked in list order and the first Tencent entry with a non-null Account
        // wins. Null entries are skipped, and a null or empty list gives "".
        if (accounts != null) {
            for (UserIMAccountInfo info : accounts) {
                if (info != null && info.IMProvider == IM_PROVIDER_TX && info.Account != null) {
                    return info.Account;
                }
            }
        }
        return "";
    }

    /**
     * 用户的腾讯 IM 账号即其用户 ID（登录时 loginTx 用的也是 Account 原值）
     */
    public static String getTXAccount(String userAccount) {
        return userAccount;
    }

    public static boolean isPower(RoomUserInfo userInfo, int power) {
        // A missing user or power list counts as not having the power. Otherwise any entry whose
        // Code equals power is enough.
        if (userInfo == null || userInfo.PowerList == null) {
            return false;
        }
        for (UserPowerInfo info : userInfo.PowerList) {
            if (info != null && info.Code == power) {
                return true;
            }
        }
        return false;
    }

    public static void addImLog(String msg) {
        appendLog("im_log.txt", msg);
    }

    public static void addGmeLog(String msg) {
        appendLog("gme_log.txt", msg);
    }

    private static void appendLog(String fileName, String msg) {
        // The message goes to CLog before any file work, so it still appears there when the
        // directory or file cannot be written.
        CLog.e(fileName, msg);
        try {
            File dir = new File(FilePathCfg.FILE_DIR);
            // The log directory is created on first use. If it neither exists nor can be made, the
            // line is dropped without an error.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // The second argument opens the file in append mode, so every call adds one line of
            // the form "timestamp message" and nothing is overwritten.
            FileWriter writer = new FileWriter(new File(dir, fileName), true);
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()) + " " + msg + "\n");
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 今天 0 点的毫秒时间
     */
    public static long getCurrentDayStarTime() {
        // The calendar uses the default time zone, so zeroing the clock fields gives local
        // midnight of the current day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int getVersionCode(Context context) {
        // Any failure while reading the package info gives 0 instead of an exception.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        // On failure this returns "" rather than null.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int sp2px(Context context, float spValue) {
        // The scaled pixel value is truncated, not rounded. For example, 10.5 sp at a scale of 1.5
        // gives 15.75, which becomes 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * 扩展名（不含点），没有返回 ""
     */
    public static String getFileExtension(String path) {
        return MediaFile.getFileSuffix(path);
    }

    public static String getFileExt(String fileName) {
        return MediaFile.getFileSuffix(fileName);
    }

    /**
     * 软键盘高度：屏幕高度减去可见区域底部；记下大于 0 的值（SystemUtils 读 KeyboardHeight）
     */
    public static int getSupportSoftInputHeight(Activity activity) {
        // The decor view's visible frame ends where the keyboard begins. The gap between its
        // bottom and the screen height is taken as the keyboard height: a 2400 px screen with a
        // frame bottom of 1500 gives 900.
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int softInputHeight = metrics.heightPixels - r.bottom;
        // Only positive heights are saved, so the stored "KeyboardHeight" keeps the last height
        // measured while the keyboard was showing.
        if (softInputHeight > 0) {
            SharedPreUtil.put(activity, "KeyboardHeight", softInputHeight);
        }
        return softInputHeight;
    }

    /**
     * 删掉列表前 count 条
     */
    public static void removeList(List<?> list, int count) {
        if (list == null) {
            return;
        }
        // Clearing the subList view removes those elements from the list itself. Math.min lets a
        // count above the size clear everything: size 5 with count 3 leaves the last 2, and count
        // 9 empties it. A negative count makes subList throw.
        list.subList(0, Math.min(count, list.size())).clear();
    }

    /**
     * 视频时长（毫秒）
     */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The metadata gives the duration in milliseconds as text. A missing value, a bad
            // path, or text that does not parse as an int all give 0.
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            // release runs on every path, and its own failure is swallowed so that it cannot
            // replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 去掉末尾的 0：12.50 -> 12.5，12.00 -> 12
     */
    public static String getNoEndWithZeroDecimal4String(double value) {
        // DecimalFormat rounds half-even to at most two places, so 0.125 gives "0.12". The
        // separators follow the default locale.
        return new DecimalFormat("0.##").format(value);
    }

    public static String getTwoDecimal4String(double value) {
        // This always shows two places: 3 gives "3.00".
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * 目录下所有文件的完整路径
     */
    public static List<String> getSourFileNams(String dirPath) {
        List<String> list = new ArrayList<String>();
        // listFiles returns null for a missing path or a non-directory, which gives an empty list.
        // Subdirectories are neither listed nor entered, and the order is whatever listFiles
        // returns.
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    list.add(f.getPath());
                }
            }
        }
        return list;
    }

    /**
     * 聊天时间：今天显示 HH:mm，昨天显示 昨天 HH:mm，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm；abbreviate 时只显示日期
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Date date = new Date(milliseconds);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(getCurrentDayStarTime());
        long dayStart = today.getTimeInMillis();
        // The HH:mm part is computed once and reused by every branch except the abbreviated ones.
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        // Any time from local midnight on, including a future time, shows only its clock time,
        // whether or not abbreviate is set.
        if (milliseconds >= dayStart) {
            return time;
        }
        // "Yesterday" means the 24 hours before today's midnight. At any time today, a message
        // from 21:30 the day before shows "昨天 21:30", or "昨天" when abbreviated.
        if (milliseconds >= dayStart - 24L * 3600 * 1000) {
            return abbreviate ? "昨天" : "昨天 " + time;
        }
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        String day;
        // The year is compared with today's calendar, so an older message from this year drops the
        // year, for example "03-05 09:10".
        if (target.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        }
        return abbreviate ? day : day + " " + time;
    }

    /**
     * 毫秒时长显示为 HH:mm:ss，不足 1 小时显示 mm:ss
     */
    public static String getHHmmss(long milliseconds) {
        // Leftover milliseconds are truncated. For example, 3,725,000 ms is 3725 s, giving h 1, m
        // 2, s 5 and "01:02:05", while 65,000 ms gives "01:05". Hours are not wrapped, so 90,000 s
        // shows "25:00:00".
        long seconds = milliseconds / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    public static String getHostIP() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // The first non-loopback IPv4 address found wins, in whatever order the interfaces and
            // their addresses are listed. If there is none, or on error, the result is "".
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Boolean isApkDebugable() {
        try {
            ApplicationInfo info = BaseApplication.getInstance().getApplicationInfo();
            // The result comes from the installed application's debuggable flag. Any exception
            // while reading it counts as not debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network the result is false, so only an active
        // Wi-Fi network counts.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void keyboardShow(Activity activity, EditText editText) {
        // The field is made focusable before requestFocus, because focus cannot move to a view
        // that is not focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void doSomethingOnUi(Activity activity, Runnable runnable) {
        // A missing or finishing activity drops the runnable without running it. Otherwise
        // runOnUiThread runs it at once when already on the UI thread, and posts it otherwise.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(runnable);
        }
    }

    public static String readFileContent(String path, String charset) {
        try {
            // The whole file is buffered in memory through copy before being decoded with the
            // given charset. Any failure, including an unknown charset name, gives "", the same as
            // an empty file.
            FileInputStream in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            in.close();
            return out.toString(charset);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 把 assets 下的目录（或文件）复制到 outPath
     */
    public static void copyAssets(Context context, String assetPath, String outPath) {
        try {
            // A path that lists children is treated as a directory and copied recursively. A path
            // with no children is opened as a file. Asset paths are joined with "/" and output
            // paths with the platform separator.
            String[] names = context.getAssets().list(assetPath);
            if (names != null && names.length > 0) {
                File dir = new File(outPath);
                dir.mkdirs();
                for (String name : names) {
                    copyAssets(context, assetPath + "/" + name, outPath + File.separator + name);
                }
            } else {
                InputStream in = context.getAssets().open(assetPath);
                OutputStream out = new FileOutputStream(outPath);
                copy(in, out);
                in.close();
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unzip(String zipPath, String destDir) throws Exception {
        // Exceptions from the unzip propagate to the caller.
        DownloadModel.unzip(zipPath, destDir);
    }

    /**
     * 把图片加入系统相册
     */
    public static void addImg2Sys(Context context, File file) {
        // The scanner broadcast carries a file URI, so the media scanner can index the image and
        // galleries can show it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    /**
     * 下载 .9 图并缓存（key 为地址），view 不为空时设为其背景
     */
    public static void setNinePathImage(final Context context, final View view, final String url, final int priority, final Runnable onLoaded) {
        Drawable cached = NINE_PATH_CACHE.get(url);
        // A cached drawable is still applied through a main-thread post, so the background never
        // changes during this call, even on a hit.
        if (cached != null) {
            applyNinePath(view, cached, onLoaded);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Only the connect timeout is set here, at 10 seconds.
                    connection.setConnectTimeout(10000);
                    InputStream in = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    connection.disconnect();
                    // An undecodable response stops here, so nothing is cached or applied and
                    // onLoaded never runs. The same happens on any exception below.
                    if (bitmap == null) {
                        return;
                    }
                    byte[] chunk = bitmap.getNinePatchChunk();
                    // A valid nine-patch chunk gives a stretchable NinePatchDrawable with zero
                    // padding. Any other image is still cached and applied, as a plain
                    // BitmapDrawable.
                    Drawable drawable = chunk != null && NinePatch.isNinePatchChunk(chunk)
                            ? new NinePatchDrawable(BaseApplication.getInstance().getResources(), bitmap, chunk, new Rect(), null)
                            : new android.graphics.drawable.BitmapDrawable(BaseApplication.getInstance().getResources(), bitmap);
                    // The drawable is cached before it is applied, so later calls for this URL
                    // skip the download.
                    NINE_PATH_CACHE.put(url, drawable);
                    applyNinePath(view, drawable, onLoaded);
                } catch (Exception e) {
                    CLog.e("setNinePathImage", url + " " + e);
                }
            }
        }).start();
    }

    private static void applyNinePath(final View view, final Drawable drawable, final Runnable onLoaded) {
        // The download thread must not touch views, so both the background change and onLoaded run
        // on the main looper. onLoaded runs even when view is null.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    // Each view gets its own drawable on the cached state, so its bounds and
                    // callback stay its own.
                    view.setBackground(drawable.getConstantState().newDrawable());
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        // The stream is copied in 4 KB chunks until read returns -1. Neither stream is closed
        // here; callers close them.
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
