/*
 * Stand-in for the node runtime's Transaction, which can't be had here:
 * execute() runs run(), one transaction at a time.
 */
package com.kabira.platform;

public abstract class Transaction
{
    private static final Object LOCK = new Object();

    public Transaction(final String name)
    {
    }

    protected abstract void run();

    public void execute()
    {
        synchronized (LOCK)
        {
            run();
        }
    }
}
