/*
 * Binds the fragment's ChildListView from the layout id listview and nulls it on unbind. The
 * lookup is required, so a layout without that id fails binding.
 */
package com.pelvevik.leloan.fragment;

import butterknife.ButterKnife;

import com.pelvevik.leloan.R;

public class FactoringDetailFragment$$ViewBinder<T extends FactoringDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListView'"), R.id.listview, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
