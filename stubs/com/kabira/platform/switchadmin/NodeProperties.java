/*
 * Stand-in for the node runtime's NodeProperties, which can't be had here:
 * node property NAME is read from the system property com.kabira.platform.node.NAME
 * (null when it is not set).
 */
package com.kabira.platform.switchadmin;

import com.kabira.platform.OutParameter;

public class NodeProperties
{
    public static void getValue(final String name, final OutParameter<String> value)
    {
        value.setValue(System.getProperty("com.kabira.platform.node." + name));
    }
}
