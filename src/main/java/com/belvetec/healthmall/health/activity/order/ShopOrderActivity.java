package com.belvetec.healthmall.health.activity.order;

import androidx.appcompat.app.AppCompatActivity;

// Named by OrderDetailActivity only; the first commit holds no more of this screen.
public class ShopOrderActivity extends AppCompatActivity {
}
