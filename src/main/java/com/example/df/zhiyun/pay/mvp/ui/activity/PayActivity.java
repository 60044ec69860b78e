package com.example.df.zhiyun.pay.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * The payment screen as far as the error-question area needs it: opened with what is being bought
 * and its price (extras "id", "name", "price", "type"), it shows them. The pay area's own screen
 * (PayComponent, PayModule) replaces this one; nothing here marks anything paid.
 */
public class PayActivity extends AppCompatActivity {

    public static void start(Context context, String id, String name, String price, int type) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("price", price);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("name") + "  ￥" + getIntent().getStringExtra("price"));
        setContentView(text);
    }
}
