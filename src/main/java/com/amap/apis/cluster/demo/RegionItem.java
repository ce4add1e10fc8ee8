/*
 * Pairs a map coordinate with a title and an optional MapBean so the cluster code can place and
 * group the point. The two-argument constructor leaves the MapBean null, so callers of getMapBean
 * must handle null.
 */
package com.amap.apis.cluster.demo;

import com.amap.api.maps.model.LatLng;
import com.amap.apis.cluster.ClusterItem;
import com.belvetec.healthmall.health.bean.MapBean;

public class RegionItem implements ClusterItem {

    private LatLng mLatLng;
    private String mTitle;
    private MapBean mMapBean;

    public RegionItem(LatLng latLng, String title) {
        this.mLatLng = latLng;
        this.mTitle = title;
    }

    public RegionItem(LatLng latLng, String title, MapBean mapBean) {
        this.mLatLng = latLng;
        this.mTitle = title;
        this.mMapBean = mapBean;
    }

    @Override
    public MapBean getMapBean() {
        return mMapBean;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    public String getTitle() {
        return mTitle;
    }
}
