/*
 * Checks that NodeStatus turns the raw state text "running" into STARTED and "stopped" into
 * STOPPED. Any other text, such as "starting", must make the constructor fail with an
 * AssertionError.
 */
package com.tibco.ep.dtm.webservices.healthcheck.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NodeStatusTest
{
    @Test
    public void runningIsStartedStoppedIsStoppedAndOtherStatesFail()
    {
        assertEquals(NodeStatus.Status.STARTED, new NodeStatus("A", "running").getNodeState());
        assertEquals(NodeStatus.Status.STOPPED, new NodeStatus("A", "stopped").getNodeState());
        assertThrows(AssertionError.class, () -> new NodeStatus("A", "starting"));
    }
}
