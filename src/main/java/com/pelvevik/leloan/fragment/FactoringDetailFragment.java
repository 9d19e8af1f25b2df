/*
 * Shows one factoring item's details: a list of description rows below a header with up to three
 * preview images, for factoring, contract and property. onCreate reads the item from a
 * serializable argument and shows a network-error message when it is absent. onViewCreated builds
 * the views only when data exists, in this order: header, footer and adapter, then the image URL
 * lists, then the previews, then the click handling. The list is tied to the host's scroll view,
 * so the host must be a LebaoliDetailActivity.
 */
package com.pelvevik.leloan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelvevik.leloan.R;
import com.pelvevik.leloan.activity.LebaoliDetailActivity;
import com.pelvevik.leloan.adapter.FactoringDetailAdapter;
import com.pelvevik.leloan.model.factoring.FactoringDetailResponse;
import com.pelvevik.leloan.util.DebouncedClickListener;
import com.pelvevik.leloan.view.ChildListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FactoringDetailFragment extends BaseFragment {

    private static final String ARG_PARAM_DATA = "ARG_PARAM_DATA";

    private ImageView factoringImage;
    private FrameLayout factoringLayout;
    private ImageView contractImage;
    private FrameLayout contractLayout;
    private ImageView propertyImage;
    private FrameLayout propertyLayout;

    @Bind(R.id.listview)
    ChildListView mListView;

    private FactoringDetailAdapter adapter;
    private FactoringDetailResponse.FactoringDetailData detailData;
    /**
     * The adapter holds this same list, so it is refilled in place and never replaced.
     */
    private List<FactoringDetailResponse.FactoringDetailData.DescriptionModel> descriptions = new ArrayList<>();

    /**
     * Large-image URLs for each group, in the order the data lists them. showAccessoryImages uses
     * their sizes to decide which previews appear.
     */
    ArrayList<String> factoringImages = new ArrayList<>();
    ArrayList<String> contractImages = new ArrayList<>();
    ArrayList<String> propertyImages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_factoring_detail, container, false);
    }

    public void bindParentScrollView() {
        // Casting the host means any other activity type throws a ClassCastException here.
        mListView.setParentScrollView(((LebaoliDetailActivity) getActivity()).getScrollView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            detailData = (FactoringDetailResponse.FactoringDetailData) getArguments().getSerializable(ARG_PARAM_DATA);
        }
        // Missing data only shows a message. The fragment stays open, and onViewCreated then
        // builds nothing.
        if(detailData == null){
            showMessage(getString(R.string.network_error));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(detailData != null){
            LayoutInflater inflater = getLayoutInflater(savedInstanceState);
            // initHeaderFooter must run first. It creates the adapter that loadImageUrls notifies
            // and finds the header views that showAccessoryImages and bindClickListeners use.
            initHeaderFooter(inflater);
            loadImageUrls();
            showAccessoryImages();
            bindClickListeners();
        }
    }

    private void loadImageUrls(){
        // A group is skipped when accessory or the group's list is null or empty. Otherwise each
        // entity's imageLarge is appended, nulls included.
        if(detailData.accessory != null && detailData.accessory.factoring != null && detailData.accessory.factoring.size()>0){
            for (FactoringDetailResponse.FactoringDetailData.AccessoryData.FactoringEntity entity : detailData.accessory.factoring) {
                factoringImages.add(entity.imageLarge);
            }
        }
        if(detailData.accessory != null && detailData.accessory.contract != null && detailData.accessory.contract.size()>0){
            for (FactoringDetailResponse.FactoringDetailData.AccessoryData.ContractEntity entity : detailData.accessory.contract) {
                contractImages.add(entity.imageLarge);
            }
        }
        if(detailData.accessory != null && detailData.accessory.property != null && detailData.accessory.property.size()>0){
            for (FactoringDetailResponse.FactoringDetailData.AccessoryData.PropertyEntity entity : detailData.accessory.property) {
                propertyImages.add(entity.imageLarge);
            }
        }

        // Descriptions are replaced only when the data has some. If it has none, the list keeps
        // what it held, which is empty on the first run, and the adapter is not notified.
        if(detailData.description != null && detailData.description.size() > 0){
            descriptions.clear();
            for(FactoringDetailResponse.FactoringDetailData.DescriptionModel entity: detailData.description){
                descriptions.add(entity);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void bindClickListeners() {
        bindParentScrollView();

        factoringLayout.setOnClickListener(clickListener);
        contractLayout.setOnClickListener(clickListener);
        propertyLayout.setOnClickListener(clickListener);
    }

    /**
     * A single debounced listener built around this fragment serves all three preview layouts. It
     * is created when the field is initialized, before any views exist.
     */
    private DebouncedClickListener clickListener = new FactoringDetailPhotoClickListener(this);


    private void showAccessoryImages(){
        // Each preview loads only the first entity of its group. The URL list only decides whether
        // the layout is visible. If the load fails, Picasso shows default_error.
        if(factoringImages.size() > 0){
            factoringLayout.setVisibility(View.VISIBLE);
            FactoringDetailResponse.FactoringDetailData.AccessoryData.FactoringEntity entity = detailData.accessory.factoring.get(0);
            Picasso.with(getContext()).load(entity.imageLarge)
                    .error(R.drawable.default_error)
                    .into(factoringImage);
        }else{
            factoringLayout.setVisibility(View.GONE);
        }

        if(contractImages.size() > 0){
            contractLayout.setVisibility(View.VISIBLE);
            FactoringDetailResponse.FactoringDetailData.AccessoryData.ContractEntity entity = detailData.accessory.contract.get(0);
            Picasso.with(getContext()).load(entity.imageLarge)
                    .error(R.drawable.default_error)
                    .into(contractImage);
        }else{
            contractLayout.setVisibility(View.GONE);
        }

        if(propertyImages.size() > 0){
            propertyLayout.setVisibility(View.VISIBLE);
            FactoringDetailResponse.FactoringDetailData.AccessoryData.PropertyEntity entity = detailData.accessory.property.get(0);
            Picasso.with(getContext()).load(entity.imageLarge)
                    .error(R.drawable.default_error)
                    .into(propertyImage);
        }else{
            propertyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the item into the argument bundle as a Serializable, which is how onCreate reads it
     * back.
     */
    public static FactoringDetailFragment newInstance(FactoringDetailResponse.FactoringDetailData data) {
        FactoringDetailFragment fragment = new FactoringDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    private void initHeaderFooter(LayoutInflater inflater){
        // The header and footer are inflated without a parent and added before setAdapter. Older
        // ListView versions accept header and footer views only before an adapter is set.
        View header = inflater.inflate(R.layout.header_factoring_detail, null);
        View footer = inflater.inflate(R.layout.layout_footer, null);
        mListView.addHeaderView(header);
        mListView.addFooterView(footer);
        initImageViews(header);
        mListView.setDividerHeight(0);

        // The adapter is created only once, around the shared descriptions list.
        if(adapter == null){
            adapter = new FactoringDetailAdapter(descriptions);
            mListView.setAdapter(adapter);
        }
    }

    private void initImageViews(View header){
        factoringImage = ButterKnife.findById(header, R.id.factoring_image);
        factoringLayout = ButterKnife.findById(header, R.id.factoring_layout);
        contractImage = ButterKnife.findById(header, R.id.contract_image);
        contractLayout = ButterKnife.findById(header, R.id.contract_layout);
        propertyImage = ButterKnife.findById(header, R.id.property_image);
        propertyLayout = ButterKnife.findById(header, R.id.property_layout);
    }

}
