// Stand-in for the Hyphenate IM SDK (native core and server not available): client options.
package com.hyphenate.chat;

public class EMOptions {

    private boolean notifyEnabled = true;

    /** Whether new messages raise notifications. */
    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

}
