/*
 * Reads the local node's state inside a platform transaction and pairs it with the node name from
 * a system property to build a NodeStatus.
 */
package com.tibco.ep.dtm.webservices.healthcheck.service;

import com.kabira.platform.OutParameter;
import com.kabira.platform.Transaction;
import com.kabira.platform.switchadmin.NodeProperties;
import com.tibco.ep.dtm.webservices.healthcheck.model.NodeStatus;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A service providing operation to invoke to get the Node start/stop status
 **/
public class NodeStatusService
{
    private static final String  NODE_NAME          = System.getProperty( "com.kabira.platform.node.name" );

	/**
     * Returns the Node status
     * 
     * @return current status
     */
    public NodeStatus getNodeStatus()
    {
    	// The anonymous transaction cannot assign a local variable, so the read value is passed
    	// out through this holder and read after execute() returns.
    	final AtomicReference<String> status = new AtomicReference<>(); 
  	
    	new Transaction( "get node status" )
        {
    		@Override
            protected void run()
    		{
    			OutParameter<String> outParameter = new OutParameter<>();
    			
    			NodeProperties.getValue("NodeState", outParameter); 
    			status.set(outParameter.getValue());
    		}
    	}.execute();
    	return new NodeStatus(NODE_NAME, status.get());
    } 
}
