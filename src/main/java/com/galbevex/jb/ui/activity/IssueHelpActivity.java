/*
 * Lets the user type a suggestion, with a live counter that shows its length against a
 * 150-character limit; the commit button sends non-empty text through RequestManager and clears
 * both inputs. The toolbar is restyled in initWidget and the text watcher is attached in
 * initClick, each after calling the base version.
 */
package com.galbevex.jb.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.jb.R;
import com.galbevex.jb.ad.activity.BaseActivity;
import com.galbevex.jb.https.RequestManager;

public class IssueHelpActivity extends BaseActivity {
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;
    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    /**
     * Looked up with findViewById rather than bound, after the base initWidget has run.
     */
    private Toolbar mToolLayout;

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.icon_back_white);
        mTitle.setText("问题反馈");
        mTitle.setTextColor(Color.WHITE);
        mToolLayout = findViewById(R.id.toolBar);
        mToolLayout.setBackgroundResource(R.drawable.bg_choose);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: at 12 characters the counter reads "12/150". Once a change goes past
                // 150, only a toast appears, the counter keeps its last value, and the text is not
                // trimmed. Pasting from 10 to 200 characters leaves "10/150".
                int length = s.toString().length();
                if (length <= 150){
                    mTvCount.setText(length+"/150");
                }else {
                    Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.toolBar_onBack,R.id.btn_commit})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.btn_commit:
                String suggestion = mEtInputSuggestion.getText().toString();
                if (TextUtils.isEmpty(suggestion)){
                    Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                }else {
                    // The success toast is shown before the request is sent, so it does not
                    // reflect the server's reply.
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                    RequestManager.getInstance().requestFeedBack(this, suggestion,this);
                    // Both fields are cleared after the request has been started, because the
                    // suggestion string was already read.
                    mEtInputSuggestion.getText().clear();
                    mEtInputContact.getText().clear();
                }
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
        }

    }
}
