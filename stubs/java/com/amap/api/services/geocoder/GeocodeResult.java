// Stand-in for the AMap search SDK (not available here): a forward geocoding result (no addresses).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
