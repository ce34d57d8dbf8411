/*
 * Lets the user compose a post of one of two kinds, pick exactly one return label and up to nine
 * images, then uploads each image and submits the post. initData reads the kind from the launch
 * intent and builds the image grid, initClick wires the label, image and release taps, and
 * initMonitor reacts to view-model results. Two image lists are shared: imageBeanList holds the
 * chosen images, and imageBeans mirrors it for the adapter, plus a trailing add placeholder while
 * fewer than maxNum are chosen. Release asks the view model to upload every chosen image. Uploaded
 * URLs gather in mImageUrl, and once all have arrived the post is sent and the screen closes on
 * success.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.ImageBean;
import com.zenravik.base.utils.BasePermission;
import com.zenravik.base.utils.BasePicture;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.PerfectUserInfoAdapter;
import com.zenravik.dhy.bean.event.SendSuccessEvent;
import com.zenravik.dhy.databinding.ActivitySendMaterialBinding;
import com.zenravik.dhy.dialog.SelectImageWindow;
import com.zenravik.dhy.dialog.SubmittedSuccessfullyDialog;
import com.zenravik.dhy.ui.min.model.SendMaterialViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendMaterialActivity extends BaseActivity<SendMaterialViewModel, ActivitySendMaterialBinding> {

    /**
     * Starts the screen. Type "1" gives the material title and category, and any other value gives
     * the news one. The same value is later passed on to the rules screen.
     */
    public static void showSendMaterialActivity (Context mContext, String type){
        Intent intent = new Intent(mContext, SendMaterialActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    private String mType;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_send_material;
    }

    @Override
    protected SendMaterialViewModel bindModel() {
        return getViewModel(SendMaterialViewModel.class);
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which TextUtils.equals treats as not "1", so the screen
        // falls back to the news title.
        mType = getIntent().getStringExtra("type");
        if (TextUtils.equals(mType, "1")) {
            setBarTitle(getString(R.string.post_material));
        } else {
            setBarTitle(getString(R.string.post_news));
        }
        // Starting with an empty label and all three chips unhighlighted forces an explicit
        // choice, because release refuses while mLabel is empty.
        mLabel = "";
        selectLabel(0);
        mBinding.setMModel(mViewModel);

        // imageBeanList starts empty, so the grid initially holds only the add placeholder.
        imageBeanList = new ArrayList<>();

        imageBeans = new ArrayList<>();
        // type "2" is the placeholder item that shows the add button
        imageBeans.add(new ImageBean("", "2"));
        mAdapter = new PerfectUserInfoAdapter(imageBeans);
        mBinding.imageRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.imageRv.setAdapter(mAdapter);
    }


    /**
     * Text of the chosen label, sent with the post. It stays empty until a chip is tapped.
     */
    private String mLabel;

    @Override
    protected void initClick() {
        // Each chip highlights itself through selectLabel and stores its string resource as the
        // label, so a later tap replaces the earlier choice.
        mViewModel.onDelayClick(mBinding.labelCl1, o -> {
            selectLabel(1);
            mLabel = getString(R.string.days_returnable);
        });
        mViewModel.onDelayClick(mBinding.labelCl2, o -> {
            selectLabel(2);
            mLabel = getString(R.string.returns_are_not_supported);
        });
        mViewModel.onDelayClick(mBinding.labelCl3, o -> {
            selectLabel(3);
            mLabel = getString(R.string.exchange_only);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.public_image_view_cancel) {
                // The placeholder is only ever last, so a cancel icon's position indexes a real
                // image in imageBeans. Every entry in imageBeanList with the same path is removed,
                // so a picture added twice disappears from both cells.
                String path = imageBeans.get(position).getPath();
                Iterator<ImageBean> iterator = imageBeanList.iterator();
                while (iterator.hasNext()) {
                    if (TextUtils.equals(path, iterator.next().getPath())) {
                        iterator.remove();
                    }
                }
                // Rebuilds the displayed list and appends the placeholder only while fewer than
                // maxNum images remain. For example, removing one of nine leaves eight images plus
                // the add cell.
                imageBeans.clear();
                if (maxNum - imageBeanList.size() == 0) {
                    imageBeans.addAll(imageBeanList);
                } else {
                    imageBeans.addAll(imageBeanList);
                    imageBeans.add(new ImageBean("", "2"));
                }
                mAdapter.setList(imageBeans);
            } else if (view.getId() == R.id.addFl) {
                // If camera permission is refused nothing happens, even for the gallery, since the
                // choice window opens only after permission is granted.
                BasePermission.getCamera(allow -> {
                    if (allow) {
                        new SelectImageWindow(this, src -> {
                            // Source 1 takes a single camera photo. Any other source opens the
                            // multi-select gallery.
                            if (src == 1) {
                                BasePicture.openCamera(SendMaterialActivity.this, absolutePath -> {
                                    imageBeans.clear();
                                    imageBeanList.add(new ImageBean(absolutePath, "1"));
                                    if (maxNum - imageBeanList.size() == 0) {
                                        imageBeans.addAll(imageBeanList);
                                    } else {
                                        imageBeans.addAll(imageBeanList);
                                        imageBeans.add(new ImageBean("", "2"));
                                    }
                                    mAdapter.setList(imageBeans);
                                });
                            } else {
                                // The gallery is limited to the remaining slots. With 3 images
                                // chosen it may return up to 9 - 3 = 6 paths, which keeps the
                                // total at maxNum.
                                BasePicture.openGalleryMultiple(SendMaterialActivity.this, maxNum - imageBeanList.size(), paths -> {
                                    for (String path : paths) {
                                        imageBeanList.add(new ImageBean(path, "1"));
                                    }
                                    imageBeans.clear();
                                    if (maxNum - imageBeanList.size() == 0) {
                                        imageBeans.addAll(imageBeanList);
                                    } else {
                                        imageBeans.addAll(imageBeanList);
                                        imageBeans.add(new ImageBean("", "2"));
                                    }
                                    mAdapter.setList(imageBeans);
                                });
                            }
                        }).show();
                    }
                });
            }
        });

        mViewModel.onDelayClick(mBinding.ruleTv, o -> {
            SendReleaseRulesActivity.showSendReleaseRulesActivity(this, mType);
        });

        mViewModel.onDelayClick(mBinding.releaseTv, o -> {
            // The label is checked before the images, so only the first missing requirement is
            // reported.
            if (TextUtils.isEmpty(mLabel)) {
                BaseToast.showShort(getString(R.string.please_select_a_post_label));
                return;
            }
            if (imageBeanList.size() == 0) {
                BaseToast.showShort(getString(R.string.choose_at_least_one_image));
                return;
            }
            // Clears URLs from any earlier attempt so the count check in initMonitor starts from
            // zero. Each image is then uploaded separately through getOSSToken with its local
            // path.
            mImageUrl.clear();
            for (ImageBean imageBean : imageBeanList) {
                showLoadingDialog();
                mViewModel.getOSSToken(imageBean.getPath());
            }

        });

    }

    /**
     * Upper bound on images per post. The grid drops the add placeholder when imageBeanList
     * reaches it.
     */
    private int maxNum = 9;
    private PerfectUserInfoAdapter mAdapter;

    /**
     * Adapter-backed list holding the chosen images, followed by the placeholder while below
     * maxNum.
     */
    private List<ImageBean> imageBeans;

    /**
     * The images actually chosen, in the order they were added. These are what get uploaded.
     */
    private List<ImageBean> imageBeanList;

    /**
     * Highlights chip 1, 2 or 3 with the accent background, text colour and visible mark, and
     * greys the other two. Any other value, such as the 0 used at start, greys all three.
     */
    private void selectLabel(int label) {
        if (label == 1) {
            mBinding.labelCl1.setBackgroundResource(R.drawable.shape_67cfc9_ecf9f9_4);
            mBinding.labelCl2.setBackgroundResource(R.drawable.shape_f6f6f6_4);
            mBinding.labelCl3.setBackgroundResource(R.drawable.shape_f6f6f6_4);

            mBinding.labelTv1.setTextColor(ContextCompat.getColor(this, R.color.color_67cfc9));
            mBinding.labelTv2.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBinding.labelTv3.setTextColor(ContextCompat.getColor(this, R.color.color_999999));

            mBinding.labelIv1.setVisibility(View.VISIBLE);
            mBinding.labelIv2.setVisibility(View.GONE);
            mBinding.labelIv3.setVisibility(View.GONE);
        } else if (label == 2) {
            mBinding.labelCl1.setBackgroundResource(R.drawable.shape_f6f6f6_4);
            mBinding.labelCl2.setBackgroundResource(R.drawable.shape_67cfc9_ecf9f9_4);
            mBinding.labelCl3.setBackgroundResource(R.drawable.shape_f6f6f6_4);

            mBinding.labelTv1.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBinding.labelTv2.setTextColor(ContextCompat.getColor(this, R.color.color_67cfc9));
            mBinding.labelTv3.setTextColor(ContextCompat.getColor(this, R.color.color_999999));

            mBinding.labelIv1.setVisibility(View.GONE);
            mBinding.labelIv2.setVisibility(View.VISIBLE);
            mBinding.labelIv3.setVisibility(View.GONE);
        } else if (label == 3) {
            mBinding.labelCl1.setBackgroundResource(R.drawable.shape_f6f6f6_4);
            mBinding.labelCl2.setBackgroundResource(R.drawable.shape_f6f6f6_4);
            mBinding.labelCl3.setBackgroundResource(R.drawable.shape_67cfc9_ecf9f9_4);

            mBinding.labelTv1.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBinding.labelTv2.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBinding.labelTv3.setTextColor(ContextCompat.getColor(this, R.color.color_67cfc9));

            mBinding.labelIv1.setVisibility(View.GONE);
            mBinding.labelIv2.setVisibility(View.GONE);
            mBinding.labelIv3.setVisibility(View.VISIBLE);
        } else {
            mBinding.labelCl1.setBackgroundResource(R.drawable.shape_f6f6f6_4);
            mBinding.labelCl2.setBackgroundResource(R.drawable.shape_f6f6f6_4);
            mBinding.labelCl3.setBackgroundResource(R.drawable.shape_f6f6f6_4);

            mBinding.labelTv1.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBinding.labelTv2.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBinding.labelTv3.setTextColor(ContextCompat.getColor(this, R.color.color_999999));

            mBinding.labelIv1.setVisibility(View.GONE);
            mBinding.labelIv2.setVisibility(View.GONE);
            mBinding.labelIv3.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initMonitor() {
        // Each upload result adds one URL. When the count equals the number of chosen images, the
        // URLs are joined with "|" and the trailing separator is cut, so a and b give "a|b|" and
        // then "a|b". The URLs follow arrival order. The category argument is one of two fixed
        // labels picked by mType, and the text comes from the view model's mContentData.
        mViewModel.uploadSuccess.observe(this, url -> {
            mImageUrl.add(url);
            if (mImageUrl.size() == imageBeanList.size()) {
                String materialPic = "";
                for (String s : mImageUrl) {
                    materialPic += s + "|";
                }
                mViewModel.sendRelease(TextUtils.equals(mType, "1") ? "素材" : "动态", mViewModel.mContentData.getValue(), materialPic.substring(0, materialPic.length() - 1), mLabel);
            }
        });
        // Any upload failure closes the loading dialog and shows a fixed toast, and no post is
        // sent.
        mViewModel.uploadError.observe(this, s -> {
            dismissDialog();
            BaseToast.showShort("上传失败");
        });

        // On success, other screens are notified through an EventBus SendSuccessEvent before this
        // screen closes.
        mViewModel.mReleaseSuccess.observe(this, s -> {
            dismissDialog();
            EventBus.getDefault().post(new SendSuccessEvent());
            BaseToast.showShort(getString(R.string.published_successfully));
            finish();
        });

        mViewModel.mReleaseError.observe(this, s -> {
            dismissDialog();
            // A server message containing either of two fixed substrings gets a one-button dialog
            // titled with the publishing-limit or emoji-removal text. Any other message is shown
            // as a toast exactly as received.
            if (s.contains("上限")) {
                SubmittedSuccessfullyDialog mDialog = new SubmittedSuccessfullyDialog(this);
                mDialog.setTitle(getString(R.string.publishing_limit_reached));
                mDialog.setSure(getString(R.string.understood));
                mDialog.setClick(() -> {
                    mDialog.dismiss();
                });
                mDialog.show();
            } else if (s.contains("表情")) {
                SubmittedSuccessfullyDialog mDialog = new SubmittedSuccessfullyDialog(this);
                mDialog.setTitle(getString(R.string.please_remove_the_emoji_and_try_again));
                mDialog.setSure(getString(R.string.understood));
                mDialog.setClick(() -> {
                    mDialog.dismiss();
                });
                mDialog.show();
            } else {
                BaseToast.showShort(s);
            }
        });
    }

    /**
     * Uploaded image URLs for the current release attempt. The list is cleared at each release
     * tap.
     */
    private List<String> mImageUrl = new ArrayList<>();
}
