package fr.brisarex.core.commons.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import fr.brisarex.core.commons.jaxb.MethodType;
import fr.brisarex.core.commons.prefs.PrefSingletonFactory;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HTTPDownloaderTest
{
    private HttpServer server;
    /**
     * Headers of each handled request, in arrival order, so the tests can check what a given run
     * sent.
     */
    private final List<Headers> requests = new ArrayList<>();
    /**
     * Request bodies decoded as UTF-8, in the same order as the headers.
     */
    private final List<String> bodies = new ArrayList<>();
    private String base;

    @BeforeEach
    void start() throws Exception
    {
        // Port 0 lets the system pick a free port, which is read back from the server's address to
        // build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestHeaders());
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Every response sets session=s1, which the cookie test expects to come back as a
            // Cookie header on the next request.
            exchange.getResponseHeaders().add("Set-Cookie", "session=s1; Path=/");
            // The page is encoded as ISO-8859-1, so é is one byte and decodes back to é only with
            // that charset. Ending with the request URI shows which path arrived, or through a
            // proxy, which absolute URL.
            byte[] page = ("a\nb\u00e9 " + exchange.getRequestURI()).getBytes(StandardCharsets.ISO_8859_1);
            // The declared length is the byte count of the page, so the body has a fixed length.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterEach
    void stop()
    {
        // A delay of 0 stops the server at once, so each test gets its own fresh server.
        server.stop(0);
    }

    private HTTPDownloader downloader(String path, MethodType method, String post)
    {
        HTTPDownloader downloader = new HTTPDownloader();
        downloader.setAddress(new HTTPAddress(base + path, method, post));
        return downloader;
    }

    @Test
    void getKeepsLineBreaksUsesCharsetAndSendsCustomHeaderOncePerRun()
    {
        HTTPDownloader downloader = downloader("/page", MethodType.GET, null);
        downloader.addCustomHeader("X-Test", "1");
        // ISO-8859-1 matches the server's encoding, so the é byte decodes to é and the \n line
        // break is kept in the text.
        downloader.setCharset("ISO-8859-1");

        assertEquals("a\nb\u00e9 /page", downloader.executeHttp());
        assertEquals("a\nb\u00e9 /page", downloader.executeHttp());
        // One value, not two, shows that the second run sends the header once and does not add it
        // again.
        assertEquals(List.of("1"), requests.get(0).get("X-Test"));
        assertEquals(List.of("1"), requests.get(1).get("X-Test"));

        downloader.removeCustomHeaders();
        downloader.executeHttp();
        // After removeCustomHeaders the third request carries no X-Test at all.
        assertNull(requests.get(2).get("X-Test"));
    }

    @Test
    void postSendsFormBody()
    {
        downloader("/form", MethodType.POST, "name=x&v=1").executeHttp();

        // The form body must arrive byte for byte, together with the form content type.
        assertEquals("name=x&v=1", bodies.get(0));
        assertEquals("application/x-www-form-urlencoded", requests.get(0).getFirst("Content-Type"));
    }

    @Test
    void cookieOfOneResponseGoesWithNextRequest()
    {
        HTTPDownloader downloader = downloader("/", MethodType.GET, null);
        downloader.executeHttp();
        downloader.setAddress(new HTTPAddress(base + "/next", MethodType.GET, null));
        downloader.executeHttp();

        // The first request has no cookie. The next one carries only name=value from Set-Cookie,
        // without the Path attribute.
        assertNull(requests.get(0).get("Cookie"));
        assertEquals("session=s1", requests.get(1).getFirst("Cookie"));
    }

    @Test
    void downloadWritesBodyToFile(@TempDir Path dir) throws Exception
    {
        Path file = dir.resolve("page.txt");
        downloader("/file", MethodType.GET, null).downloadHttpToFile(file.toString());

        // Reading the file as ISO-8859-1 expects it to hold exactly the bytes the server wrote.
        assertEquals("a\nb\u00e9 /file", Files.readString(file, StandardCharsets.ISO_8859_1));
    }

    @Test
    void proxyFromPreferencesReceivesRequest() throws Exception
    {
        // This is the same user preferences node that PrefSingletonFactory reads. The old values
        // are saved so the finally block can put them back.
        Preferences prefs = Preferences.userNodeForPackage(PrefSingletonFactory.class);
        String oldUrl = prefs.get("proxyUrl", null);
        String oldPort = prefs.get("proxyPort", null);
        prefs.put("proxyUrl", "127.0.0.1");
        // The local server acts as the proxy, so its reply shows the request went through the
        // proxy. The host target.invalid lies under the reserved .invalid domain and is never
        // resolved here.
        prefs.putInt("proxyPort", server.getAddress().getPort());
        try
        {
            HTTPDownloader downloader = new HTTPDownloader();
            downloader.setAddress(new HTTPAddress("http://target.invalid/via", MethodType.GET, null));
            downloader.setCharset("ISO-8859-1");

            // The text ends with the absolute URL, which is the form an HTTP request takes when it
            // is sent to a proxy.
            assertEquals("a\nb\u00e9 http://target.invalid/via", downloader.executeHttp());
        }
        finally
        {
            restore(prefs, "proxyUrl", oldUrl);
            restore(prefs, "proxyPort", oldPort);
        }
    }

    /**
     * Writes a saved value back, or removes the key when there was none, so the test leaves the
     * node as it found it.
     */
    private static void restore(Preferences prefs, String key, String value)
    {
        if(value == null)
        {
            prefs.remove(key);
        }
        else
        {
            prefs.put(key, value);
        }
    }

    @Test
    void unreachableAddressGivesEmptyTextAndNoFile(@TempDir Path dir) throws Exception
    {
        int closedPort;
        // Binds a free port and closes the socket again, so the port very likely has no listener
        // and the connection is refused.
        try(ServerSocket socket = new ServerSocket(0))
        {
            closedPort = socket.getLocalPort();
        }
        HTTPDownloader downloader = new HTTPDownloader();
        downloader.setAddress(new HTTPAddress("http://127.0.0.1:" + closedPort + "/", MethodType.GET, null));
        Path file = dir.resolve("none.txt");

        // A failed connection gives empty text rather than an exception, and the download writes
        // no file.
        assertEquals("", downloader.executeHttp());
        downloader.downloadHttpToFile(file.toString());
        assertFalse(Files.exists(file));
    }
}
