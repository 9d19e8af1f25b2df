/*
 * Row holder for the Lecunbao product list; the constructor has ButterKnife populate the six
 * TextViews and the ProgressBar from the row view through the generated binder class.
 */
package com.pelvevik.leloan.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvevik.leloan.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class LecunbaoAdapter$ViewHolder {
  @Bind(R.id.tv_title) TextView mTvTitle;
  @Bind(R.id.tv_periods) TextView mTvPeriods;
  @Bind(R.id.tv_expectYearRate) TextView mTvExpectYearRate;
  @Bind(R.id.tv_closeDays) TextView mTvCloseDays;
  @Bind(R.id.tv_totalAmt) TextView mTvTotalAmt;
  @Bind(R.id.progressBar) ProgressBar mProgressBar;
  @Bind(R.id.tv_percent) TextView mTvPercent;

  LecunbaoAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}
