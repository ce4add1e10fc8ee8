// Stand-in for AMap's search SDK (com.amap.api.services): a geocode's answer (the app makes none).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
