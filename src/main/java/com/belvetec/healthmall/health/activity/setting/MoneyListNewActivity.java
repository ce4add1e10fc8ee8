package com.belvetec.healthmall.health.activity.setting;

import androidx.appcompat.app.AppCompatActivity;

// Named by MeFragment only; this screen has no content in this app.
public class MoneyListNewActivity extends AppCompatActivity {
}
