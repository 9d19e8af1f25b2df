/*
 * Shows the detail of one investment order by placing a product-specific fragment in the content
 * container. Callers launch it through either start overload with a product type and an order id,
 * plus an optional state code; readArguments copies these into fields and rejects a missing type
 * or order id. onCreate adds the fragment only on a fresh launch, since on recreation the fragment
 * manager restores the one already added.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.fragment.LebaoliInvestInfoFragment;
import com.pelvevik.leloan.fragment.LecunbaoInvestInfoFragment;
import com.pelvevik.leloan.fragment.LejihuaInvestInfoFragment;
import com.pelvevik.leloan.fragment.ZhaiquanInvestInfoFragment;

public class MyInvestInfoActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * This overload sends no stateCode, so readArguments gets null for it; that is passed on only
     * for the sanbiao type.
     */
    public static void start(Context context, String type, String prodOrderId) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("prodOrderId", prodOrderId);
        intent.setClass(context, MyInvestInfoActivity.class);
        context.startActivity(intent);
    }

    private String type;
    private String prodOrderId; //订单编号
    private String stateCode; //订单状态

    public static void start(Context context, String type, String prodOrderId, String stateCode) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("prodOrderId", prodOrderId);
        intent.putExtra("stateCode", stateCode);
        intent.setClass(context, MyInvestInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns false when type or prodOrderId is null or empty; stateCode may be null without
     * failing the check.
     */
    private boolean readArguments() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        prodOrderId = intent.getStringExtra("prodOrderId");
        stateCode = intent.getStringExtra("stateCode");

        return !(TextUtils.isEmpty(type) || TextUtils.isEmpty(prodOrderId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invest_info);
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.invest_detail));
        // On bad arguments a message is shown and the screen closes without a detail page.
        if(!readArguments()) {
            showMessage(getString(R.string.params_error));
            this.finish();
            return;
        }
        // A non-null state means the activity is being recreated and the earlier detail fragment
        // is restored, so adding another here would stack a second copy.
        if(savedInstanceState != null) {
            return;
        }
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The type string chooses the fragment: lecunbao, lejihua and lebaoli receive only the
        // order id, and sanbiao uses the Zhaiquan fragment with the order id and stateCode.
        if("lecunbao".equals(type)) {
            ft.add(R.id.content, LecunbaoInvestInfoFragment.newInstance(prodOrderId));
        } else if("lejihua".equals(type)) {
            ft.add(R.id.content, LejihuaInvestInfoFragment.newInstance(prodOrderId));
        } else if("sanbiao".equals(type)) {
            ft.add(R.id.content, ZhaiquanInvestInfoFragment.newInstance(prodOrderId, stateCode));
        } else if("lebaoli".equals(type)) {
            ft.add(R.id.content, LebaoliInvestInfoFragment.newInstance(prodOrderId));
        }
        // An unrecognized type reaches here with nothing added, so an empty transaction is
        // committed and the content area stays blank.
        ft.commit();
    }
}
