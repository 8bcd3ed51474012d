// Stand-in for the AMap 3D map SDK (not loadable here): a line drawn on the map, removable.
package com.amap.api.maps.model;

public final class Polyline {

    /** Takes the line off the map (the stand-in draws no lines). */
    public void remove() {
    }
}
