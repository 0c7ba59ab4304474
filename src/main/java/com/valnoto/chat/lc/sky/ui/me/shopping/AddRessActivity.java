/*
 * Collects a contact name, phone number, detail text, a default-address flag and a region picked
 * from a popup, then posts them to the server's address-adding endpoint for the signed-in user.
 * initView wires every listener up front. The switch listener and the picker's confirm callback
 * only store their results in mIsDefault and mArea, and the submit handler later reads those
 * together with fresh text from the three edit fields. Submission stops at a toast until the phone
 * matches PHONE_PATTERN and a region has been confirmed, and the screen closes once the server
 * answers.
 */
package com.valnoto.chat.lc.sky.ui.me.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.bean.AddRessBean;
import com.valnoto.chat.lc.sky.helper.DialogHelper;
import com.valnoto.chat.lc.sky.ui.base.BaseActivity;
import com.valnoto.chat.lc.sky.util.SkinUtils;
import com.valnoto.chat.lc.sky.util.ToastUtil;
import com.valnoto.chat.lc.sky.view.AddressPickerView;
import com.valnoto.chat.lc.sky.view.SkinImageView;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.HttpUtils;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback.ListCallback;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class AddRessActivity extends BaseActivity{
    private EditText mContacts;
    private EditText mPhone;
    private EditText mRess;
    private Button mSubmit;
    private TextView mSelectRess;
    /**
     * Stays null until the picker's confirm button is pressed, so submit treats null as no region
     * chosen; once set, submit splits it on spaces into province, city and district.
     */
    private String mArea;
    private Switch mSwitch;
    private String mName;
    private String mPhoneNumber;
    private String mDetail;
    /**
     * False until the switch is toggled; submit sends it as "1" or "0" under defaultAddr.
     */
    private boolean mIsDefault;
    /**
     * An eleven-digit number: a three-character prefix from the listed 13x, 14x, 15x (any digit
     * but 4), 17x and 18x groups, then exactly eight digits, e.g. "13812345678" matches as "138"
     * plus "12345678".
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[^4,\\D])|(18[0,5-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ress);
        initView();
        initData();
    }

    private void initView(){
        getSupportActionBar().hide();
        TextView title = findViewById(R.id.tv_title_center);
        title.setText("\u6dfb\u52a0\u5730\u5740");
        SkinImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mContacts = findViewById(R.id.edit_contacts);
        mPhone = findViewById(R.id.edit_phone);
        mSelectRess = findViewById(R.id.text_select);
        mRess = findViewById(R.id.edit_ress);
        mSwitch = findViewById(R.id.switch_default);
        mSubmit = findViewById(R.id.submit);
        // Tints the submit button with the current skin's accent colour instead of the layout's
        // own background colour.
        ViewCompat.setBackgroundTintList(mSubmit, ColorStateList.valueOf(SkinUtils.getSkin(this).getAccentColor()));

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsDefault = isChecked;
            }
        });

        //选择地址弹框
        mSelectRess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard left open by the edit fields before the full-screen picker is
                // shown over them.
                closeSoftInput(AddRessActivity.this);
                showAddressPickerPop();
            }
        });

        //提交
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mName = mContacts.getText().toString();
                mPhoneNumber = mPhone.getText().toString();
                mDetail = mRess.getText().toString();
                // Only the phone and the picked area are checked here; name and detail are sent as
                // typed, even when empty.
                if (!isMatched(PHONE_PATTERN, mPhoneNumber)) {
                    ToastUtil.showLongToast(mContext,getString(R.string.phone_wrong_format));
                    return;
                }
                if (mArea == null) {
                    ToastUtil.showLongToast(mContext,getString(R.string.please_select_area));
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("concatUser", mName);
                map.put("concatMobile", mPhoneNumber);
                map.put("detail", mDetail);
                if (mIsDefault) {
                    map.put("defaultAddr", "1");
                } else {
                    map.put("defaultAddr", "0");
                }
                // Reads parts 0, 1 and 2 of the picked text, so "A B C" sends province "A", city
                // "B" and district "C"; any further parts are ignored.
                String[] split = mArea.split(" ");
                map.put("province", split[0]);
                map.put("city", split[1]);
                map.put("district",split[2]);
                // Ties the new address to the account that is currently signed in.
                map.put("userId", coreManager.getSelf().getUserId());
                // On a reply the server's message is toasted and the screen closes; on failure the
                // progress dialog is dismissed and a network toast shown, and the typed form stays
                // so the user can press submit again.
                HttpUtils.post().url(coreManager.getConfig().ADD_RESS)
                        .params(map)
                        .build()
                        .execute(new ListCallback<AddRessBean>(AddRessBean.class) {
                            @Override
                            public void onResponse(ArrayResult<AddRessBean> result) {
                                ToastUtil.showToast(AddRessActivity.this,result.getResultMsg());
                                finish();
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                DialogHelper.dismissProgressDialog();
                                ToastUtil.showErrorNet(mContext);
                            }
                        });

            }
        });

    }
    /**
     * The pattern is compiled on every call; because PHONE_PATTERN is anchored with ^ and $,
     * find() succeeds only when the whole input matches, so "138123456789" with twelve digits
     * fails.
     */
    public static boolean isMatched(String regex, CharSequence input) {
        Pattern pat=Pattern.compile(regex);
        Matcher mat=pat.matcher(input);
        return mat.find();
    }
    private void initData(){}

    /**
     * A new popup is built on each tap and sized to fill the screen; tapping the outer layout
     * closes it without touching mArea, while confirming writes the address into the text view and
     * mArea.
     */
    private void showAddressPickerPop() {
        PopupWindow popupWindow = new PopupWindow(AddRessActivity.this);
        View dialogView = LayoutInflater.from(AddRessActivity.this).inflate(R.layout.pop_address_picker, null, false);
        popupWindow.setContentView(dialogView);

        AddressPickerView apvAddress = dialogView.findViewById(R.id.apvAddress);
        RelativeLayout rlMain = dialogView.findViewById(R.id.relat);
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        apvAddress.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String province, String city, String area) {
                mSelectRess.setText(address);
                // Read back from the text view, so mArea always holds exactly what the user sees
                // on screen.
                mArea = mSelectRess.getText().toString();
                popupWindow.dismiss();
            }
        });
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(mSelectRess);
    }
    /**
     * Casts the context to Activity, so callers must pass an activity; when no view has focus
     * there is no window token and nothing is hidden.
     */
    private void closeSoftInput(Context context) {
        if (context != null) {
            InputMethodManager systemService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (systemService != null && ((Activity) context).getCurrentFocus() != null) {
                systemService.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
