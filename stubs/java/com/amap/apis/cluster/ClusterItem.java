// Stand-in for the AMap marker-clustering code's ClusterItem (com.amap.apis.cluster), which no registry serves,
// written from the app's implementation (RegionItem) only: a map point to be clustered, with its payload.
package com.amap.apis.cluster;

import com.amap.api.maps.model.LatLng;
import com.belvetec.healthmall.health.bean.MapBean;

public interface ClusterItem {

    LatLng getPosition();

    MapBean getMapBean();
}
