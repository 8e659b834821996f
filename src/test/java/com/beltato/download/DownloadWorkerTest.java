/*
 * Runs real downloads through DownloadWorkerSupervisor against an in-process HTTP server on a free
 * local port. A recorder stores each callback as a string event and releases a latch on the first
 * terminal callback (paused, canceled, failed or completed). One test checks the saved bytes, the
 * event order and the final state. It also checks that the task is still registered during the
 * completion callback, is unregistered soon after, and that its state survives a Parcel round
 * trip. The other test checks that a path the server does not serve ends in the failed state with
 * no saved file.
 */
package com.beltato.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.beltato.download.kernel.BaseDownloadInfo;
import com.beltato.download.kernel.DownloadWorkerSupervisor;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The downloader kernel: a real HTTP download from a local server, its states and callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadWorkerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /**
     * Filled in startServer with (byte)(i * 31), a pattern that repeats every 256 bytes: index 1
     * holds 31, and index 9 holds 279 & 0xFF = 23. A shifted offset or a dropped chunk changes the
     * compared array.
     */
    private final byte[] body = new byte[50000];

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port, which info reads back through getAddress; a
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/a.zip", exchange -> {
            // The declared length is the size the test expects onDownloadStart and
            // onDownloadCompleted to report.
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private BaseDownloadInfo info(String path, RecordingCallBack callBack) throws Exception {
        BaseDownloadInfo info = new BaseDownloadInfo();
        // The same URL serves as both identification and address, which is why the tests look the
        // task up with either getUrl or getIdentification.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        info.setIdentification(url);
        info.setUrl(url);
        info.setSaveDir(folder.getRoot().getPath() + File.separator);
        info.setSaveName("a.zip");
        info.setCallBack(callBack);
        return info;
    }

    @Test
    public void downloadsTheFileAndReportsEachState() throws Exception {
        RecordingCallBack callBack = new RecordingCallBack();
        BaseDownloadInfo info = info("/files/a.zip", callBack);

        // A true result means the task was accepted. The test then waits up to 10 s for a terminal
        // callback.
        assertTrue(DownloadWorkerSupervisor.addNewDownloadTask(RuntimeEnvironment.getApplication(), info));
        assertTrue(callBack.done.await(10, TimeUnit.SECONDS));

        File saved = new File(folder.getRoot(), "a.zip");
        assertArrayEquals(body, Files.readAllBytes(saved.toPath()));
        // The partial file next to the target, named with a ".temp" suffix, must be gone once the
        // download has completed.
        assertFalse(new File(saved.getPath() + ".temp").exists());
        assertEquals("wait", callBack.events.get(0));
        assertEquals("start " + body.length, callBack.events.get(1));
        assertEquals("completed " + saved.getPath() + " " + body.length, callBack.events.get(callBack.events.size() - 1));
        // during the completion callback the task could still be looked up by its id
        assertSame(info, callBack.infoSeenOnEnd);
        assertEquals(BaseDownloadStateFactory.State.DOWNLOADED, info.getState().getState());
        // Unregistering may happen after the completion callback returns, so the test polls before
        // asserting the lookup is null.
        waitUntilUnregistered(info);
        assertNull(DownloadWorkerSupervisor.getDownloadInfo(info.getUrl()));

        // the state travels through a parcel, as the notification click receiver gets it
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // The read position must go back to 0 before reading what writeToParcel just wrote.
        parcel.setDataPosition(0);
        BaseDownloadInfo copy = BaseDownloadInfo.CREATOR.createFromParcel(parcel);
        assertEquals(BaseDownloadStateFactory.getDownloadedState().getState().getIntValue(), copy.getState().getState().getIntValue());
        assertEquals(info.getSaveName(), copy.getSaveName());
    }

    @Test
    public void aMissingFileEndsInTheFailedState() throws Exception {
        RecordingCallBack callBack = new RecordingCallBack();
        BaseDownloadInfo info = info("/files/none.zip", callBack);

        assertTrue(DownloadWorkerSupervisor.addNewDownloadTask(RuntimeEnvironment.getApplication(), info));
        assertTrue(callBack.done.await(10, TimeUnit.SECONDS));

        assertEquals("failed", callBack.events.get(callBack.events.size() - 1));
        assertEquals(BaseDownloadStateFactory.State.DOWNLOAD_FAILED, info.getState().getState());
        // A failed download leaves nothing at the final file name.
        assertFalse(new File(folder.getRoot(), "a.zip").exists());
    }

    /**
     * Polls up to 100 times with 20 ms sleeps, about 2 s in total, and returns quietly on timeout
     * so that the assertion after it reports the failure.
     */
    private static void waitUntilUnregistered(BaseDownloadInfo info) throws InterruptedException {
        for (int i = 0; i < 100 && DownloadWorkerSupervisor.getDownloadInfo(info.getIdentification()) != null; i++) {
            Thread.sleep(20);
        }
    }

    static class RecordingCallBack implements BaseDownloadWorker.DownloadCallBack {
        /**
         * The concurrent list, the latch and the volatile field let the test thread read what was
         * recorded by whichever thread delivers the callbacks.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        volatile BaseDownloadInfo infoSeenOnEnd;

        /**
         * Every terminal callback ends here. The lookup happens before countDown, so infoSeenOnEnd
         * is already set when await returns in the test.
         */
        private void end(String id, String event) {
            events.add(event);
            infoSeenOnEnd = DownloadWorkerSupervisor.getDownloadInfo(id);
            done.countDown();
        }

        @Override public void onDownloadWait(String id) { events.add("wait"); }
        @Override public void onDownloadStart(String id, long fileSize) { events.add("start " + fileSize); }
        /**
         * Progress is not recorded, so the event list holds only wait, start, pausing, canceling
         * and one terminal event.
         */
        @Override public void onDownloadWorking(String id, long fileSize, long downloadedSize, int percent) { }
        @Override public void onDownloadPausing(String id) { events.add("pausing"); }
        @Override public void onDownloadPaused(String id) { end(id, "paused"); }
        @Override public void onDownloadCanceling(String id) { events.add("canceling"); }
        @Override public void onDownloadCanceled(String id) { end(id, "canceled"); }
        @Override public void onDownloadFailed(String id) { end(id, "failed"); }
        @Override public void onDownloadCompleted(String id, String filePath, long fileSize) { end(id, "completed " + filePath + " " + fileSize); }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) { }

        /**
         * The recorder's parcel form carries nothing, so unparcelling yields a fresh, empty
         * recorder.
         */
        public static final Creator<RecordingCallBack> CREATOR = new Creator<RecordingCallBack>() {
            @Override public RecordingCallBack createFromParcel(Parcel source) { return new RecordingCallBack(); }
            @Override public RecordingCallBack[] newArray(int size) { return new RecordingCallBack[size]; }
        };
    }
}
