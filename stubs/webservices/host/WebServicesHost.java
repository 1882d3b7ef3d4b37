/*
 * Stand-in for the node's web-services host, which can't be had here: serves
 * HealthCheckAPI through Jersey, with Jackson for JSON, at http://localhost:PORT/
 * (PORT from the first argument, 8080 when none is given) until the process ends.
 */
package webservices.host;

import com.tibco.ep.dtm.webservices.healthcheck.api.HealthCheckAPI;

import java.net.URI;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class WebServicesHost
{
    public static void main(final String[] args)
    {
        final String port = args.length > 0 ? args[0] : "8080";
        JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:" + port + "/"),
                new ResourceConfig(HealthCheckAPI.class, JacksonFeature.class));
    }
}
