package com.example.df.zhiyun.pay.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * Pays for one item (id, name, price; type 2 = an exam report). Only the starter is here, for the
 * screens that send the user to pay; the payment screen itself belongs to the pay area.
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
}
