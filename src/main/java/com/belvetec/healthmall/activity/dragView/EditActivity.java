package com.belvetec.healthmall.activity.dragView;

import androidx.appcompat.app.AppCompatActivity;

//编辑常用
public class EditActivity extends AppCompatActivity {
}
