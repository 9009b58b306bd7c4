/*
 * Builds the disciple detail screen. On view creation it binds the views with ButterKnife, fills
 * config texts from Constant, wires the rule checkbox and asks a DescInfoPresent for the data. The
 * presenter calls back showDescInfo, which checks the result code, keeps the data in mData and
 * fills the counts, money, invite code and one QR bitmap shown in three places. Click handlers
 * switch share panels, open the records screen or share dialogs, copy the code, or save a panel as
 * a picture after a storage permission request; the dialog handlers do nothing until mData is set.
 */
package com.evritro.dqx.qxz.desc;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.evritro.dqx.R;
import com.evritro.dqx.base.BaseFragment;
import com.evritro.dqx.base.Constant;
import com.evritro.dqx.dialog.SaveShareNormalQRDialog;
import com.evritro.dqx.dialog.SaveShareType2QRDialog;
import com.evritro.dqx.easypermission.EasyPermission;
import com.evritro.dqx.easypermission.GrantResult;
import com.evritro.dqx.easypermission.PermissionRequestListener;
import com.evritro.dqx.entity.been.DescInfoBeen;
import com.evritro.dqx.entity.request.BaseRequest;
import com.evritro.dqx.entity.result.DescInfoResult;
import com.evritro.dqx.utils.AppUtils;
import com.evritro.dqx.utils.FileUtils;
import com.evritro.dqx.utils.ImageUtil;
import com.evritro.dqx.utils.NumberUtil;
import com.evritro.dqx.utils.ResultUtil;
import com.google.zxing.WriterException;

import java.io.File;
import java.util.Map;

/**
 * The disciples' detail: their figures, the invite code and QR codes, the rule, and five ways to
 * share, one panel each in lay_share_body.
 */
public class DescDetailFragment extends BaseFragment implements IDescInfoView {
    /** The share buttons, in the order of their panels in lay_share_body. */
    private static final int[] SHARE_BUTTONS = {R.id.btn_share_1, R.id.btn_share_2, R.id.btn_share_3,
            R.id.btn_share_4, R.id.btn_share_5};

