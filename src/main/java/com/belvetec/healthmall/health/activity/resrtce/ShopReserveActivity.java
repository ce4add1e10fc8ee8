package com.belvetec.healthmall.health.activity.resrtce;

import androidx.appcompat.app.AppCompatActivity;

// Named by MeFragment only; the first commit holds no more of this screen.
public class ShopReserveActivity extends AppCompatActivity {
}
