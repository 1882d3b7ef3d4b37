/*
 * Holds a node's name with its state, turning the platform's text state into a two-value enum.
 */
package com.tibco.ep.dtm.webservices.healthcheck.model;

public class NodeStatus
{
    private static final String RUNNING = "running";
    private static final String STOPPED = "stopped";
    
    public enum Status {
        STARTED,
        STOPPED
        
    }
    private final String    nodeName;
    private final Status      nodeState;

    public NodeStatus(final String nodeName, final String nodeState)
    {
        this.nodeName = nodeName;
        // Only "running" gives STARTED; any other string gives STOPPED, the "stopped" check runs
        // only with assertions enabled, and a null string throws NullPointerException.
        if (nodeState.equals(RUNNING)){
            this.nodeState = Status.STARTED;
        } else {
            assert( nodeState.equals( STOPPED ));
            this.nodeState = Status.STOPPED;
        }
    }

	public String getNodeName() 
	{
		return nodeName;
	}

	public Status getNodeState() {
		return nodeState;
	}
}
