/*
 * Builds a three-column province, city and area picker inside the shared UIDialog frame. The
 * constructor parses R.array.address_data into ordered nested maps, fills the province column,
 * then cascades: showCities refills the city column for the current province and calls showAreas,
 * which refills the area column for the current province and city. Listeners on the first two
 * columns rerun that cascade, and onConfirm maps the three picker indexes back through the cached
 * name arrays. setProvince should come before setCity, because setCity only searches the cities of
 * whichever province is current.
 */
package com.belvetec.healthmall.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import com.belvetec.healthmall.R;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 地区选择对话框: province, city and county-level area, from the regions in R.array.address_data.
 * Changing the province or city starts the lower levels at their first entry.
 */
public final class AddressDialog {

    public static final class Builder extends UIDialog.Builder<Builder, OnListener> {

        /**
         * Ordered as the resource lists them, since loadRegions builds LinkedHashMaps, so picker
         * index i matches the i-th key.
         */
        private final Map<String, Map<String, String[]>> mRegions;
        private final NumberPicker mProvince;
        private final NumberPicker mCity;
        private final NumberPicker mArea;
        private final String[] mProvinces;
        /**
         * mCities and mAreas are replaced on each cascade step; the city and area pickers' values
         * are indexes into them.
         */
        private String[] mCities;
        private String[] mAreas;
        private boolean mIgnoreArea;

        public Builder(FragmentActivity activity) {
            super(activity);
            setCustomView(R.layout.ui_dialog_picker);
            mProvince = findViewById(R.id.ui_picker_first);
            mCity = findViewById(R.id.ui_picker_second);
            mArea = findViewById(R.id.ui_picker_third);
            mRegions = loadRegions(activity);
            mProvinces = mRegions.keySet().toArray(new String[0]);
            UIDialog.setValues(mProvince, mProvinces);
            // Fills the city and area columns before the dialog is shown, so onConfirm never reads
            // a null mCities or mAreas.
            showCities();
            mProvince.setOnValueChangedListener((picker, oldVal, newVal) -> showCities());
            mCity.setOnValueChangedListener((picker, oldVal, newVal) -> showAreas());
        }

        /**
         * Opens on this province; an unknown name changes nothing.
         */
        public Builder setProvince(String name) {
            if (select(mProvince, mProvinces, name)) {
                showCities();
            }
            return this;
        }

        /**
         * Opens on this city of the current province; an unknown name changes nothing.
         */
        public Builder setCity(String name) {
            if (select(mCity, mCities, name)) {
                showAreas();
            }
            return this;
        }

        /**
         * 不选择县级区域: the area is then reported as "".
         */
        public Builder setIgnoreArea() {
            mIgnoreArea = true;
            mArea.setVisibility(View.GONE);
            return this;
        }

        /**
         * Returns whether the name was found; on a miss the picker keeps its value.
         * NumberPicker.setValue does not fire the value-change listener, so callers rerun the
         * cascade themselves.
         */
        private static boolean select(NumberPicker picker, String[] values, String name) {
            int index = Arrays.asList(values).indexOf(name);
            if (index >= 0) {
                picker.setValue(index);
            }
            return index >= 0;
        }

        private void showCities() {
            mCities = mRegions.get(mProvinces[mProvince.getValue()]).keySet().toArray(new String[0]);
            UIDialog.setValues(mCity, mCities);
            showAreas();
        }

        private void showAreas() {
            // For a province index 2 and city index 0, this reads the areas of the first city
            // under the third province.
            mAreas = mRegions.get(mProvinces[mProvince.getValue()]).get(mCities[mCity.getValue()]);
            UIDialog.setValues(mArea, mAreas);
        }

        @Override
        protected void onConfirm(BaseDialog dialog) {
            if (mListener != null) {
                // With mIgnoreArea set, the hidden area column is not read at all.
                mListener.onSelected(dialog, mProvinces[mProvince.getValue()], mCities[mCity.getValue()],
                        mIgnoreArea ? "" : mAreas[mArea.getValue()]);
            }
        }
    }

    /**
     * The provinces the dialog offers, in its order.
     */
    public static List<String> getProvinces(Context context) {
        // Parses the resource again on every call and returns a new list each time.
        return new ArrayList<>(loadRegions(context).keySet());
    }

    /**
     * province → city → areas, from the "province/city/area,area,…" items.
     */
    private static Map<String, Map<String, String[]>> loadRegions(Context context) {
        Map<String, Map<String, String[]>> regions = new LinkedHashMap<>();
        for (String item : context.getResources().getStringArray(R.array.address_data)) {
            // An item "A/B/x,y" splits into A, B and "x,y"; each item needs at least three '/'
            // parts, or parts[2] throws.
            String[] parts = item.split("/");
            Map<String, String[]> cities = regions.get(parts[0]);
            if (cities == null) {
                cities = new LinkedHashMap<>();
                regions.put(parts[0], cities);
            }
            // A repeated province adds its cities to the same map; a repeated city under one
            // province replaces the earlier areas.
            cities.put(parts[1], parts[2].split(","));
        }
        return regions;
    }

    public interface OnListener extends UIDialog.OnCancelListener {

        void onSelected(BaseDialog dialog, String province, String city, String area);
    }
}
