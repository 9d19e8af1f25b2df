/*
 * Binds the one text view of an AuditInfosAdapter row holder from source and clears it on unbind.
 * findRequiredView fails when the id is absent, and the quoted field name labels that failure.
 */
package com.pelvevik.leloan.adapter;

import butterknife.ButterKnife;

public class AuditInfosAdapter$ViewHolder$$ViewBinder<T extends AuditInfosAdapter$ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.mTvDataType = finder.castView(
				finder.findRequiredView(source, 2131624477, "field 'mTvDataType'"),
				2131624477, "field 'mTvDataType'");
	}

	@Override
	public void unbind(T target) {
		target.mTvDataType = null;
	}
}
