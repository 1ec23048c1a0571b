/*
 * Tests that FileDownloadOkHttp reports failures through DownloadListener.error. A local JDK
 * HttpServer on a free loopback port serves one file and one 404. download() turns the listener
 * callbacks into a CompletableFuture and waits at most ten seconds for complete or error.
 */
package com.norlarix.cn.utils.update;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class FileDownloadOkHttpTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; download() reads the real one from the server's
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> serve(exchange, 200, "apk bytes"));
        server.createContext("/missing.apk", exchange -> serve(exchange, 404, "not found"));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void serve(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        // The exact body length is sent as the content length, so the client knows where the body
        // ends.
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String download(String path, String savePath) throws Exception {
        // The callbacks may arrive on another thread, and the future hands the outcome back. If
        // neither complete nor error fires, get times out and the test fails.
        CompletableFuture<String> outcome = new CompletableFuture<>();
        new FileDownloadOkHttp().downFile("http://127.0.0.1:" + server.getAddress().getPort() + path, savePath, new DownloadListener() {
            @Override
            public void start() {
            }

            @Override
            public void downloading(long cachedSize, long total) {
            }

            @Override
            public void complete(String savedPath) {
                outcome.complete("complete");
            }

            @Override
            public void error(String msg) {
                outcome.complete("error");
            }
        });
        return outcome.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void aMissingFileIsReportedAsAnErrorNotAsADownload() throws Exception {
        // The save file exists and is writable, so only the 404 can cause the error.
        File save = File.createTempFile("update", ".apk");
        save.deleteOnExit();
        assertEquals("error", download("/missing.apk", save.getPath()));
    }

    @Test
    public void aFullDiskIsReportedAsAnError() throws Exception {
        // On Linux, /dev/full refuses every write with "no space left on device". The server
        // answers 200, so the failure comes only from writing the body.
        assertEquals("error", download("/app.apk", "/dev/full"));
    }
}
