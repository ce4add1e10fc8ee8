package com.belvetec.healthmall.health.activity.resrtce;

import androidx.appcompat.app.AppCompatActivity;

// Named by MeFragment only; this screen has no content in this app.
public class ShopReserveActivity extends AppCompatActivity {
}
