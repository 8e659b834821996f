/*
 * Resolves theme images and related files from the theme folder that SourceManager reports,
 * turning numbered PNG files into Drawables for screen backgrounds, tabs and buttons. Each getter
 * reads the folder path again on every call, so nothing is cached between calls. Single images go
 * through createDrawable and the four bottom-tab image pairs go through createSelectorDrawable.
 * Both helpers return null instead of throwing when a file is missing or cannot be read, so
 * callers must handle null. getCfgStyleType tells whether a theme folder is configured at all.
 */
package com.beltato.xylive.function.theme;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import com.beltato.xylive.tools.source.SourceManager;
import com.obnovan.xylive.baselib.type.AppStyleType;

import java.io.File;
import java.io.FileInputStream;

public class ThemeHelp {

    /**
     * Reports THEME only when the folder path is non-empty; a null or empty path gives NONE, so
     * callers can skip the image getters when no theme is set.
     */
    public static AppStyleType getCfgStyleType() {
        if (!TextUtils.isEmpty(SourceManager.getInstance().getThemePicDir())) {
            return AppStyleType.THEME;
        } else {
            return AppStyleType.NONE;
        }
    }

    public static Drawable getHomePageBGDrawable() {
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        return createDrawable(new File(path + File.separatorChar + "1.png"));
    }

    public static Drawable getMsgPageBGDrawable() {
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        return createDrawable(new File(path + File.separatorChar + "16.png"));
    }

    public static Drawable getTopTabDrawable() {
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        String filePath = path + File.separatorChar + "13.png";
        return createDrawable(new File(filePath));
    }

    public static Drawable getTopTabLineDrawable() {
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        String filePath = path + File.separatorChar + "12.png";
        return createDrawable(new File(filePath));
    }

    public static Drawable getGiftDrawable() {
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        String filePath = path + File.separatorChar + "14.png";
        return createDrawable(new File(filePath));
    }

    /**
     * Returns only the path of the live background, the same 15.png that getLiveBGDrawable loads,
     * without checking that the file exists.
     */
    public static String getLiveBG() {
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        return path + File.separatorChar + "15.png";
    }

    public static Drawable getLiveBGDrawable() {
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        String filePath = path + File.separatorChar + "15.png";
        return createDrawable(new File(filePath));
    }

    public static Drawable getBottomTabBg() {
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        return createDrawable(new File(path + File.separatorChar + "2.png"));
    }

    public static Drawable getBottomBtnPic() {
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        return createDrawable(new File(path + File.separatorChar + "3.png"));
    }

    /**
     * Returns the path to color.txt without reading it or checking that it exists; reading the
     * file is left to the caller.
     */
    public static String getBottomBtnColorPath() {
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        return path + File.separatorChar + "color.txt";
    }

    /**
     * Builds one selector per bottom tab; a slot is null when either of its two images is missing,
     * so the array always has four entries but may hold nulls.
     */
    public static Drawable[] getBottomTabDrawable() {
        Drawable[] btnDraw = new Drawable[4];
        String path = SourceManager.getInstance().getThemePicDir();//主题资源的文件夹路径
        for (int i = 0; i < 4; i++) {
            // selected images are 4, 6, 8, 10; the normal image follows each one
            String selectedBeanFile = path + File.separatorChar + (4 + 2 * i) + ".png";
            // For i = 2 the selected image is 8.png and the normal image is 9.png.
            String normalBeanFile = path + File.separatorChar + (5 + 2 * i) + ".png";
            Drawable drawable = createSelectorDrawable(new File(normalBeanFile), new File(selectedBeanFile));
            btnDraw[i] = drawable;
        }
        return btnDraw;
    }

    /**
     * Returns null unless both files exist, so a tab never gets a selector with only one state.
     */
    private static StateListDrawable createSelectorDrawable(File normalFile, File selectedFile) {
        try {
            if (!normalFile.exists() || !selectedFile.exists()) {
                return null;
            }
            StateListDrawable drawable = new StateListDrawable();
            FileInputStream normalStream = new FileInputStream(normalFile);
            FileInputStream selectedStream = new FileInputStream(selectedFile);
            Drawable normalDrawable = Drawable.createFromStream(normalStream, null);
            Drawable selectedDrawable = Drawable.createFromStream(selectedStream, null);
            // The selected entry is added first and the not-selected entry second; the two state
            // sets exclude each other, so any view state matches exactly one image.
            drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);//添加选中状态的图片
            drawable.addState(new int[]{-android.R.attr.state_selected}, normalDrawable);//添加未选中状态的图片
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the file with a null source name; returns null when the file is absent, when
     * decoding yields nothing, or when opening or decoding throws, in which case the exception is
     * printed.
     */
    private static Drawable createDrawable(File file) {
        try {
            if (!file.exists()) {
                return null;
            }
            FileInputStream inputStream = new FileInputStream(file);
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
