/*
 * Checks that clearing the script cache from the settings removes a downloaded script resource.
 * The test writes one file where the resource lookup expects it and confirms that SourceManager
 * resolves to that path. It then walks the settings menus and checks the toast, that the file is
 * gone, and that the lookup now yields an empty string.
 */
package com.beltato.xylive.mxt.function.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.source.SourceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.server.StandInServer;

/** Settings, clear the script cache: settings → 清除剧本缓存 → 剧本资源 removes the downloaded script files. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void clearTheDownloadedScriptFiles() throws Exception {
        LoggedIn.open(phone, "13800000002");
        // a clue picture of script 1 as the download kernel leaves it
        File clue = new File(FilePathCfg.FILE_SOURCE_DIR + FilePathCfg.SOURCE_JBS_DIR + "1" + File.separator + "2001.png");
        clue.getParentFile().mkdirs();
        Files.write(clue.toPath(), new byte[]{1, 2, 3});
        // Guards the setup: if the lookup did not resolve to this file, the later empty-string
        // check would prove nothing.
        assertEquals(clue.getPath(), SourceManager.getInstance().getJBSResourcePath(1, 2001, ".png"));

        phone.click("我的");
        phone.click("设置");
        phone.click("清除剧本缓存");
        phone.click("剧本资源");
        phone.click("立即清理");

        assertEquals("清理剧本资源成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(clue.exists());
        // After clearing, the same lookup returns an empty string instead of the file's path.
        assertEquals("", SourceManager.getInstance().getJBSResourcePath(1, 2001, ".png"));
    }
}
