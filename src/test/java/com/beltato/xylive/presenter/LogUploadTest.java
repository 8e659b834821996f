/*
 * Writes a crash log and an IM log under the app's file directory, logs in and opens the main
 * screen against the test server. It then waits for one upload under each of the user's crashlog
 * and imlog folders. Each uploaded file is fetched back through the server's upload/ path and read
 * as a zip, to check that its entry keeps the log's path relative to the file directory. Last, it
 * waits until both local zips, whose names join the user id and the log kind, have been deleted.
 */
package com.beltato.xylive.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import standin.server.StandInServer;

/**
 * Crash and IM logs left on the phone are zipped when the main screen opens and uploaded (HwyModel, the
 * server's upload/ path) as crashlog/ and imlog/ of the user; the local zips go once they are up.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    private final Phone phone = new Phone();

    @Test
    public void logsOnThePhoneAreUploadedWhenTheMainScreenOpens() throws Exception {
        // The base URL must be set before any login, so that every request in this test reaches
        // the test server.
        String base = StandInServer.start();
        MxtHttpDomainHelp.API_MXT_BASE_URL = base;
        // The logs are written after the first run and before the main screen opens, which is when
        // they are collected.
        LoggedIn.firstRun(phone);
        write("log/crash-20261213.txt", "java.lang.IllegalStateException");
        write("tximlog/imsdk_20261213.log", "login ok");

        LoggedIn.toMain(phone, "13800000003");
        // The uploads finish off the test thread, so the test polls until the two folders together
        // hold two files instead of checking at once.
        phone.until(() -> StandInServer.uploaded("res-example-com/crashlog/10003/").size()
                + StandInServer.uploaded("res-example-com/imlog/10003/").size() == 2);

        List<String> crash = StandInServer.uploaded("res-example-com/crashlog/10003/");
        List<String> im = StandInServer.uploaded("res-example-com/imlog/10003/");
        assertEquals(1, crash.size());
        assertEquals(1, im.size());
        assertTrue(entries(base + "upload/" + crash.get(0)).contains("log/crash-20261213.txt"));
        assertTrue(entries(base + "upload/" + im.get(0)).contains("tximlog/imsdk_20261213.log"));
        File crashZip = new File(FilePathCfg.FILE_DIR + "log10003crashlog.zip");
        File imZip = new File(FilePathCfg.FILE_DIR + "log10003imlog.zip");
        phone.until(() -> !crashZip.exists() && !imZip.exists());
        assertFalse(crashZip.exists());
        assertFalse(imZip.exists());
    }

    private static void write(String name, String text) throws Exception {
        File file = new File(FilePathCfg.FILE_DIR + name);
        // mkdirs creates the log subfolder if it is missing, so Files.write has a directory to
        // write into.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static List<String> entries(String url) throws Exception {
        List<String> names = new ArrayList<>();
        // Only entry names are collected, not their contents. Both streams close when the loop
        // ends or throws.
        try (InputStream in = new URL(url).openStream(); ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                names.add(e.getName());
            }
        }
        return names;
    }
}
