package com.tibco.ep.dtm.webservices.healthcheck.api;

import com.tibco.ep.dtm.webservices.healthcheck.model.NodeStatus;
import com.tibco.ep.dtm.webservices.healthcheck.service.NodeStatusService;

import java.net.URI;
import java.net.URISyntaxException;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

/**
 * Provides the HTTP end points / URIs to invoke according to the particular resource being addressed. The base path and the version path
 * redirect to the help pages; the node status is available under the version path. No parameters expected.
 **/

@Path("/")
public class HealthCheckAPI 
{
    /**
     * Passed as the name query parameter of the help page redirect, giving
     * "/helpui?name=healthcheck".
     */
    public static final String WEB_SERVICE_HEALTHCHECK     = "healthcheck";

    static final String        CONTEXT_STATUS              = "/status";
    
    /**
     * Prefix of the versioned paths; combined with CONTEXT_STATUS it serves "/v1/status".
     */
    static final String        CONTEXT_VERSION_NUMBER_V1    = "/v1";
    
    // Service used to query the node status
    private final NodeStatusService nodeStatusService = new NodeStatusService();

    /**
     * Public no-argument constructor so the JAX-RS runtime can instantiate the resource.
     */
    public HealthCheckAPI()
    {
    }

  
    /*
     * Redirect to help pages
     */
    @GET
    public Response redirectToHelpUIPage()
    {
        // Uses JAX-RS API (to create the redirection URI)

        URI redirectionURI;
        try
        {
            // seeOther answers 303, so the client follows up with a GET to
            // "/helpui?name=healthcheck".
            redirectionURI = new URI(String.format( "%s?name=%s", 
                    "/helpui", 
                    WEB_SERVICE_HEALTHCHECK ));
            // Issues the redirection
            return Response.seeOther( redirectionURI ).build();
        }
        catch( URISyntaxException e )
        {
            // The URI text is fixed and valid, so this is not expected to be reached.
            throw new IllegalStateException( e.getMessage() );
        }
    }
    
    /*
     * Redirect to help pages
     */
    @GET
    @Path(CONTEXT_VERSION_NUMBER_V1)
    public Response redirectVersionToHelpUIPage()
    {
        // Uses JAX-RS API (to create the redirection URI)

        URI redirectionURI;
        try
        {
            // Same 303 redirect as the base path, so "/v1" also leads to the help page.
            redirectionURI = new URI(String.format( "%s?name=%s", 
                    "/helpui", 
                    WEB_SERVICE_HEALTHCHECK ));
            // Issues the redirection
            return Response.seeOther( redirectionURI ).build();
        }
        catch( URISyntaxException e )
        {
            throw new IllegalStateException( e.getMessage() );
        }
    }
    /**
     * Process GET method requests for the node status
     * 
     * @return response holding the node status
     */
    @GET
    @Path(CONTEXT_VERSION_NUMBER_V1 + CONTEXT_STATUS)
    public Response getNodeStatus()
    {     
        // Retrieves the node status
        final NodeStatus nodeStatus = nodeStatusService.getNodeStatus();

        // Builds a response
        return Response.ok().entity( nodeStatus ).build();
    }


}
