// Stand-in for the Hyphenate IM SDK (native core and server not available): connection state callback
// (never called: the stand-in's session never drops).
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
