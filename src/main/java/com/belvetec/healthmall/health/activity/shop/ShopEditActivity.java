package com.belvetec.healthmall.health.activity.shop;

import androidx.appcompat.app.AppCompatActivity;

// Named by MeFragment only; this screen has no content in this app.
public class ShopEditActivity extends AppCompatActivity {
}
