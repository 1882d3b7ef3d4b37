/*
 * Starts the web-services host once for the whole class on a free local port, with the node name
 * and state supplied as system properties. Each test then sends a plain GET and checks the status
 * code, the Location header or the JSON body. Redirects are not followed, so the tests see the 303
 * answers themselves.
 */
package com.tibco.ep.dtm.webservices.healthcheck.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

import webservices.host.WebServicesHost;

public class HealthCheckAPITest
{
    private static String base;

    @BeforeClass
    public static void start() throws Exception
    {
        // The stub NodeProperties reads a node property NAME from the system property with this
        // prefix. Setting these before the host starts means every request sees node "A" in state
        // "running".
        System.setProperty("com.kabira.platform.node.name", "A");
        System.setProperty("com.kabira.platform.node.NodeState", "running");
        final int port;
        // Port 0 lets the OS pick a free port. The socket closes at the end of the try block, so
        // the host can then bind that same port.
        try (ServerSocket socket = new ServerSocket(0))
        {
            port = socket.getLocalPort();
        }
        WebServicesHost.main(new String[] { String.valueOf(port) });
        base = "http://localhost:" + port;
    }

    /**
     * openConnection sends nothing yet; the request goes out when the caller first asks for the
     * response code or a stream.
     */
    private static HttpURLConnection get(final String path) throws Exception
    {
        final HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        // Without this, the 303 would be followed to the help page and its 200 status would be
        // seen instead.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }

    private static void assertRedirectsToHelp(final String path) throws Exception
    {
        final HttpURLConnection connection = get(path);
        assertEquals(303, connection.getResponseCode());
        // endsWith lets the check pass whether Location is absolute, with host and port, or
        // relative.
        assertTrue(connection.getHeaderField("Location").endsWith("/helpui?name=healthcheck"));
    }

    @Test
    public void baseRedirectsToHelp() throws Exception
    {
        assertRedirectsToHelp("/");
    }

    @Test
    public void versionRedirectsToHelp() throws Exception
    {
        assertRedirectsToHelp("/v1");
    }

    @Test
    public void statusAnswersNodeNameAndState() throws Exception
    {
        final HttpURLConnection connection = get("/v1/status");
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream())
        {
            // The raw state "running" comes back as STARTED, the same mapping that NodeStatusTest
            // checks.
            assertEquals("{\"nodeName\":\"A\",\"nodeState\":\"STARTED\"}",
                    new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
