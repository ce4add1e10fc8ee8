package com.belvetec.healthmall.health.activity.order;

import androidx.appcompat.app.AppCompatActivity;

// Named by OrderDetailActivity only; this screen has no content in this app.
public class ShopOrderActivity extends AppCompatActivity {
}
