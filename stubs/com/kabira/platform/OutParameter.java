/*
 * Stand-in for the node runtime's OutParameter, which can't be had here:
 * holds one value, set by the callee and read by the caller.
 */
package com.kabira.platform;

public class OutParameter<T>
{
    private T value;

    public T getValue()
    {
        return value;
    }

    public void setValue(final T value)
    {
        this.value = value;
    }
}
