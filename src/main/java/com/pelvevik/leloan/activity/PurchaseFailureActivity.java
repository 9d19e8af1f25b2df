/*
 * Result screen shown after a failed purchase. The launcher packs an IntentModel with the server
 * state and a type into the intent. onCreate restores it, closes the screen when it is absent, and
 * showResult picks the icon and texts by state. The action button leads to UserOperateActivity for
 * state "2" or back to HomeActivity for states "1" and "3", and closes this screen in those cases.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvevik.leloan.R;

import java.io.Serializable;

public class PurchaseFailureActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_icon)
    ImageView mIvIcon;
    @Bind(R.id.tv_message1)
    TextView mTvMessage1;
    @Bind(R.id.tv_message2)
    TextView mTvMessage2;
    @Bind(R.id.btn_do)
    Button mBtnDo;

    private PurchaseFailureActivity.IntentModel intentModel;

    /**
     * The model travels as a Serializable under the key "data", which readIntentModel reads back.
     */
    public static void start(Context context, PurchaseFailureActivity.IntentModel intentModel) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", intentModel);
        intent.putExtras(bundle);
        intent.setClass(context, PurchaseFailureActivity.class);
        context.startActivity(intent);
    }

    private void prepareLayout() {

    }

    private void prepareListeners() {

    }

    /**
     * States "2", "1" and "3" each set the icon, both messages and the button text. Any other
     * state leaves the layout's own content in place.
     */
    private void showResult() {
        if ("2".equals(this.intentModel.state)) {
            mIvIcon.setImageResource(R.mipmap.icon_remind);
            mTvMessage1.setText(R.string.you_have_not_set);
            mTvMessage2.setText(R.string.you_will_turn_to_set);
            mBtnDo.setText(R.string.go_to_set);
        } else if ("1".equals(this.intentModel.state)) {
            mIvIcon.setImageResource(R.mipmap.ic_cry);
            mTvMessage1.setText(R.string.you_failed);
            mTvMessage2.setText(R.string.you_failed_tips);
            mBtnDo.setText(R.string.go_to_return);
        } else if ("3".equals(this.intentModel.state)) {
            mIvIcon.setImageResource(R.mipmap.ic_white);
            mTvMessage1.setText(R.string.you_ban);
            mTvMessage2.setText(R.string.may_have_some_questions);
            mBtnDo.setText(R.string.go_to_return);
        }

    }

    /**
     * True when the intent carries an IntentModel under "data"; a missing intent gives false.
     */
    private boolean readIntentModel() {
        boolean result = false;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            this.intentModel = (PurchaseFailureActivity.IntentModel) bundle.getSerializable("data");
            result = this.intentModel != null;
        }
        return result;
    }

    /**
     * Maps the type to the HomeActivity argument: "lecunbao" to 1, "sanbiao" to 2, "lebaoli" to 3.
     * An unknown type opens nothing, so the click in onClick only closes this screen.
     */
    private void navigateHome() {
        if ("lecunbao".equals(intentModel.getType())) {
            HomeActivity.start(this, 1);
        } else if ("sanbiao".equals(intentModel.getType())) {
            HomeActivity.start(this, 2);
        } else if ("lebaoli".equals(intentModel.getType())) {
            HomeActivity.start(this, 3);
        }
    }

    @OnClick(R.id.btn_do)
    public void onClick() {
        // Mirrors the states in showResult: "2" opens UserOperateActivity with true, and "1" and
        // "3" go home. For any other state nothing happens and the screen stays open.
        if ("2".equals(this.intentModel.state)) {
            UserOperateActivity.start(this, true);
            finish();
        } else if ("1".equals(this.intentModel.state)) {
            navigateHome();
            finish();
        } else if ("3".equals(this.intentModel.state)) {
            navigateHome();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_failure);
        // The model is read before binding, so without it a message is shown and the screen closes
        // without touching any view.
        if (!readIntentModel()) {
            showMessage(getString(R.string.no_intent_data));
            this.finish();
            return;
        }

        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.purchase_failure));
        showResult();
        prepareListeners();
        prepareLayout();

    }

    /**
     * Serializable so it can be carried in the intent's Bundle. state is matched as a string, not
     * as a number.
     */
    public static class IntentModel implements Serializable {
        String state;
        private String type;

        public IntentModel(String state, String type) {
            this.state = state;
            this.type = type;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }
    }
}
