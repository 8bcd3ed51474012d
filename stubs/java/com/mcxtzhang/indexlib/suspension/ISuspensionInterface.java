// Stand-in for the SuspensionIndexBar library (not served): an item that belongs to a titled section.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();
}
