/*
 * Shows a dialog with no title and a transparent window holding two image buttons. Each button
 * dismisses the dialog, starts an activity (HomeActivity for img_sweet, BindCardActivity for
 * img_boss) and finishes the host activity. The ButterKnife binder routes both clicks into
 * onClick, which picks the branch by view id.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.BindCardActivity;
import com.pelvevik.leloan.activity.HomeActivity;

public class IndentifySuccessDialogFragment extends BaseSupportFragment {

    public IndentifySuccessDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to be called before the dialog's content is set, so it comes
        // before inflating. The transparent background removes the default dialog frame so only
        // the layout's own drawing shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View view = inflater.inflate(R.layout.fragment_dialog_identify_success, container);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @OnClick({R.id.img_sweet, R.id.img_boss})
    public void onClick(View view) {
        // Both branches run the same three steps in the same order and differ only in the target
        // activity. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.img_sweet:
                dismiss();
                startActivity(HomeActivity.class);
                // Finishing the host takes it off the back stack, so pressing back from the new
                // activity does not return to the screen that showed this dialog.
                getActivity().finish();
                break;
            case R.id.img_boss:
                dismiss();
                startActivity(BindCardActivity.class);
                getActivity().finish();
                break;
        }
    }
}
