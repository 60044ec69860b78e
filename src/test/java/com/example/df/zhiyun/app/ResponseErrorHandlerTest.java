/*
 * Checks that each kind of failed request made after scanning a class code shows its own message
 * on the main screen. The test stops the shared backend and keeps its port. It first scans with
 * nothing listening, then puts a one-answer HttpServer from answering on that same port for each
 * status and body through scanShows. The finally block restarts the backend on the port so that
 * later tests find it where they expect.
 */
package com.example.df.zhiyun.app;

import com.example.df.zhiyun.main.MainTestBase;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import standin.BackendServer;

/** core-net-error: each kind of request failure shows its own message on the open screen (a scanned class code's request here). */
@RunWith(RobolectricTestRunner.class)
public class ResponseErrorHandlerTest extends MainTestBase {
    /**
     * Every case scans this same code, so each difference in the message comes from the server's
     * answer alone.
     */
    private static final String CLASS_CODE = "http://qr.titidui.com/scan/classScan/12345";

    /** In the server's place, a plain server that answers every request with that status and body. */
    private static HttpServer answering(int port, int status, String body) throws IOException {
        // Bound to loopback on the given port, with backlog 0 meaning the system default; this
        // throws IOException if the port is still taken.
        HttpServer fake = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        fake.createContext("/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // For the empty bodies the length is 0, which this JDK server takes to mean chunked
            // encoding rather than a fixed zero length.
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        fake.start();
        return fake;
    }

    /**
     * Stopping the fake server in finally frees the port for the next call even when the wait for
     * the message fails.
     */
    private void scanShows(MainActivity main, int port, int status, String body, String message) throws IOException {
        HttpServer fake = answering(port, status, body);
        try {
            scan(main, CLASS_CODE);
            waitUntil(() -> shows(main, message));
        } finally {
            fake.stop(0);
        }
    }

    @Test
    public void eachFailureShowsItsMessage() throws IOException {
        MainActivity main = startAsUser("13800000001", "abc123");
        // The port is read before stopping, because the fake servers and the final restart must
        // listen where the app still sends its requests.
        int port = server.port();
        server.stop();
        try {
            // Nothing listens on the port yet, so the request cannot connect and the
            // connection-failure message is expected.
            scan(main, CLASS_CODE);
            waitUntil(() -> shows(main, "未能链接到服务器"));
            scanShows(main, port, 500, "", "服务器发生错误");
            scanShows(main, port, 404, "", "请求地址不存在");
            scanShows(main, port, 403, "", "请求被服务器拒绝");
            // A 200 whose body is a JSON array is expected to give the parse-error message, not a
            // status message.
            scanShows(main, port, 200, "[]", "数据解析错误");
        } finally {
            // The server is reassigned because the stopped instance is the one held in server.
            server = BackendServer.start(port);
        }
    }
}