    @BindView(R.id.sv_content)
    NestedScrollView mSV;
    @BindView(R.id.tv_valid_desc_count)
    TextView         mtvValidDescCount;
    @BindView(R.id.tv_total_desc_count)
    TextView         mtvTotalDescCount;
    @BindView(R.id.tv_desc_desc_count)
    TextView         mtvDescDescCount;
    @BindView(R.id.tv_desc_income)
    TextView         mtvDescIncome;
    @BindView(R.id.tv_income_from_desc)
    TextView         mtvIncomeFromDesc;
    @BindView(R.id.tv_income_from_desc_desc)
    TextView         mtvIncomeFromDescDesc;
    @BindView(R.id.tv_today_desc_num)
    TextView         mtvTodayDescNum;
    /**
     * copyCode copies whatever this view shows, so before data arrives it copies the layout's
     * initial text.
     */
    @BindView(R.id.tv_code)
    TextView         mtvCode;
    @BindView(R.id.rcy_doc)
    RecyclerView     mRecyDoc;
    @BindView(R.id.tv_level)
    TextView         mtvLevel;
    @BindView(R.id.tv_award_per_valid_tip)
    TextView         mtvAwardPerValidTip;
    @BindView(R.id.tv_share_money)
    TextView         mtvShareMoney;
    /**
     * Its children must be the five share panels, in the order of SHARE_BUTTONS, because
     * goShareType matches them by index.
     */
    @BindView(R.id.lay_share_body)
    View             mShareBody;
    @BindView(R.id.tv_total_desc_income)
    TextView         mtvTotalDescIncome;
    @BindView(R.id.tv_share_type_4_code)
    TextView         mtvShareType4Code;
    /**
     * This and the two type-4 images all receive the same bitmap from a single encoding of the
     * share link.
     */
    @BindView(R.id.iv_code)
    ImageView        mivCode;
    @BindView(R.id.iv_share_type_4_code_one)
    ImageView        mivShareType4CodeOne;
    @BindView(R.id.iv_share_type_4_code_two)
    ImageView        mivShareType4CodeTwo;
    /**
     * Its checked state drives the visibility of mtvRuleDetail.
     */
    @BindView(R.id.cb_show_rule)
    CheckBox         mCbRule;
    @BindView(R.id.tv_rule_title)
    TextView         mtvRuleTitle;
    @BindView(R.id.iv_look_rule_detail)
    ImageView        mivRuleDetail;
    @BindView(R.id.tv_look_rule_detail)
    TextView         mtvLookRuleDetail;
    @BindView(R.id.tv_rule_detail)
    TextView         mtvRuleDetail;
    /**
     * Returned by ButterKnife.bind; unbinding it in onDestroyView clears the view references.
     */
    Unbinder         mUnbinder;
    /**
     * Created afresh for each view; attached in onCreateView and detached in onDestroyView, which
     * also unsubscribes its running requests.
     */
    DescInfoPresent  mPresent;
    /**
     * Null until a successful showDescInfo; the dialog handlers check it and do nothing before
     * then.
     */
    DescInfoBeen     mData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_desc_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Reads the config texts as they are now; values assigned to Constant later do not reach
        // an open screen.
        mtvIncomeFromDesc.setText(Constant.EARN_SHARE_FROM_DESC);
        mtvIncomeFromDescDesc.setText(Constant.EARN_SHARE_FROM_SUBDESC);
        mtvTotalDescIncome.setText(Constant.EARN_SHARE_TOTAL);
        mtvRuleDetail.setText(Constant.DESC_INTRO);
        // Sets the detail to match the checkbox's initial state by hand, because registering the
        // listener below does not fire it.
        mtvRuleDetail.setVisibility(mCbRule.isChecked() ? View.VISIBLE : View.GONE);
        mCbRule.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mtvRuleDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // The presenter is attached before the request so that its callback finds this view.
        mPresent = new DescInfoPresent();
        mPresent.attachView(this);
        // The request body is the JSON of an empty BaseRequest, which serializes to {}.
        mPresent.getDescInfo(JSON.toJSONString(new BaseRequest()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Detaching clears the presenter's view and unsubscribes, so a late answer cannot reach
        // the views that were just unbound.
        mPresent.detachView();
    }

    @Override
    public void showDescInfo(DescInfoResult result) {
        // ResultUtil.checkCode decides whether to go on; on false, mData and the views keep their
        // previous state.
        if (!ResultUtil.checkCode(getActivity(), result)) {
            return;
        }
        // Kept for the click handlers, which build dialogs from its share link, invite code and
        // amounts.
        mData = result.getData();
        // Appending empty text turns each int into its decimal string; setText with a bare int
        // would instead look up a string resource by that id.
        mtvValidDescCount.setText(mData.getValidDesc() + "");
        mtvTotalDescCount.setText(mData.getTotalDesc() + "");
        mtvDescDescCount.setText(mData.getDescDescCount() + "");
        mtvDescIncome.setText(NumberUtil.getMoneyNumber(mData.getDescIncome()));
        mtvTodayDescNum.setText(mData.getTodayDescNum() + "");
        mtvLevel.setText(mData.getLevel());
        mtvCode.setText(mData.getInviteCode());
        mtvShareType4Code.setText(mData.getInviteCode());
        // The fen amount is formatted by getMoneyNumber and 元 is appended for display.
        mtvShareMoney.setText(NumberUtil.getMoneyNumber(mData.getShareMoney()) + "元");
        // An empty or null link skips the QR step and leaves the three images as they were.
        if (!TextUtils.isEmpty(mData.getShareLink())) {
            try {
                // One bitmap serves all three images instead of encoding the link three times.
                Bitmap qr = ImageUtil.create2DCode(mData.getShareLink());
                mivCode.setImageBitmap(qr);
                mivShareType4CodeOne.setImageBitmap(qr);
                mivShareType4CodeTwo.setImageBitmap(qr);
            } catch (WriterException e) {
                Log.i("gao", "QR code error: " + e.toString());
                Toast.makeText(getActivity(), "二维码生成失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the panel of the clicked share button and hides the others.
     */
    @OnClick({R.id.btn_share_1, R.id.btn_share_2, R.id.btn_share_3, R.id.btn_share_4, R.id.btn_share_5})
    void goShareType(View v) {
        // Example: with the third button clicked, children 0, 1, 3 and 4 become GONE and child 2
        // VISIBLE; lay_share_body needs at least five children, or getChildAt returns null.
        ViewGroup body = (ViewGroup) mShareBody;
        for (int i = 0; i < SHARE_BUTTONS.length; i++) {
            body.getChildAt(i).setVisibility(SHARE_BUTTONS[i] == v.getId() ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.lay_valid_desc_count, R.id.lay_total_desc_count})
    void goDescInfo() {
        // Both count rows open the same records screen.
        DescInfoActivity.start(getActivity());
    }

    @OnClick(R.id.lay_share_weichat)
    void shareNormal() {
        if (mData != null) {
            // The normal dialog gets the link and invite code; the two type-2 handlers below
            // differ only in the amount they pass.
            new SaveShareNormalQRDialog(getActivity(), mData.getShareLink(), mData.getInviteCode()).show();
        }
    }

    @OnClick(R.id.tv_save_share_type_2)
    void saveShareType2() {
        if (mData != null) {
            // Passes the share money; shareIncome passes the disciple income instead.
            new SaveShareType2QRDialog(getActivity(), mData.getShareLink(),
                    NumberUtil.getMoneyNumber(mData.getShareMoney()) + "元").show();
        }
    }

    @OnClick(R.id.lay_go_share_income)
    void shareIncome() {
        if (mData != null) {
            // Same dialog as saveShareType2, but showing the disciple income in 元.
            new SaveShareType2QRDialog(getActivity(), mData.getShareLink(),
                    NumberUtil.getMoneyNumber(mData.getDescIncome()) + "元").show();
        }
    }

    @OnClick(R.id.lay_copy_code)
    void copyCode() {
        // Copies the bound view's current text under the label code.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", mtvCode.getText()));
        Toast.makeText(getActivity(), "邀请码已复制", Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves the clicked QR panel as a picture, with the storage permission, and opens sharing.
     */
    @OnClick({R.id.lay_share_qr_one, R.id.lay_share_qr_two})
    void saveBitmap(final View v) {
        // v is final so the listener, which may run later after the system permission dialog, can
        // still draw the clicked panel.
        EasyPermission.with(getActivity())
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> resultMap) {
                        // Only an explicit GRANT saves; a denial does nothing, and onCancel is
                        // empty, so a cancelled request also does nothing.
                        if (resultMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == GrantResult.GRANT) {
                            // The folder is created before writing, because the picture path lies
                            // inside it.
                            FileUtils.createDir(Constant.APP_ROOT_DIR);
                            savePanel(v);
                        }
                    }

                    @Override
                    public void onCancel(String message) {

                    }
                });
    }

    private void savePanel(View v) {
        // Draws the panel at its laid-out size; a panel with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        // Names the file by the current time in milliseconds, so successive saves get distinct
        // names.
        String picturePath = Constant.APP_ROOT_DIR + "/" + System.currentTimeMillis() + ".jpg";
        ImageUtil.saveBitmap(bitmap, picturePath);
        // A media scan broadcast for the new file lets gallery apps list it.
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                AppUtils.getFileUri(getActivity(), new File(picturePath))));
        Toast.makeText(getActivity(), "已保存", Toast.LENGTH_SHORT).show();
        // Sharing starts from the saved file's path, after the saved toast.
        AppUtils.sharePicture(getActivity(), picturePath);
    }

    @OnClick({R.id.tv_level, R.id.tv_award_per_valid_tip, R.id.iv_look_rule_detail, R.id.tv_look_rule_detail,
            R.id.lay_rule_tips})
    void goLevel() {
        // These level and rule entries only show the not-open toast.
        showNotOpen();
    }

    @OnClick({R.id.tv_desc_desc_income_tip_more, R.id.iv_desc_desc_income_tip_more})
    void goIncomeInfo() {
        // Both income tip entries only show the not-open toast.
        showNotOpen();
    }

    @OnClick(R.id.lay_share_ad)
    void goShareByAD() {
        showNotOpen();
    }
}
