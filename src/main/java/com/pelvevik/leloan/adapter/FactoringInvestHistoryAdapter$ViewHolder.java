/*
 * Row holder whose constructor hands itself to ButterKnife, which fills the three annotated
 * TextViews from the row view through the matching generated binder.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class FactoringInvestHistoryAdapter$ViewHolder {
  @Bind(R.id.tv_telephone) TextView mTvTelephone;
  @Bind(R.id.tv_amount) TextView mTvAmount;
  @Bind(R.id.tv_createTime) TextView mTvCreateTime;

  FactoringInvestHistoryAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}
